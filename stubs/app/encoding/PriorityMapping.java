// Stand-in for datatransport's PriorityMapping (not served).
package app.encoding;

public final class PriorityMapping {
    public static Object fromValue(int value) {
        return value;
    }
}
