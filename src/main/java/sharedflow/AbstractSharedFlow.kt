/*
 * Hands out collector slots from a lazily created array that doubles when full and reuses freed
 * slots, all under the instance lock. Subclasses supply the slot type and the initial array.
 */
package sharedflow

import kotlin.coroutines.resume

internal abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    protected var slots: Array<S?>? = null // allocated when needed
    protected var nCollectors = 0 // number of allocated (!free) slots
    protected var nextIndex = 0 // oracle for the next free slot index

    protected abstract fun createSlot(): S
    protected abstract fun createSlotArray(): Array<S?>

    @Suppress("UNCHECKED_CAST")
    protected fun allocateSlot(): S {
        // Actually create slot under lock
        synchronized(this) {
            var slotsLocal = slots
            if (slotsLocal == null) {
                slotsLocal = createSlotArray()
                slots = slotsLocal
            } else if (nCollectors >= slotsLocal.size) {
                // A full array doubles, so 2 slots with 2 collectors become 4, and the new entries
                // stay null until a scan reaches them.
                slots = slotsLocal.copyOf(2 * slotsLocal.size)
                slotsLocal = slots!!
            }
            var index = nextIndex
            var slot: S
            // The scan starts at nextIndex and wraps to 0, creating missing slots along the way,
            // until allocateLocked claims one. nextIndex then points just past that slot.
            while (true) {
                slot = slotsLocal[index]
                    ?: createSlot().also { slotsLocal[index] = it }
                index++
                if (index >= slotsLocal.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            nextIndex = index
            nCollectors++
            return slot
        }
    }

    @Suppress("UNCHECKED_CAST")
    protected fun freeSlot(slot: S) {
        // freeLocked runs under the lock, but the continuations it returns are resumed after the
        // lock is released. When the last collector leaves, nextIndex resets to 0.
        val resumesList = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume suspended collectors
        for (cont in resumesList) cont?.resume(Unit)
    }
}
