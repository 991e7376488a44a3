/*
 * Wraps one object in `value` and exposes it through many callback interfaces, and `kind` selects
 * which of those roles the instance serves. Each method casts `value` to the type its role needs,
 * so a holder built for one role throws ClassCastException if another role's method is called on
 * it. The constructors fix `kind` and fill `value`, and a few methods also branch on `kind`
 * directly. Several methods use the wrapped object this way: Glide loader factories, latch
 * release, status-guard layout from window insets, interstitial pacing through shared preferences,
 * the cached settings file, a parser pool and capture-session failure. `showAdIfNeeded` and
 * `loadAdIfNeeded` share `value` as the slot for a loaded ad, and `showAdIfNeeded` empties it
 * after showing.
 */
package app.core

import B.V_2
import F0.q_2
import W3.F4_2
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.example.imr.translatortechknock.ApplicationManager
import com.example.imr.translatortechknock.R
import app.ads.nativead.AdConfig
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.google.android.gms.internal.ads.Ew
import com.google.android.gms.internal.ads.I4_2
import com.google.android.gms.internal.ads.Me
import com.google.android.gms.internal.ads.Mw
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.ads.Xi
import com.google.android.gms.internal.ads.gx
import com.google.android.gms.internal.ads.oC
import com.google.android.gms.internal.ads.we
import com.google.android.material.behavior.SwipeDismissBehavior
import app.core.b_2
import app.core.d_2
import app.core.e
import app.translation.host.A_2
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.AssetUriLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util
import h2.s_2
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONObject
import s.Y_2

/**
 * Holds one wrapped object whose role is selected by [kind]; each callback casts [value]
 * to the type it works on.
 */
