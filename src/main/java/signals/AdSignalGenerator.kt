/*
 * One class plays several unrelated roles through five untyped slots, and each method casts the
 * slots to the types its role needs. One role is a preference wrapper. Others are a builder for an
 * output configuration, a capture stage tracker, a single binder call, an ad-signal result
 * handler, and a string queue loaded from preferences. As a capture tracker, onRequest must run
 * first: it stores the request in editor and its stage ids in the storage set. onImageProxy
 * removes one id per image, and onCaptureError retries or fails the request held in editor. The
 * pending set and editor are state shared by those three methods.
 */
package signals

import W3.F4_2

import android.app.PendingIntent
import android.content.Context
import android.content.SharedPreferences
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Size
import android.view.Surface

import androidx.camera.core.ImageCaptureException

import com.google.android.gms.internal.ads.D7_2
import com.google.android.gms.internal.ads.Mw
import com.google.android.gms.internal.ads.Wc
import com.google.android.gms.internal.ads.Ws
import com.google.android.gms.internal.ads.Zs
import com.google.android.gms.internal.ads.dd
import com.google.android.gms.internal.ads.k7_2

import java.util.ArrayDeque
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern

import org.json.JSONException
import org.json.JSONObject

class AdSignalGenerator : Mw {
    // The five slots hold different objects depending on which constructor
    // or factory filled them.
    @JvmField
    var storage: Any? = null

    @JvmField
    var editor: Any? = null

    @JvmField
    var key: Any? = null

    @JvmField
    var queue: Any? = null

    @JvmField
    var session: Any? = null

    /**
     * Opens the private preferences file and keeps its editor for later writes such as
     * saveFavorite. It also stores three key names in the remaining slots.
     */
    constructor(context: Context) {
        val sharedPreferences: SharedPreferences = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        this.storage = sharedPreferences
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        this.editor = editor
        this.key = "MONTHLY_PRICE"
        this.queue = "CHECK_CONSENT"
        this.session = "PDF_TRAIL"
    }

    /**
     * Takes the slots as given; the caller decides the role, and later methods cast each slot to
     * what that role expects.
     */
    constructor(
        storage: Any?,
        editor: Any?,
        key: Any?,
        queue: Any?,
        session: Any?
    ) {
        this.storage = storage
        this.editor = editor
        this.key = key
        this.queue = queue
        this.session = session
    }

    constructor()

    /**
     * Collects the name of each required slot that is still null (storage, editor, queue,
     * session), while key may stay null. The result is constructed only when nothing is missing.
     * For example, with storage and editor null, str becomes " surface sharedSurfaces" and the
     * message reads "Missing required properties: surface sharedSurfaces".
     */
    fun build(): B.f_2 {
        var str: String = ""
        if (this.storage == null) str = "$str surface"
        if (this.editor == null) str = "$str sharedSurfaces"
        if (this.queue == null) str = B.e.j(str, " surfaceGroupId")
        if (this.session == null) str = B.e.j(str, " dynamicRange")
        if (str.isEmpty()) return B.f_2(
            this.storage as B.y_2,
            this.editor as List<*>,
            this.key as String?,
            this.queue as Int,
            this.session as z.p_2
        )
        throw IllegalStateException("Missing required properties:$str")
    }

    /**
     * Builds a session config with one output: a Surface over a new SurfaceTexture sized from the
     * queue slot, which must hold a Size. The storage slot is overwritten with the new surface
     * holder, so any earlier storage value is replaced.
     */
    fun createSessionConfig(): B.d0_2 {
        val surfaceTexture: SurfaceTexture = SurfaceTexture(0)
        val size: Size = this.queue as Size
        // The buffer size is set on the texture before the Surface is created over it, using the
        // width and height from the queue slot.
        surfaceTexture.setDefaultBufferSize(size.width, size.height)
        val surface: Surface = Surface(surfaceTexture)
        val configBuilder = B.a0_2.c(this.key as s.P_2, size)
        val captureBuilder = configBuilder.b
        captureBuilder.c = 1
        val surfaceHolder: B.y_2 = B.H_2(surface)
        this.storage = surfaceHolder
        val terminationFuture = E.f_2.d(surfaceHolder.e)
        // Releases the surface and its texture once the holder terminates.
        val release = s.A_2(surface, surfaceTexture)
        val executor = V3.v_2.a()
        terminationFuture.a(E.e(terminationFuture, 0, release), executor)
        val immediateSurface: B.H_2 = this.storage as B.H_2
        val dynamicRange = z.p_2.d
        // A second instance serves as the builder here; its build succeeds only if storage, editor
        // and queue are set as well as the session set just below.
        val outputBuilder: AdSignalGenerator = B.f_2.a(immediateSurface)
        outputBuilder.session = dynamicRange
        val outputConfig: B.f_2 = outputBuilder.build()
        configBuilder.a.add(outputConfig)
        captureBuilder.a.add(immediateSurface)
        val errorListener = s.O_2(this)
        configBuilder.e.add(errorListener)
        return configBuilder.b()
    }

