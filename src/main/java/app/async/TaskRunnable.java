package app.async;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TaskRunnable implements Runnable {

	public final long timestamp;
    public final Executor executor;
    public final androidx.concurrent.futures.b_2 completer;
	public final Object target;
	public final int kind;
	
	public TaskRunnable(Executor executor, chain.ChainedFuture previewRequest, androidx.concurrent.futures.b_2 completer, long time) {
		this.kind = 0;
		this.executor = executor;
		this.target = previewRequest;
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

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				task_0();
				break;
			default:
			case 1:
				task_1();
				break;
		}
	}
	
	private void task_0() {
		final long time = this.timestamp;
        final chain.ChainedFuture previewRequest = (chain.ChainedFuture) (futures.ResultFuture) this.target;
        final androidx.concurrent.futures.b_2 completer = this.completer;
        this.executor.execute(new tasks.CompleterTask(previewRequest, completer, time));
	}
	
	private void task_1() {
        final androidx.camera.core.b_2 camera = (androidx.camera.core.b_2) this.target;
		Context context = camera.i;
        Executor executor = this.executor;
        androidx.concurrent.futures.b_2 completer = this.completer;
        long timestamp = this.timestamp;
        executor.execute(new androidx.camera.core.a_2(camera, context, executor, completer, timestamp));
	}
}
