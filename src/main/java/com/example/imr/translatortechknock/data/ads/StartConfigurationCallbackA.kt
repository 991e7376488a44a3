package com.example.imr.translatortechknock.data.ads

/** Continues startup after consent once remote config was applied (RemoteConfigApplier). */
class StartConfigurationCallbackA(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() = callback()
}
