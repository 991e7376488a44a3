/*
 * Implements many callback, factory and mapping interfaces in one class, and the kind passed to
 * the constructor picks which branch the multi-purpose methods run. One instance per kind can
 * therefore serve as a different handler each time. apply reads transport contexts from a
 * database, encodes payloads into bytes, or tests a cursor for rows. createComponent builds
 * objects from a component container, and getPlatformInfo reports SDK levels, a device form factor
 * or an installer-based string. Methods without a when on kind act the same for every instance,
 * and kind is the only state kept.
 */
package app.dispatch2

import app.components.ComponentFactory
import app.components.QualifiedType
import app.components.RegistrarProcessor
import app.core.AdCallbacks
import app.core.FailureCallback
import app.core.ResultContinuation
import app.core.ResultTransformer
import app.dispatch.ComponentContainer
import app.dispatch.SurfaceCallback
import app.encoding.PriorityMapping
import app.events.Event
import app.events.EventListener
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.mapping.Mapper
import app.menu.SurfaceProvider
import app.menu.SurfaceRequest
import app.platform.LibraryVersion
import app.platform.UserAgentPublisher
import app.platform.VersionRegistrar
import app.proto.PayloadMessage
import app.reports.EventPayload
import app.results.ResultPayload
import app.scheduling.ScheduleCallback
import app.signals.SignalHandler
import app.storage.CursorFunction
import app.storage.QueryFunction
import app.transport.TransportContext
import app.translate.ExecutorProvider
import app.translate.TaskResults
import app.work.WorkHandler
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.os.Build
import android.util.Base64
import android.util.Log
import android.view.Surface
import android.view.View
import com.google.android.gms.internal.ads.l7_2
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.abt.component.AbtRegistrar
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.concurrent.UiExecutor
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import com.google.protobuf.d_2
import java.io.ByteArrayOutputStream
import java.io.IOException

class ComponentDispatcher : ResultTransformer, ResultContinuation, QueryFunction, ComponentFactory, ScheduleCallback, WorkHandler, CursorFunction, Mapper, RegistrarProcessor, SurfaceProvider, EventListener, FailureCallback, SignalHandler, OnApplyWindowInsetsListener {
    /**
     * Fixed at construction; a value that no branch matches falls to the method's else branch
     * instead of raising an error.
     */
    val kind : Int

    constructor(kind:Int) {
        this.kind = kind
    }

    override
    /**
     * The cast throws ClassCastException unless o is a ResultPayload; the result always comes from
     * TaskResults.forResult with a null value.
     */
    fun prepare(o: Any): AdCallbacks {
        val h = o as ResultPayload
        return TaskResults.forResult(null)
    }

    override fun statusCode(callbacks: AdCallbacks): Any {
        // Only kind 0 gives 403; every other kind gives -1, whatever callbacks is passed.
        when (this.kind){
            0 -> return 403
            else -> return -1
        }
    }

