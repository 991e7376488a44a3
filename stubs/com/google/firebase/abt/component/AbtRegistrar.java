// Stand-in for firebase-abt's AbtRegistrar (Firebase not served): builds nothing.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
