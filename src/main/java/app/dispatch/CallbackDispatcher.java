package app.dispatch;

import app.scheduling.WorkInitializer;
import app.scheduling.WorkScheduler;
import app.storage.EventStore;

/** Kind 20: the initializer's critical section, which schedules every active transport context for its first attempt. */
public class CallbackDispatcher implements EventStore.CriticalSection {
    public final int kind;
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object execute() {
        final WorkInitializer initializer = (WorkInitializer) target;
        for (Object context : ((EventStore) initializer.store).loadActiveContexts()) {
            ((WorkScheduler) initializer.scheduler).schedule(context, 1);
        }
        return null;
    }
}
