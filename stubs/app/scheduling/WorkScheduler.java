// Stand-in for datatransport's WorkScheduler (not served).
package app.scheduling;

public interface WorkScheduler {
    void schedule(Object transportContext, int attemptNumber);
}