    /**
     * Reads reader.r.k() minus reader.i while holding reader.a, so the two values come from the
     * same moment; onRequest refuses a new request unless this is above zero.
     */
    fun getCapacity(): Int {
        V3.n_2.a()
        V3.w_2.f("The ImageReader is not initialized.", this.key != null)
        val reader: app.menu.D_2 = this.key as app.menu.D_2
        synchronized(reader.a) {
            return reader.r.k() - reader.i
        }
    }

    /**
     * With no request in editor, the image is logged and closed. Otherwise the stage id under the
     * request's tag key g is removed from the pending set and the image goes to edges.a. Removing
     * the last id clears the request and, unless callback.g is set, calls callback.e.a(null). For
     * example, with pending {1, 2}, id 1 leaves {2}; id 2 empties the set and completes the
     * request.
     */
    fun onImageProxy(image: z.w_2) {
        V3.n_2.a()
        if (this.editor == null) {
            F4_2.a(
                "CaptureNode",
                "Discarding ImageProxy which was inadvertently acquired: $image"
            )
            image.close()
        } else {
            val tagBundle = image.h().b()
            val tagKey = (this.editor as A.p_2).g
            val stageValue: Any? = tagBundle.a.get(tagKey)
            // requireNonNull throws NullPointerException when the image carries no value for this
            // tag key, before the Int cast is reached.
            Objects.requireNonNull(stageValue)
            val stageId: Int = stageValue as Int
            val pending: HashSet<Any?> = this.storage as HashSet<Any?>
            val contains: Boolean = pending.contains(stageId)
            V3.w_2.f("Received an unexpected stage id$stageId", contains)
            pending.remove(stageId)
            val edges: A.b_2 = this.queue as A.b_2
            Objects.requireNonNull(edges)
            edges.a.a(image)
            if (pending.isEmpty()) {
                val request: A.p_2 = this.editor as A.p_2
                // Clearing editor before the callback lets onRequest accept a next request, and
                // makes onCaptureError return early for this one.
                this.editor = null
                val callback = request.f
                V3.n_2.a()
                if (!callback.g) {
                    callback.e.a(null)
                }
            }
        }
    }

    /**
     * Accepts a request only with capacity above zero and no earlier request still waiting on
     * stages. It adds the request's stage ids h to the pending set and passes the request to
     * edges.b. A completion task built from this instance is then attached to the request's future
     * i with the executor.
     */
    fun onRequest(request: A.p_2) {
        V3.n_2.a()
        V3.w_2.f(
            "Too many acquire images. Close image to be able to process next.",
            this.getCapacity() > 0
        )
        // A previous request still stored is tolerated only when its pending set is already empty,
        // meaning all its images arrived.
        val previous: A.p_2? = this.editor as A.p_2?
        val pending: HashSet<Any?> = this.storage as HashSet<Any?>
        V3.w_2.f(
            "The previous request is not complete",
            previous == null || pending.isEmpty()
        )
        // Stored before the ids are added, so onImageProxy, which reads editor first, matches
        // incoming images against this request.
        this.editor = request
        pending.addAll(request.h)
        val edges: A.b_2 = this.queue as A.b_2
        Objects.requireNonNull(edges)
        edges.b.a(request)
        val completion = T1.c_2(this, request, 1, false)
        val executor = V3.v_2.a()
        val future = request.i
        future.a(E.e(future, 0, completion), executor)
    }

    /**
     * Makes one binder call on the service held in editor. It passes the callback binder from key,
     * the given string and a bundle with the optional session PendingIntent. The storage slot
     * serves only as the lock; if it is null, !! throws NullPointerException.
     */
    fun requestChannel(argument: String?) {
        val bundle: Bundle = Bundle()
        val sessionId: PendingIntent? = this.session as PendingIntent?
        if (sessionId != null) {
            bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
        }
        synchronized(this.storage!!) {
            try {
                val service: b.b_2 = this.editor as b.b_2
                val callback: p.c_2 = this.key as p.c_2
                val data: Parcel = Parcel.obtain()
                val reply: Parcel = Parcel.obtain()
                try {
                    // The parcel is written in a fixed order: interface token, callback binder,
                    // string, the int 1 ahead of the bundle, then the bundle itself.
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService")
                    data.writeStrongBinder(callback)
                    data.writeString(argument)
                    data.writeInt(1)
                    bundle.writeToParcel(data, 0)
                    // Flags 0 make the transact call synchronous. readException rethrows an
                    // exception recorded in the reply, and the int result is read and dropped.
                    service.a.transact(8, data, reply, 0)
                    reply.readException()
                    reply.readInt()
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact or readException throws.
                    reply.recycle()
                    data.recycle()
                }
            } catch (unused: RemoteException) {
                // A RemoteException returns without rethrowing.
                return
            }
        }
    }

