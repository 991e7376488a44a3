/*
 * Reacts to a lifecycle owner's events in one of two ways, chosen by action. REMOVE_OBSERVER drops
 * a registered observer from its registry when the owner is destroyed. Any other value wires the
 * given activity into the dispatcher when the owner is created.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverAdapter(
    private val targetRef: Any,
    private val action: Int,
    private val argumentRef: Any
) : LifecycleEventObserver {
    companion object {
        const val REMOVE_OBSERVER = 0
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (action) {
            REMOVE_OBSERVER -> {
                // Both references are typed Any, so action alone decides what they must be; a
                // mismatched pair fails here with ClassCastException.
                val owner = targetRef as ObserverRegistry
                val observer = argumentRef as RegisteredObserver
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.remove(observer)
                }
            }

            else -> {
                val dispatcher = targetRef as androidx.activity.v_2
                val activity = argumentRef as androidx.activity.m_2
                // Every event other than ON_CREATE passes through this branch without effect.
                if (event == Lifecycle.Event.ON_CREATE) {
                    // Hand the activity's back dispatcher to the back-press dispatcher
                    val invoker = androidx.activity.h.a.a(activity)
                    dispatcher.e_2 = invoker
                    dispatcher.d(dispatcher.g)
                }
            }
        }
    }
}
