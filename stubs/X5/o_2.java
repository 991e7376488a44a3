// Stand-in for firebase-sessions' SessionDataStoreConfigs (not served): the sessions DataStore's file name.
package X5;

public final class o_2 {
    public static final String a = "firebase_session_data";
}
