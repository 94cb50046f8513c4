/*
 * Success callback for a Firebase dynamic-link lookup: a shared one-argument function that reads
 * the link from the pending data when there is one, keeps nothing and returns Unit.
 */
package dumo.com.digitalbank.splash;

import android.net.Uri;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.dynamiclinks.PendingDynamicLinkData;


public final class DynamicLinkHandler extends Lambda implements Function1 {

    public static final DynamicLinkHandler INSTANCE = new DynamicLinkHandler();

    @Override
    public Object invoke(Object o) {
        PendingDynamicLinkData pendingLinkData = (PendingDynamicLinkData) o;
        if (pendingLinkData != null) {
            pendingLinkData.getLink();
        }
        return Unit.INSTANCE;
    }

    public DynamicLinkHandler() {
        super(1);
    }
}
