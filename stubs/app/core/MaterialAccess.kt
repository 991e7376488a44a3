// Stand-in accessor for Material's SwipeDismissBehavior.swipeDirection (package-private in Material 1.4.0), read as `d` by MultiHolder.
package app.core

import com.google.android.material.behavior.SwipeDismissBehavior

internal val SwipeDismissBehavior<*>.d: Int
    get() = SwipeDismissBehavior::class.java.getDeclaredField("swipeDirection")
        .apply { isAccessible = true }.getInt(this)
