/*
 * Outcome of a task: a success flag with an optional message and cause. SUCCESS is a shared
 * instance that carries neither.
 */
package app.result;

public class TaskResult {

    public static final TaskResult SUCCESS = new TaskResult(true, null, null);

    public final Throwable cause;

    public final boolean ok;

    public final String message;

    public TaskResult(final boolean isSuccess, final String infoMessage, final Exception reason) {
        this.ok = isSuccess;
        this.message = infoMessage;
        this.cause = reason;
    }

    public String getMessage() {
        return message;
    }
}
