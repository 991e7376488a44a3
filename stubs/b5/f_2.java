// Stand-in for Firebase Crashlytics' CommonUtils under its obfuscated name: reads a stream, closes quietly.
package b5;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

public final class f_2 {
    public static String i(InputStream in) {
        Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public static void b(Closeable c, String message) {
        if (c != null) {
            try { c.close(); } catch (IOException ignored) { }
        }
    }
}
