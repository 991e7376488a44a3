// Stand-in for firebase-common's LibraryVersion (Firebase not served).
package app.platform;

public class LibraryVersion {
}
