// Stand-in for Play-services basement's Preconditions (not served).
package checks;

public final class Guard {
    public static <T> T notNull(T value) {
        if (value == null) throw new NullPointerException("null reference");
        return value;
    }
}
