/*
 * Supplies a saved-state provider whose behaviour is fixed by the constructor used. The registry
 * form registers itself under a fixed key and saves its set of names as a list. The activity form
 * calls the activity's delegate and saves an empty bundle.
 */
package app.translation.host

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import app.billing.BaseActivity
import java.util.ArrayList
import java.util.LinkedHashSet

class SavedStateRestorer : SavedStateRegistry.SavedStateProvider {
    @JvmField
    val kind: Int

    @JvmField
    val holder: Any?

    constructor(registry: SavedStateRegistry) {
        this.kind = 1
        // A LinkedHashSet keeps the names unique and in insertion order, and the saved list keeps
        // that order.
        this.holder = LinkedHashSet<String>()
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
    }

    constructor(activity: BaseActivity?) {
        this.kind = 0
        this.holder = activity
    }

    override fun saveState(): Bundle {
        when (this.kind) {
            0 -> {
                val bundle: Bundle = Bundle()
                // The activity's delegate is only touched; nothing is written into the bundle.
                val activity: HostActivity = this.holder as HostActivity
                activity.delegate()
                return bundle
            }

            else -> {
                val bundle: Bundle = Bundle()
                bundle.putStringArrayList(
                    "classes_to_restore",
                    ArrayList<String>(this.holder as LinkedHashSet<String>)
                )
                return bundle
            }
        }
    }
}
