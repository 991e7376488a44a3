// Stand-in for datatransport's SynchronizationGuard / event store (not served): runs nothing.
package app.storage;

public class EventStore {
    public Object runGuarded(Object section) {
        return null;
    }
}
