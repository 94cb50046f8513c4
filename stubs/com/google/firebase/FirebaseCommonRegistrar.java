// Stand-in for Firebase's FirebaseCommonRegistrar (not served here): only the name-sanitising helper the app calls.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    // Makes a value safe for a library-version string (no spaces or slashes).
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
