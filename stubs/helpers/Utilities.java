// Stand-in for Glide's Util (hex chars), not served under this name.
package helpers;

public final class Utilities {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
