// Stand-in for BouncyCastle's ASN1IA5String under a renamed name (not served): the string's bytes.
package values;

public class StringValue {
    /** The string's characters, one byte each (IA5 is 7-bit ASCII). */
    public final byte[] content;

    public StringValue(String string) {
        byte[] bytes = new byte[string.length()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) string.charAt(i);
        }
        this.content = bytes;
    }

    @Override
    public String toString() {
        return text.CallbackRegistry.format(content);
    }
}
