// Stand-in for datatransport's cursor Function (not served).
package app.storage;

public interface CursorFunction {
    Object apply(Object o);
}
