// Stand-in for BouncyCastle's Strings.fromByteArray under a renamed name (not served).
package text;

public final class CallbackRegistry {
    /** One char per byte, each byte read as unsigned. */
    public static String format(byte[] bytes) {
        char[] chars = new char[bytes.length];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) (bytes[i] & 0xff);
        }
        return new String(chars);
    }
}
