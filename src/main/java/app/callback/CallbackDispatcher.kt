package app.callback

import androidx.core.util.Consumer
import app.state.ViewStateHolder

/**
 * Behaviour depends on kind. Kind 0 sets state on the payload holder. Kind 1 notifies the
 * callbacks waiting on the payload key. Any other kind forwards to the payload callback.
 */
class CallbackDispatcher(
    @JvmField val kind: Int,
    @JvmField var payload: Any?
) : Consumer<Any?> {

    /**
     * This is kind 2 with no payload, so accept throws until a payload is assigned.
     */
    constructor() : this(2, null)

    override fun accept(o: Any?) {
        when (kind) {
            0 -> {
                val listener = o as LanguagePickerListener?
                val settings = payload as ViewStateHolder
                settings.setState(
                    listener ?: LanguagePickerListener(
                        -3
                    )
                )
            }
            1 -> {
                val listener = o as LanguagePickerListener?
                // Take the callbacks waiting on this key out of the shared map, then notify them outside the lock
                val listeners = synchronized(PendingCallbacks.lock) {
                    val pending = PendingCallbacks.pending
                    // If no callbacks wait on this key, accept returns without notifying anyone.
                    val waiting = pending.get(payload as String) as ArrayList<*>? ?: return
                    pending.remove(payload as String)
                    waiting
                }
                for (i in 0 until listeners.size) {
                    (listeners[i] as Consumer<Any?>).accept(listener)
                }
            }
            else -> {
                if (payload == null) {
                    throw NullPointerException("Listener is not set.")
                }

                (payload as Consumer<Any?>).accept(o)
            }
        }
    }
}
