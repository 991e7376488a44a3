// Stand-in for kotlinx-coroutines' executor dispatcher wrapper as Firebase builds it (Firebase not served): holds the executor.
package app.concurrent;

public class ExecutorTask {
    public final Object executor;

    public ExecutorTask(Object executor) {
        this.executor = executor;
    }
}
