/*
 * Reacts to ad callbacks in one of two behaviours fixed at construction. In mode 0, each event is
 * forwarded, under the lock object, to whatever listener is in container. For b and h the owner's
 * response info is passed to its controller first. In mode 1 the slots hold views: b stops the
 * shimmer and empties the frame, h also shows the ad view, and a, f, j and q do nothing.
 */
package signals

import android.os.RemoteException
import android.widget.FrameLayout
import android.widget.RelativeLayout

import com.facebook.shimmer.ShimmerFrameLayout

import signals.B0_2
import signals.t0_2

// Mode 0 forwards events to a wrapped listener; mode 1 swaps a shimmer
// placeholder for the loaded banner.
class ShimmerAdListener : Z2.a_2 {
    /**
     * Set once by the constructor; every callback branches on it before touching the other slots.
     */
    @JvmField
    val mode: Int

    /**
     * In mode 0 a private object used only to guard reads of container; in mode 1 it holds the
     * shimmer view instead.
     */
    @JvmField
    val lock: Any?

    @JvmField
    var container: Any? = null

    @JvmField
    val delegate: Any?

    constructor(
        shimmerFrameLayout: ShimmerFrameLayout?,
        frameLayout: FrameLayout?,
        adView: Z2.g_2?
    ) : super() {
        mode = 1
        this.lock = shimmerFrameLayout
        this.container = frameLayout
        this.delegate = adView
    }

    /**
     * container starts null, so forwarded events are dropped until a listener is assigned to it.
     */
    constructor(strategy: B0_2?) : super() {
        mode = 0
        this.delegate = strategy
        this.lock = Any()
    }

    override fun a() {
        if (mode != 0) return
        synchronized(lock!!) {
            val listener = container as Z2.a_2?
            listener?.a()
        }
    }

    /**
     * A RemoteException while reading response info is logged and leaves it null, so the
     * controller still receives H(null).
     */
    override fun b(error: com.google.android.gms.ads.LoadAdError?) {
        if (mode == 0) {
            val owner: B0_2 = this.delegate as B0_2
            val controller = owner.c
            val manager = owner.i
            var responseInfo: t0_2? = null
            if (manager != null) {
                try {
                    responseInfo = manager.m()
                } catch (e: RemoteException) {
                    k3.g_2.i("#007 Could not call remote method.", e)
                }
            }
            controller.H(responseInfo)
            synchronized(this.lock!!) {
                val listener = this.container as Z2.a_2?
                listener?.b(error)
            }
            return
        }
        (this.lock as ShimmerFrameLayout).stopShimmer()
        (this.container as FrameLayout).removeAllViews()
    }

    override fun f() {
        if (this.mode != 0) return
        synchronized(this.lock!!) {
            val listener = this.container as Z2.a_2?
            listener?.f()
        }
    }

    override fun h() {
        if (mode == 0) {
            val owner: B0_2 = this.delegate as B0_2
            val controller = owner.c
            val manager = owner.i
            var responseInfo: t0_2? = null
            if (manager != null) {
                try {
                    responseInfo = manager.m()
                } catch (e: RemoteException) {
                    k3.g_2.i("#007 Could not call remote method.", e)
                }
            }
            controller.H(responseInfo)
            synchronized(this.lock!!) {
                val listener = this.container as Z2.a_2?
                listener?.h()
            }
            return
        }
        (this.lock as ShimmerFrameLayout).stopShimmer()
        val frame = this.container as FrameLayout
        frame.removeAllViews()
        val adView = this.delegate as Z2.g_2
        // The frame is emptied first so the ad view ends up as its only child; addView throws if
        // adView already has another parent.
        frame.addView(adView)
        // The frame gives adView FrameLayout.LayoutParams; it is centred by gravity.
        val params = adView.layoutParams as FrameLayout.LayoutParams
        params.gravity = android.view.Gravity.CENTER
        adView.layoutParams = params
    }

    override fun j() {
        if (this.mode != 0) return
        synchronized(this.lock!!) {
            val listener = this.container as Z2.a_2?
            listener?.j()
        }
    }

    override fun q() {
        if (this.mode != 0) return
        synchronized(this.lock!!) {
            val listener = this.container as Z2.a_2?
            listener?.q()
        }
    }
}