    override
    fun apply(o:Any): Any? {
        // Kinds 19, 3 and 14 have their own branches; any other kind expects a Cursor and returns
        // true when it holds at least one row, false for a count of 0.
        when (this.kind){
            19 -> {
                // The join on events lists only contexts with at least one event, and distinct
                // folds a context matched by several events into one row; the column indexes 1 to
                // 3 used below follow this select list.
                val query =  "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                val cursor = (o as SQLiteDatabase).rawQuery(query, arrayOf<String>())
                val ls:ArrayList<Any?> = ArrayList()

                try {
                    // moveToNext starts before the first row, so an empty result skips the loop
                    // and returns an empty list.
                    while (cursor.moveToNext()) {
                        val builder = TransportContext.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapping.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // A null extras column stays null; any other value is decoded from Base64
                        // back to bytes.
                        builder.extras = if (extras == null) null else Base64.decode(extras, Base64.DEFAULT)
                        ls.add(builder.build())
                    }
                } finally {
                    // Runs even if building a context throws, so the cursor is closed on every
                    // path.
                    cursor.close()
                }
                return ls
            }
            3 -> {
                val providerContext = o as EventPayload
                val byteArrayOutputStream = ByteArrayOutputStream()
                try {
                    // On IOException the bytes written before the failure are still returned,
                    // possibly none.
                    ReportEncoding.ENCODER.encode(providerContext, byteArrayOutputStream)
                } catch (e: IOException) {
                }
                return byteArrayOutputStream.toByteArray()
            }
            14 -> {
                val m = o as PayloadMessage
                try {
                    // The buffer is sized by m.i(null) and then filled by m.j through the d_2
                    // writer wrapping it.
                    val byteArray = ByteArray(m.i(null))
                    val o = d_2(byteArray, byteArray.size)
                    m.j(o)
                    // Any gap between the buffer size and o.f after writing raises
                    // IllegalStateException rather than returning a partly filled array.
                    if (byteArray.size - o.f != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    return byteArray
                } catch (e: IOException) {
                    throw RuntimeException("Serializing ${PayloadMessage::class.java.getName()} to a byte array threw an IOException (should never happen).", e)
                }
            }
            else -> return (o as Cursor).count > 0
        }
    }

    override
    fun createComponent(container:ComponentContainer): Any? {
        // Kinds 4, 15, 16, 23 to 26 and 28 have their own factories; every other kind falls back
        // to FirebaseSessionsRegistrar.e.
        when (this.kind){
            4 -> {
               return FirebasePerfRegistrar.a(container)
            }
            15 -> {
                return AbtRegistrar.a(container)
            }

            16 -> {
                val qt = QualifiedType.of(LibraryVersion::class.java)
                // Gathers every LibraryVersion component in the container into a set for the
                // publisher.
                val set = container.setOf(qt)
                var dc = VersionRegistrar.instance
                // Lazily create the shared registrar with double-checked locking
                if (dc == null) {
                    synchronized(VersionRegistrar::class.java) {
                        // Re-reading under the lock stops a thread that waited here from replacing
                        // the instance another thread already stored.
                        dc = VersionRegistrar.instance
                        if (dc == null) {
                            dc = VersionRegistrar()
                            VersionRegistrar.instance = dc
                        }
                    }
                }
                return UserAgentPublisher(set, dc)
            }

            23 -> {
                // Kinds 23, 24 and 25 read the a, c and b holders in that order, calling get on
                // each creation.
                return ExecutorsRegistrar.a.get()
            }
            24 -> {
                return ExecutorsRegistrar.c.get()
            }
            25 -> {
                return ExecutorsRegistrar.b.get()
            }
            26 -> {
                return UiExecutor.INSTANCE
            }
            28 ->{
                return FirebaseSessionsRegistrar.f(container)
            }
            else -> {
                return FirebaseSessionsRegistrar.e(container)
            }
        }
    }

    override
    fun listComponents(registrar:ComponentRegistrar):List<*> {
        // Returns the registrar's own component list; kind plays no part.
        return registrar.getComponents()
    }

    override
    fun handleEvent(event: Event) {
    }

    override
    fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The system bars' insets become the view's padding.
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Returning CONSUMED means child views receive no further insets, so the padding isn't
        // applied again below this view.
        return WindowInsetsCompat.CONSUMED
    }

    override
    fun onFailure(exception:Exception) {
    }
    override
    fun onAdEvent(ad: l7_2) {
    }

    override
    fun createSurface(request: SurfaceRequest) {
    val surfaceTexture = SurfaceTexture(0)
        // Buffers match the requested resolution, e.g. a 1280 by 720 request gives 1280 by 720
        // buffers.
        surfaceTexture.setDefaultBufferSize(request.resolution.width, request.resolution.height)
        // Detached right after creation, so the texture isn't left bound to a GL context on this
        // thread.
        surfaceTexture.detachFromGLContext()
        val surface = Surface(surfaceTexture)
        // The request gets the surface with a SurfaceCallback holding both the surface and its
        // texture, run on ExecutorProvider's executor.
        request.provideSurface(surface, ExecutorProvider.executor(), SurfaceCallback(surface, 1, surfaceTexture))
    }

    override
    fun onSettingsFailure(e:Exception) {
        // The exception is only logged with its stack trace, not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    fun getPlatformInfo(context: Context): String {
        when (this.kind){
            // Kinds 10 and 11 return SDK levels as decimal strings, e.g. a target of 34 gives
            // "34"; a null applicationInfo yields an empty string.
            10 -> {
                 val applicationInfo = context.applicationInfo
                 return applicationInfo?.targetSdkVersion?.toString() ?: ""
            }

            11 -> {
                val applicationInfo = context.applicationInfo
                return applicationInfo?.minSdkVersion?.toString() ?: ""
            }
            12 -> {
                var platform = ""
                val sdk = Build.VERSION.SDK_INT
                val base = ""
                val auto = "auto"
                val embd = "embedded"
                val packageManager = context.packageManager
                // Checks run in the order tv, watch, automotive, embedded, so a device declaring
                // several features gets the first match; embedded is only queried from Android O
                // up, and no match returns the empty base string.
                if (packageManager.hasSystemFeature("android.hardware.type.television"))
                    platform = "tv"
                else if (packageManager.hasSystemFeature("android.hardware.type.watch"))
                    platform = "watch"
                else if (packageManager.hasSystemFeature("android.hardware.type.automotive"))
                    platform = auto
                else if (sdk >= Build.VERSION_CODES.O && packageManager.hasSystemFeature("android.hardware.type.embedded"))
                    platform = embd
                else
                    platform = base
                return platform
            }
            else -> {
                // A null installer name gives an empty string; any other name is passed through
                // FirebaseCommonRegistrar.a.
                val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                return installerPackageName?.let { FirebaseCommonRegistrar.a(it) } ?: ""
            }
        }
    }
}
