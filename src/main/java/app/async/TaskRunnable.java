/*
 * Runnable that does no work of its own. run() posts a follow-up task to the stored executor,
 * passing along the completer and timestamp. The constructor used sets kind. Kind 0 wraps a
 * ChainedFuture in a CompleterTask. Kind 1 builds a task from the target, a context read from it,
 * and the same executor.
 */
package app.async;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {

	public final long timestamp;
    public final Executor executor;
    public final androidx.concurrent.futures.b_2 completer;
	public final Object target;
	/**
	 * Only the constructors set this, to 0 or 1. run() sends any other value down the kind-1 path.
	 */
	public final int kind;
	
	public TaskRunnable(Executor executor, chain.ChainedFuture future, androidx.concurrent.futures.b_2 completer, long time) {
		this.kind = 0;
		this.executor = executor;
		this.target = future;
		this.completer = completer;
		this.timestamp = time;
	}
	
	public TaskRunnable(androidx.camera.core.b_2 target, Executor executor, long timestamp, androidx.concurrent.futures.b_2 completer) {
		this.kind = 1;
		this.target = target;
		this.executor = executor;
		this.timestamp = timestamp;
		this.completer = completer;
	}

	/**
	 * The work runs wherever the executor runs it, not on the thread that calls run().
	 */
	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				scheduleTimeout();
				break;
			default:
			case 1:
				scheduleInitialization();
				break;
		}
	}
	
	private void scheduleTimeout() {
		final long time = this.timestamp;
        final chain.ChainedFuture future = (chain.ChainedFuture) this.target;
        final androidx.concurrent.futures.b_2 completer = this.completer;
        this.executor.execute(new tasks.CompleterTask(future, completer, time));
	}
	
	private void scheduleInitialization() {
        // The executor is passed into the new task as well, so it can continue on the same
        // executor.
        final androidx.camera.core.b_2 camera = (androidx.camera.core.b_2) this.target;
		Context context = camera.i;
        Executor executor = this.executor;
        androidx.concurrent.futures.b_2 completer = this.completer;
        long timestamp = this.timestamp;
        executor.execute(new androidx.camera.core.a_2(camera, context, executor, completer, timestamp));
	}
}
