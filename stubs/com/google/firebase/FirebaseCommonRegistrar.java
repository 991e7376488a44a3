// Stand-in for firebase-common's FirebaseCommonRegistrar (Firebase not served).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String installer) {
        return installer;
    }
}
