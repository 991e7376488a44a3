package app.translation.host

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

/**
 * An AppCompat screen that hosts dictionary rows and native ads; delegate() is its AppCompat delegate.
 */
open class HostActivity : AppCompatActivity() {
    fun delegate(): AppCompatDelegate = getDelegate()
}
