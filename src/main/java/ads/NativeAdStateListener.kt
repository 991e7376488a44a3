package ads

import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

/**
 * Native-ad events for a container. Mode 1: a failed load empties and hides the container, so no
 * empty ad space stays on screen.
 */
class NativeAdStateListener(private val container: FrameLayout, private val mode: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        if (mode == 1) {
            container.removeAllViews()
            container.visibility = View.GONE
        }
    }
}
