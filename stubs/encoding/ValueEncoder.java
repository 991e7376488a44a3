// Stand-in for firebase-encoders' ObjectEncoder under its renamed name (not served).
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
