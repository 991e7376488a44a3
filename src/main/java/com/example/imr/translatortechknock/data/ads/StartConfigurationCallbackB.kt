package com.example.imr.translatortechknock.data.ads

/** Continues startup after consent once the fallback ad ids were loaded (DefaultAdIdLoader). */
class StartConfigurationCallbackB(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
