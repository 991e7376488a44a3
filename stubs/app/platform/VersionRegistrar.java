// Stand-in for firebase-common's GlobalLibraryVersionRegistrar (Firebase not served).
package app.platform;

public class VersionRegistrar {
    public static volatile VersionRegistrar instance;
}
