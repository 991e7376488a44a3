package app.click

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Both branches pass the value unchanged to callback, so kind does not change behaviour.
 */
class CallbackForwarder<T>(private val kind: Int, private val callback: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(value: T) {
        when(kind) {
            0 -> {
                callback.invoke(value)
            }
            else -> {
                callback.invoke(value)
            }
        }
    }
}
