// Stand-in for Crashlytics' UserMetadata.SerializeableKeysMap (Firebase not served).
package app.dispatch2;

public class KeysSnapshot {
    public Object queuedWrite;
    public Object keysRef;
    public Object metadata;
    public boolean isInternal;
}
