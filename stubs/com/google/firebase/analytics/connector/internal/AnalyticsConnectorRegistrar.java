// Stand-in for Firebase's AnalyticsConnectorRegistrar (not served here): no analytics connector exists, so its factory yields null.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.components.ComponentContainer;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return null;
    }
}
