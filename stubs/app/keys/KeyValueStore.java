// Stand-in for Crashlytics' KeysMap (Firebase not served).
package app.keys;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    public final Map<String, String> entries = new HashMap<>();
}
