// Stand-in for Google Mobile Ads' VideoController (not served): the placeholder ads have no video.
package com.google.android.gms.ads;

public final class VideoController {
    /** Guards delegate. */
    public final Object lock = new Object();
    /** The SDK's video binder; set only when the ad has video. */
    public Object delegate;
    private VideoLifecycleCallbacks callbacks;

    public void setDelegate(Object delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) { this.callbacks = callbacks; }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {}

    }
}
