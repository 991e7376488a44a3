// Stand-in for a library's close-quietly helper (Glide/Firebase, not served under this name).
package app.io;

import java.io.IOException;
import java.io.InputStream;

public final class StreamUtils {
    public static void closeQuietly(InputStream in) {
        try { if (in != null) in.close(); } catch (IOException ignored) { }
    }
}
