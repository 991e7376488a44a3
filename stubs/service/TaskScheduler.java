// Stand-in for Play-services measurement's scheduler component (not served).
package service;

public class TaskScheduler {
    public void ensureReady() {
    }
}
