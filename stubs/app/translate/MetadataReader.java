// Stand-in for emoji2's MetadataListReader (package-private in the served emoji2 1.0.0): hands on to it.
package app.translate;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

public final class MetadataReader {
    public static Object read(ByteBuffer buffer) throws Exception {
        Method read = Class.forName("androidx.emoji2.text.MetadataListReader").getDeclaredMethod("read", ByteBuffer.class);
        read.setAccessible(true);
        return read.invoke(null, buffer);
    }
}
