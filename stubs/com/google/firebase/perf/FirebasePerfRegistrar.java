// Stand-in for firebase-perf's FirebasePerfRegistrar (Firebase not served): builds nothing.
package com.google.firebase.perf;

public class FirebasePerfRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
