// Stand-in for Firebase Remote Config (not served): no server, so a fetch fails as offline; only values given
// through setDefaultsAsync (a test's own call) make it succeed, and every value is that one, else "" / false / 0.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() { return INSTANCE; }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(values);
        }
        return Tasks.forResult(null);
    }


    /**
     * The interval is ignored and no backend is contacted: this fails with no defaults set, else
     * succeeds.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        synchronized (defaults) {
            return defaults.isEmpty() ? Tasks.forException(new Exception("no remote config server")) : Tasks.forResult(null);
        }
    }

    public Task<Boolean> activate() { return Tasks.forResult(true); }

    private Object get(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }

    public String getString(String key) {
        Object v = get(key);
        return v == null ? "" : String.valueOf(v);
    }

    /**
     * Only "true" (any case) and "1" count as true; Remote Config also accepts "yes" and "on".
     */
    public boolean getBoolean(String key) {
        Object v = get(key);
        if (v instanceof Boolean) return (Boolean) v;
        return v != null && ("true".equalsIgnoreCase(v.toString()) || "1".equals(v.toString()));
    }

    public long getLong(String key) {
        Object v = get(key);
        if (v instanceof Number) return ((Number) v).longValue();
        try {
            return v == null ? 0L : Long.parseLong(v.toString());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
