package app.click

import app.tasks.Listener

/**
 * Both branches pass the value unchanged to b, so k does not change behaviour.
 */
class CallbackForwarder(private val k: Int, private val b: (Any) -> Unit) : Listener<Any> {
    override fun onSuccess(value: Any) {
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
