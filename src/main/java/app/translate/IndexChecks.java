/*
 * Throws IndexOutOfBoundsException when endIndex exceeds size; equal values pass, and negative
 * values aren't rejected.
 */
package app.translate;

public abstract class IndexChecks {
    public static void checkRange(int endIndex, int size) {
        if (endIndex > size) {
            throw new IndexOutOfBoundsException(
                    "toIndex (" + endIndex + ") is greater than size (" + size + ").");
        }
    }
}
