// Stand-in for Crashlytics' UserMetadata (Firebase not served).
package app.session;

public class SessionMetadata {
    public Object writer;
    public Object sessionId;
}
