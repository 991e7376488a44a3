// Stand-in for firebase-common's LibraryVersionComponent.VersionExtractor marker (Firebase not served).
package app.work;

public interface WorkHandler {
}