    /**
     * Does nothing without a current request or when callback.g is set. The request's counter a
     * picks the path. Above zero, it is decremented and the request is put back at the front of
     * manager.a before manager.c() runs. At zero, an A.n_2 task built with the request, 5 and the
     * exception runs on the request's executor b. For example, counter 1 becomes 0 and the request
     * is retried; a second error takes the zero path.
     */
    fun onCaptureError(exception: ImageCaptureException?) {
        V3.n_2.a()
        val request: A.p_2? = this.editor as A.p_2?
        if (request == null) {
            return
        }
        val callback = request.f
        V3.n_2.a()
        if (callback.g) return
        val takePictureRequest = callback.a
        V3.n_2.a()
        val remaining: Int = takePictureRequest.a
        val retry: Boolean = remaining > 0
        if (retry) takePictureRequest.a = remaining - 1
        if (!retry) {
            V3.n_2.a()
            takePictureRequest.b.execute(A.n_2(takePictureRequest, 5, exception))
        }
        // Both paths run these two calls after the counter is handled and before any re-queue.
        callback.a()
        callback.e.b(exception)
        if (retry) {
            val manager = callback.b
            V3.n_2.a()
            F4_2.a("TakePictureManager", "Add a new request for retrying.")
            // addFirst places the retried request ahead of requests already queued.
            manager.a.addFirst(takePictureRequest)
            manager.c()
        }
    }

    /**
     * Works only when editor holds a SharedPreferences.Editor, as the Context constructor sets;
     * apply writes to disk asynchronously.
     */
    fun saveFavorite(favorite: String?) {
        (this.editor as SharedPreferences.Editor).putString("FAVORITE", favorite).apply()
    }

    /**
     * Handles a successful result o. The Zs reporter comes from storage and editor, session is the
     * generator, key the Wc callback and queue the Ws status. Y is set before any other work. With
     * flag S6 off, only an error goes to the callback. Otherwise, null info sends M1(null, null,
     * null). A request string that is not JSON, or has no request_id, sends an error. Anything
     * else gets optional extras added before M1 delivers info.a, info.b and extras.
     */
    override fun j(o: Any?) {
        val info: q3.j_2? = o as q3.j_2?
        val adRequest: dd? = this.editor as dd?
        val zs: Zs? = q3.f_2.e4(this.storage as N4.b_2?, adRequest)
        val generator: q3.f_2 = this.session as q3.f_2
        val generating: AtomicBoolean = generator.Y
        val extraKey: String? = generator.N
        val countKey: String? = generator.O
        generating.set(true)
        val enabled: Boolean = g3.r_2.d.c.a(k7_2.S6) as Boolean
        val callback: Wc = this.key as Wc
        val status: Ws = this.queue as Ws
        if (!enabled) {
            try {
                callback.B("QueryInfo generation has been disabled.")
            } catch (e: RemoteException) {
                k3.g_2.d("QueryInfo generation has been disabled." + e.toString())
            }
            // On this path status is filled and sent only when D7_2.e.r() is true and zs exists;
            // otherwise the method ends after notifying the callback.
            if (!(D7_2.e.r() as Boolean) || zs == null) return
            status.v("QueryInfo generation has been disabled.")
            status.N(false)
            zs.a(status)
            zs.i()
            return
        }
        try {
            if (info == null) {
                callback.M1(null, null, null)
                status.N(true)
                return
            }
            val json: JSONObject
            try {
                json = JSONObject(info.b)
            } catch (e: JSONException) {
                k3.g_2.g("Failed to create JSON object from the request string.")
                callback.B("Internal error for request JSON: " + e.toString())
                status.c(e)
                status.N(false)
                f3.j_2.A.g.h("SignalGeneratorImpl.generateSignals.onSuccess", e)
                return
            }
            // optString returns the given default when the key is absent, so a missing and an
            // empty request_id both lead here.
            if (TextUtils.isEmpty(json.optString("request_id", ""))) {
                k3.g_2.g("The request ID is empty in request JSON.")
                callback.B("Internal error: request ID is empty in request JSON.")
                status.v("Request ID empty")
                status.N(false)
                return
            }
            val extras: Bundle? = info.d
            // getInt returns -1 for a missing key, so the count from P is written only when
            // absent; an existing value, even 0, is kept.
            if (generator.M && extras != null && extras.getInt(countKey, -1) == -1) {
                extras.putInt(countKey, generator.P.get())
            }
            // R is computed once and cached on the generator, so later calls reuse it; an existing
            // non-empty string under key N is left alone.
            if (generator.L && extras != null && TextUtils.isEmpty(extras.getString(extraKey))) {
                if (TextUtils.isEmpty(generator.R)) {
                    generator.R = f3.j_2.A.c.w(generator.p, generator.Q.a)
                }
                extras.putString(extraKey, generator.R)
            }
            callback.M1(info.a, info.b, extras)
            status.N(true)
        } catch (e: RemoteException) {
            status.c(e)
            status.N(false)
            k3.g_2.e("", e)
            f3.j_2.A.g.h("SignalGeneratorImpl.generateSignals.onSuccess", e)
        } finally {
            if ((D7_2.e.r() as Boolean) && zs != null) {
                zs.a(status)
                zs.i()
            }
        }
    }

