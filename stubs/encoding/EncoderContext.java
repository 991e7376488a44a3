// Stand-in for firebase-encoders' ObjectEncoderContext under its renamed name (not served).
package encoding;

public interface EncoderContext {
}
