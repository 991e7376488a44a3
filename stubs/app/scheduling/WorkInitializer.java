// Stand-in for datatransport's WorkInitializer (not served): store is its EventStore, scheduler its WorkScheduler.
package app.scheduling;

public class WorkInitializer {
    public Object store;
    public Object scheduler;
}
