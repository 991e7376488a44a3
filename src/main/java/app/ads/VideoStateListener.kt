package app.ads

import android.util.Log
import com.google.android.gms.ads.VideoController

/** Logs the end of a native ad's video. */
class VideoStateListener : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        Log.d("NativeAd", "Video status: Video playback has ended.")
        super.onVideoEnd()
    }
}
