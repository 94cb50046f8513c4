// Stand-in for Firebase components' ComponentContainer (not served here): only passed around by the app.
package com.google.firebase.components;

public interface ComponentContainer {
}
