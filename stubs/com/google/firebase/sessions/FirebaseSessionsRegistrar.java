// Stand-in for firebase-sessions' FirebaseSessionsRegistrar (Firebase not served): builds nothing.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object e(Object container) {
        return null;
    }

    public static Object f(Object container) {
        return null;
    }
}
