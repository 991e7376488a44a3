/*
 * Lets one target serve two callbacks. A result runs target as a Runnable, and a menu selection
 * goes to target's BottomNavigation selectedListener. Each path casts target, so a target of the
 * other type throws.
 */
package app.menu

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import callback.ResultCallback
import navigation.BottomNavigation

class MenuCallbackAdapter(@JvmField val target: Any) : ResultCallback<Void?>, MenuBuilder.Callback {

    override fun onResult(result: Void?) {
        (target as Runnable).run()
    }

    override fun onError(throwable: Throwable?) {
    }

    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        val listener = (target as BottomNavigation).selectedListener
        if (listener != null) {
            listener.onItemSelected(item)
        }
        // False tells MenuBuilder the selection was not consumed.
        return false
    }

    override fun onMenuModeChange(menu: MenuBuilder) {
    }
}
