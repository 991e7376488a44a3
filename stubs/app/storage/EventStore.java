// Stand-in for datatransport's SQLiteEventStore as event store and SynchronizationGuard (not served): no stored contexts.
package app.storage;

import java.util.Collections;

public class EventStore {
    public interface CriticalSection {
        Object execute();
    }

    public Object runGuarded(CriticalSection section) {
        return section.execute();
    }

    public Iterable<Object> loadActiveContexts() {
        return Collections.emptyList();
    }
}
