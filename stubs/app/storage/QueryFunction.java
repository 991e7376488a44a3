// Stand-in for datatransport's SQLiteEventStore.Function (not served).
package app.storage;

public interface QueryFunction {
    Object apply(Object o);
}
