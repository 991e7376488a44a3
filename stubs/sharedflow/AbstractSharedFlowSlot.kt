// Stand-in for kotlinx.coroutines' AbstractSharedFlowSlot (internal in the served 1.6.4, so not reachable).
package sharedflow

import kotlin.coroutines.Continuation

internal abstract class AbstractSharedFlowSlot<F> {
    /** Takes this slot for flow; false when it is already taken. */
    abstract fun allocateLocked(flow: F): Boolean

    /** Frees this slot and returns the continuations to resume once the lock is released. */
    abstract fun freeLocked(flow: F): Array<Continuation<Unit>?>
}
