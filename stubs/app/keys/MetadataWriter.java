// Stand-in for Crashlytics' MetaDataStore (Firebase not served): writes nothing.
package app.keys;

import java.util.Map;

public class MetadataWriter {
    public void writeKeys(String sessionId, Map<String, String> keys, boolean isInternal) {
    }
}
