// Stand-in for Firebase Crashlytics' FileStore under its obfuscated name (Firebase not served).
package h5;

import java.io.File;

public class c_2 {
    public File p;
}