    /**
     * Logs th through one of two reporters chosen by flag X6, then reports the failure to zs under
     * the same condition as j. It then sends text to the callback, where any message but that one
     * exact string gets the prefix. For example, "timeout" is sent as "Internal error. timeout",
     * and a null message as "Internal error. null".
     */
    override fun y(th: Throwable) {
        val message: String? = th.message
        if (g3.r_2.d.c.a(k7_2.X6) as Boolean) {
            f3.j_2.A.g.g("SignalGeneratorImpl.generateSignals", th)
        } else {
            f3.j_2.A.g.h("SignalGeneratorImpl.generateSignals", th)
        }
        val zs: Zs? = q3.f_2.e4(this.storage as N4.b_2?, this.editor as dd?)
        if ((D7_2.e.r() as Boolean) && zs != null) {
            val status: Ws = this.queue as Ws
            status.c(th)
            status.N(false)
            zs.a(status)
            zs.i()
        }
        try {
            val text: String? = if ("Unknown format is no longer supported." != message) {
                "Internal error. " + message
            } else {
                message
            }
            (this.key as Wc).B(text)
        } catch (e: RemoteException) {
            k3.g_2.e("", e)
        }
    }

    companion object {
        /**
         * Sets up a string queue stored in preferences: queue is the deque, editor the preference
         * key, key the separator "," and session the executor. Under the deque's lock it is
         * cleared and refilled. For example, "a,,b," splits into "a", "", "b", "" and the deque
         * holds a then b, since empty parts are skipped.
         */
        @JvmStatic
        fun createQueue(
            preferences: SharedPreferences,
            executor: ScheduledThreadPoolExecutor?
        ): AdSignalGenerator {
            val instance = AdSignalGenerator()
            instance.queue = ArrayDeque<String>()
            instance.storage = preferences
            instance.editor = "topic_operation_queue"
            instance.key = ","
            instance.session = executor
            synchronized(instance.queue as ArrayDeque<String>) {
                (instance.queue as ArrayDeque<String>).clear()
                val stored: String? = (instance.storage as SharedPreferences)
                    .getString(instance.editor as String, "")
                // Only strings containing the separator are split; for example, "a" alone leaves
                // the deque empty, while "a," loads a.
                if (!TextUtils.isEmpty(stored) && stored!!.contains(instance.key as String)) {
                    // Same semantics as String.split(regex, -1).
                    val parts: Array<String> = Pattern.compile(instance.key as String).split(stored, -1)
                    if (parts.isEmpty()) {
                        Log.e(
                            "FirebaseMessaging",
                            "Corrupted queue. Please check the queue contents and item separator provided"
                        )
                    }
                    for (part in parts) {
                        if (!TextUtils.isEmpty(part)) {
                            (instance.queue as ArrayDeque<String>).add(part)
                        }
                    }
                }
            }
            return instance
        }

        /**
         * Fills a bundle with the fixed action and the given flow, then passes it with the context
         * and a target from g3.p_2.f to k3.d_2.m.
         */
        @JvmStatic
        fun logNoAdsFallback(context: Context?, flow: String?) {
            val bundle = Bundle()
            bundle.putString("action", "no_ads_fallback")
            bundle.putString("flow", flow)
            val registry = g3.p_2.f
            val reporter = registry.a
            val target: String? = registry.d.a
            k3.d_2.m(context, target, bundle, d1.h(reporter))
        }
    }
}
