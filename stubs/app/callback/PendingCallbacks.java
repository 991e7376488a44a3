// Stand-in for AndroidX core's FontRequestWorker LOCK and PENDING_REPLIES (package-private in the served core 1.6.0).
package app.callback;

import java.util.ArrayList;
import java.util.HashMap;

public final class PendingCallbacks {
    public static final Object lock = new Object();
    public static final HashMap<String, ArrayList<Object>> pending = new HashMap<>();
}
