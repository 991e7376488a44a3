// Stand-in for emoji2's MetadataListReader (package-private in the served emoji2 1.0.0): reads nothing.
package app.translate;

import java.nio.ByteBuffer;

public final class MetadataReader {
    public static Object read(ByteBuffer buffer) {
        return null;
    }
}
