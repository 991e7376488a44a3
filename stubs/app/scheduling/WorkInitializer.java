// Stand-in for datatransport's WorkInitializer (not served): store is its EventStore.
package app.scheduling;

public class WorkInitializer {
    public Object store;
}
