// Stand-in for an ML Kit internal null check (not served).
package util;

public final class CommonUtil {
    /** Throws NullPointerException when value is null. */
    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