class MultiHolder(@JvmField val kind: Int, @JvmField var value: Any?) :
    e,
    d_2,
    b_2,
    OnApplyWindowInsetsListener,
    s_2,
    AssetUriLoader.AssetFetcherFactory<InputStream>,
    UriLoader.LocalUriFetcherFactory<InputStream>,
    Me,
    q_2,
    p4.a_2,
    Mw,
    Ew,
    E.c_2 {

    /**
     * Picks a default `value` for the kind. Kinds not listed get a CountDownLatch with count 1,
     * which `A`, `o` and, for kind 0 only, `d` release with a single countDown.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // The LRU cache is sized 500. A kind-7 holder nests this cache, and `s`'s fallback
            // branch reads its maxSize.
            4 -> this.value = LruCache<Any, Any>(500L)
            // The nested kind-4 holder is the shape that `s`'s fallback branch expects: a
            // MultiHolder whose own value is an LruCache.
            7 -> this.value = MultiHolder(4)
            9 -> {
                this.value = ConcurrentHashMap<Any, Any>()
                AtomicInteger(0)
            }
            12 -> this.value = l8.c_2(com.google.android.material.datepicker.c_2(4))
            // `release` casts this queue to ArrayDeque, so this kind pairs with `release`.
            13 -> this.value = Util.createQueue<Any>(0)
            24 -> this.value = v.k_2.a.b(v.o_2::class.java) as v.o_2
            else -> this.value = CountDownLatch(1)
        }
    }

    /**
     * Leaves `value` null for any kind, skipping the per-kind defaults of the one-argument
     * constructor. The Boolean is not read.
     */
    constructor(kind: Int, dummy: Boolean) : this(kind, null)

    /**
     * Kind 23 stores the quirk's `a`, or null when `quirks` has no v.a_2 entry.
     */
    constructor(quirks: V_2) : this(23, null) {
        val quirk = quirks.b(v.a_2::class.java) as v.a_2?
        this.value = if (quirk == null) null else quirk.a
    }

    /**
     * Kind 19. On Android P and later the session is wrapped with no handler, while earlier
     * releases pass it together with `t.l_2(handler)`.
     */
    constructor(cameraCaptureSession: CameraCaptureSession, handler: Handler) : this(19, null) {
        this.value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            t.k_2(cameraCaptureSession, null)
        } else {
            Y1.m_2(cameraCaptureSession, t.l_2(handler))
        }
    }

    constructor(fileApi: h5.c_2) : this(10, null) {
        // Kind 10 points at "com.crashlytics.settings.json" inside the directory held in
        // `fileApi.p`, and `readCachedSettings` reads that file.
        this.value = File(fileApi.p as File, "com.crashlytics.settings.json")
    }

    /**
     * A failure releases waiters the same way success does, so a thread blocked on the latch is
     * not left waiting after an error.
     */
    override fun A(error: Exception) {
        (value as CountDownLatch).countDown()
    }

    /**
     * Calls the client's V3 with its own `p`, the string "BANNER" and a new empty Bundle, then
     * returns `h()` of the result's `T`.
     */
    override fun a_7(): N4.b_2 {
        val adClient = (value as q3.f_2)
        return adClient.V3(adClient.p, null, "BANNER", null, null, Bundle()).T.h() as N4.b_2
    }

    override fun b(text: String?, code: Int, detail: String?, flag: Boolean) {
        // All four arguments are ignored. The only effect is `e0()` on `r`, and it is skipped when
        // `r` is null.
        val partialConnectionList: we? = (value as com.google.android.gms.ads.internal.overlay.b_2).r
        if (partialConnectionList != null) {
            partialConnectionList.e0()
        }
    }

    /**
     * Together with `getPixelStride` and `getRowStride`, this reads the same Image.Plane, so the
     * byte for pixel (x, y) is at y*rowStride + x*pixelStride. For example, rowStride 1920 and
     * pixelStride 2 put pixel (3, 1) at offset 1926.
     */
    fun getBuffer(): ByteBuffer {
        return (value as Image.Plane).buffer
    }

    /**
     * The result is ignored, and only kind 0 counts its latch down.
     */
    override fun d(result: Any?) {
        when (kind) {
            0 -> (value as CountDownLatch).countDown()
            else -> {}
        }
    }

    fun getPixelStride(): Int {
        return (value as Image.Plane).pixelStride
    }

    // Lays out the status bar guard view from the window insets and consumes the top inset when needed.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The incoming top inset is kept so that the return step can tell whether the top inset
        // was consumed and only then build replacement insets.
        val originalInsets = insets.systemWindowInsetTop
        val b = (value as A_2)
        var newTopInset = insets.systemWindowInsetTop
        var isVisible = false

        // Margins are updated only when `b.R` exists and has margin params. Otherwise the method
        // only hides `b.Z` at the end, because `isVisible` stays false.
        if (b.R != null && b.R.layoutParams is ViewGroup.MarginLayoutParams) {
            val insetsLayoutParams = b.R.layoutParams as ViewGroup.MarginLayoutParams
            var layoutChanged = true

            // When `b.R` is hidden, its top margin is reset to 0. If the margin is already 0,
            // `layoutChanged` becomes false and nothing is written back.
            if (b.R.isShown) {
                // Both rects are created together on first use and reused on later calls.
                if (b.e2 == null) {
                    b.e2 = Rect()
                    b.f2 = Rect()
                }

                val logicalContentRect = b.e2
                val absoluteContentRect = b.f2

                logicalContentRect.set(
                    insets.systemWindowInsetLeft,
                    insets.systemWindowInsetTop,
                    insets.systemWindowInsetRight,
                    insets.systemWindowInsetBottom
                )

                // Adjusts `logicalContentRect` for `b.X` and fills `absoluteContentRect`, and the
                // adjusted top, left and right become the new margins.
                ViewUtils.computeFitSystemWindows(b.X, logicalContentRect, absoluteContentRect)

                val newTopMargin = logicalContentRect.top
                val newLeftMargin = logicalContentRect.left
                val newRightMargin = logicalContentRect.right

                // Root insets are null while `b.X` is not attached, so the guard's side margins
                // fall back to 0.
                val contentRootLayoutInsets = ViewCompat.getRootWindowInsets(b.X)
                val leftInset =
                    if (contentRootLayoutInsets == null) 0 else contentRootLayoutInsets.systemWindowInsetLeft
                val rightInset =
                    if (contentRootLayoutInsets == null) 0 else contentRootLayoutInsets.systemWindowInsetRight

                var marginChanged = false

                // Margins are written only when one differs, and `marginChanged` later decides
                // whether the params are reassigned to `b.R`.
                if (insetsLayoutParams.topMargin != newTopMargin ||
                    insetsLayoutParams.leftMargin != newLeftMargin ||
                    insetsLayoutParams.rightMargin != newRightMargin
                ) {
                    marginChanged = true

                    insetsLayoutParams.topMargin = newTopMargin
                    insetsLayoutParams.leftMargin = newLeftMargin
                    insetsLayoutParams.rightMargin = newRightMargin
                }

                val appBarContext = b.E

                // Creates the guard view once, the first time the top margin is positive. It
                // starts hidden, is as tall as the margin, spans the width less the side insets
                // and goes last in `b.X`. For example, a top margin of 63 gives a 63-pixel strip.
                if (newTopMargin > 0 && b.Z == null) {
                    b.Z = View(appBarContext)
                    b.Z.visibility = View.GONE

                    val lp = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        insetsLayoutParams.topMargin,
                        Gravity.TOP or Gravity.LEFT
                    )

                    lp.leftMargin = leftInset
                    lp.rightMargin = rightInset

                    b.X.addView(b.Z, -1, lp)
                } else {
                    // This branch also runs when the top margin is 0, and it then resizes an
                    // existing guard to height 0.
                    val statusBarView = b.Z

                    if (statusBarView != null) {
                        val statusBarLP = statusBarView.layoutParams as ViewGroup.MarginLayoutParams
                        val lpChanged =
                            statusBarLP.height != insetsLayoutParams.topMargin ||
                                    statusBarLP.leftMargin != leftInset ||
                                    statusBarLP.rightMargin != rightInset

                        if (lpChanged) {
                            statusBarLP.height = insetsLayoutParams.topMargin
                            statusBarLP.leftMargin = leftInset
                            statusBarLP.rightMargin = rightInset

                            b.Z.layoutParams = statusBarLP
                        }
                    }
                }

                val stat = b.Z
                val updateTopPadding = stat != null

                // The colour is applied only while the guard is not yet visible, that is, just
                // before the final step shows it.
                if (updateTopPadding && stat.visibility != View.VISIBLE) {
                    // Colour resource chosen by whether the status bar uses light icons
                    val statColor =
                        if ((stat.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) !=
                            0
                        )
                            R.color.abc_decor_view_status_guard_light
                        else
                            R.color.abc_decor_view_status_guard

                    stat.setBackgroundColor(appBarContext.getColor(statColor))
                }

                // Unless `b.B1` is set, the guard itself covers the status bar area, so the top
                // inset is consumed and descendants do not pad for it again.
                if (!b.B1 && updateTopPadding) {
                    newTopInset = 0
                }

                isVisible = updateTopPadding
                // Only margin changes count, and the guard's own size changes are applied directly
                // to `b.Z`.
                layoutChanged = marginChanged
            } else if (insetsLayoutParams.topMargin != 0) {
                insetsLayoutParams.topMargin = 0
            } else {
                layoutChanged = false
            }

            if (layoutChanged) {
                b.R.layoutParams = insetsLayoutParams
            }
        }

        // The guard ends up VISIBLE only when `b.R` was shown and a guard exists. Every other path
        // leaves it GONE.
        val statusBarView = b.Z
        if (statusBarView != null) {
            statusBarView.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // Dispatches to the view's own handling. When the top was consumed (for example 63 to 0),
        // left, right and bottom are kept and only the top is replaced.
        return ViewCompat.onApplyWindowInsets(
            view,
            if (originalInsets != newTopInset) {
                insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, newTopInset, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
            } else {
                insets
            }
        )
    }

    fun getRowStride(): Int {
        return (value as Image.Plane).rowStride
    }

    /**
     * Requests an interstitial only when it is not purchased, no ad is held in `value`, and
     * `SplashActivity.interstitialCounter` is at least the stored "COUNTER" threshold (2 if
     * unset). The result goes to InterstitialCallbackAdapter, which receives this holder.
     */
    fun loadAdIfNeeded() {
        val context: Context = ApplicationManager.instance!!
        val sharedPrefs = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()

        if (!sharedPrefs.getBoolean("PURCHASED", false)) {
            val counter = SplashActivity.interstitialCounter
            val counterPrefs = ApplicationManager.instance!!.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            val counterEditor = counterPrefs.edit()

            // Example: with "COUNTER" unset and the counter at 2, 2 >= 2 and an empty `value` lead
            // to one request.
            if (counter >= counterPrefs.getLong("COUNTER", 2L) && (value as l3.a_2?) == null) {
                val builder = Z2.d_2(4)
                val adRequest = Z2.e(builder)

                l3.a_2.a(ApplicationManager.instance!!, AdConfig.interstitialAdId, adRequest, app.ads.InterstitialCallbackAdapter(this))
            }
        }
    }

    /**
     * Returns the parsed settings, or null when the file is missing or when reading or JSON
     * parsing throws.
     */
    fun readCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null)
        }

        var fis: FileInputStream? = null
        try {
            val settingsFile = (value as File)
            if (settingsFile.exists()) {
                fis = FileInputStream(settingsFile)
                // The text returned by `b5.f_2.i` for the stream is parsed as a JSON object.
                val settingsJson = b5.f_2.i(fis)
                return JSONObject(settingsJson)
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                return null
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            return null
        } finally {
            // Runs on every path, including the missing-file path where `fis` is still null.
            b5.f_2.b(fis, "Error while closing settings cache file.")
        }
    }

    /**
     * The response goes to the Xi wrapped in I4_2(25, ...) while its monitor is held.
     */
    override fun j(result: Any?) {
        val resultIntent: oC = (value as Xi)
        val response = (result as q3.j_2)
        synchronized(resultIntent) {
            resultIntent.t1(I4_2(25, response))
        }
    }

    /**
     * Locks this holder for the whole clear-and-offer, because ArrayDeque itself does no locking.
     */
    @Synchronized
    fun release(job: GifHeaderParser) {
        // The parser is cleared before it goes back on the queue, so the next taker starts from
        // cleared fields.
        job.clear()
        (value as ArrayDeque<GifHeaderParser>).offer(job)
    }

    /**
     * Paces interstitials with `SplashActivity.interstitialCounter` against the "COUNTER"
     * threshold (default 2). Purchased users skip everything.
     */
    fun showAdIfNeeded(activity: Activity) {
        val sharedPrefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        val editor = sharedPrefs.edit()

        if (!sharedPrefs.getBoolean("PURCHASED", false)) {
            val counter = SplashActivity.interstitialCounter
            val counterPrefs = ApplicationManager.instance!!.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            val counterEditor = counterPrefs.edit()

            // Threshold reached: the counter resets to 1 and InterstitialShowTask is posted to the
            // UI thread, and the rest is skipped.
            if (counter >= counterPrefs.getLong("COUNTER", 2L)) {
                SplashActivity.interstitialCounter = 1L
                activity.runOnUiThread(app.ads.InterstitialShowTask(this, 17, activity))
                return
            }

            // Example with threshold 2: counter 1 becomes 2, which reaches the threshold, so a
            // load is requested before the next call.
            SplashActivity.interstitialCounter += 1L
            val nextCounter = SplashActivity.interstitialCounter
            val nextPrefs = ApplicationManager.instance!!.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            val nextEditor = nextPrefs.edit()
            if (nextCounter >= nextPrefs.getLong("COUNTER", 2L)) {
                loadAdIfNeeded()
            }

            // If no ad is held at this point, the counter advances again (2 to 3 in the example)
            // and may ask for another load. The next call then sees 3 >= 2 and goes to the show
            // path.
            val loadedAd = value as l3.a_2?
            if (loadedAd == null) {
                SplashActivity.interstitialCounter += 1L
                val retryCounter = SplashActivity.interstitialCounter
                val retryPrefs = ApplicationManager.instance!!.getSharedPreferences("Translator", Context.MODE_PRIVATE)
                val retryEditor = retryPrefs.edit()
                if (retryCounter >= retryPrefs.getLong("COUNTER", 2L)) {
                    loadAdIfNeeded()
                }
            } else {
                loadedAd.b(activity)
                // A shown ad is dropped, so it is not shown twice and loadAdIfNeeded can request
                // another.
                value = null
            }
        }
    }

    /**
     * Kind 11 dismisses through SwipeDismissBehavior, and every other kind treats the view as a
     * ViewPager2.
     */
    override fun n(view: View): Boolean {
        when (kind) {
            11 -> {
                val behavior = (value as SwipeDismissBehavior<View>)
                if (behavior.canSwipeDismissView(view)) {
                    val isRTL = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

                    // When `behavior.d` is 0 in RTL or 1 in LTR, the view slides left by its
                    // width, and otherwise it slides right. Example: `d` 0 in LTR with width 300
                    // offsets by +300.
                    val swipeDirection = behavior.d
                    val fitsEdge = (swipeDirection == 0 && isRTL) ||
                            (swipeDirection == 1 && !isRTL)
                    view.offsetLeftAndRight(if (fitsEdge) -view.width else view.width)
                    view.alpha = 0.0f
                    return true
                }
                // Returns false when canSwipeDismissView rejects the view, leaving it in place.
                return false
            }
            else -> {
                val viewPager2 = (view as ViewPager2)
                // Other kinds step back one page, and only when user input is enabled; the event is reported as
                // handled either way.
                val newPos = viewPager2.currentItem - 1

                // The target page comes from the `view` argument, but the move goes to the pager
                // held in `value`'s `r`. For example, currentItem 3 gives a smooth scroll to page
                // 2.
                val pager = (value as Oc).r as ViewPager2
                if (pager.isUserInputEnabled) {
                    pager.setCurrentItem(newPos, true)
                }
                return true
            }
        }
    }

    /**
     * Releases the latch with no argument, like `A`.
     */
    override fun o() {
        (value as CountDownLatch).countDown()
    }

    /**
     * Used by the UriLoader that kind 6 returns from `s`, so a kind-6 holder must hold a
     * ContentResolver.
     */
    override fun build(uri: Uri): DataFetcher<InputStream> {
        return StreamLocalUriFetcher((value as ContentResolver), uri)
    }

    /**
     * Builds the Glide loader for the kind, passing this holder as the fetcher factory where the
     * loader needs one.
     */
    override fun s(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        when (kind) {
            3 -> {
                val assetManager = (value as AssetManager)
                return AssetUriLoader(assetManager, this)
            }
            5 -> {
                val uriLoader = factory.build(Uri::class.java, InputStream::class.java)
                // ResourceLoader is given the Uri-to-InputStream loader from `factory`, so
                // resource models are served through that Uri loader.
                return ResourceLoader((value as Resources), uriLoader)
            }
            6 -> {
                return UriLoader(this)
            }
            else -> {
                // Fallback kinds need a MultiHolder nesting an LruCache (kind 7 by default), and
                // that cache's maxSize (500 by default) sizes the new ModelCache.
                return HttpGlideUrlLoader(ModelCache<GlideUrl, GlideUrl>(((value as MultiHolder).value as LruCache<*, *>).maxSize))
            }
        }
    }

    /**
     * Holds `captureSession.a`, calls `p()` on the Y_2 first, and only for state ordinals 3, 5 or
     * 6 logs the failure and calls `b()`. A CancellationException never triggers `b()`.
     */
    override fun v(exception: Throwable) {
        val captureSession = (value as androidx.camera.camera2.internal.l_2)
        synchronized(captureSession.a) {
            (captureSession.e.i as Y_2).p()
            when (captureSession.l.ordinal) {
                3, 5, 6 -> {
                    if (exception !is CancellationException) {
                        F4_2.h("CaptureSession", "Opening session with fail " + captureSession.l, exception)
                        captureSession.b()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Used by the AssetUriLoader from kind 3. It relies on the passed AssetManager, not on
     * `value`.
     */
    override fun buildFetcher(
        assetManager: AssetManager,
        fileName: String
    ): DataFetcher<InputStream> {
        return StreamAssetPathFetcher(assetManager, fileName)
    }

    /**
     * The failure message, which may be null, is sent to the Xi as gx(message, 9) under its
     * monitor, mirroring `j`.
     */
    override fun y(error: Throwable) {
        val resultIntent: oC = (value as Xi)
        val message = error.message
        synchronized(resultIntent) {
            resultIntent.t1(gx(message, 9))
        }
    }
}
