// Stand-in for Play-services Tasks' Tasks.forResult (not served).
package app.translate;

import app.core.AdCallbacks;

public final class TaskResults {
    public static AdCallbacks forResult(Object result) {
        return new AdCallbacks(result);
    }
}
