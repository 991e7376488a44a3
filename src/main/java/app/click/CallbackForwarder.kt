package app.click

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Both branches pass the value unchanged to b, so k does not change behaviour.
 */
class CallbackForwarder<T>(private val k: Int, private val b: (T) -> Unit) : OnSuccessListener<T> {
    override fun onSuccess(value: T) {
        when(k) {
            0 -> {
                b.invoke(value)
            }
            else -> {
                b.invoke(value)
            }
        }
    }
}
