package com.example.imr.translatortechknock

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest {

    @Test
    fun launcherReachesGetStarted() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val button = activity.findViewById<TextView>(R.id.btn_get_started)
        assertEquals(View.VISIBLE, button.visibility)
    }
}
