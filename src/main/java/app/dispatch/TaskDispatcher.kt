/*
 * Runs one small action, chosen by the integer type code, against the target object. run() casts
 * target to the class that code expects, so a target of the wrong class fails with
 * ClassCastException only when the task runs. Codes 0 to 28 each have their own branch, and any
 * other code treats target as a CameraTask. Several branches take locks on state held by the
 * target, such as a queue, a keys snapshot or a lock object, before reading or writing it. Only
 * codes 4 and 24 go through the private helpers below.
 */
package app.dispatch

import app.ads.nativead.FontFiles
import androidx.core.os.TraceCompat
import app.async.CameraTask
import app.callback.SideSheetSettler
import app.dispatch2.KeysSnapshot
import app.dispatch2.OutputHolder
import app.dispatch2.ServiceIntentRequest
import app.dispatch2.ShimmerAdLoadedListener
import app.futures.CancellableFuture
import app.io.StreamUtils
import app.keys.KeyValueStore
import app.keys.MetadataWriter
import app.menu.MenuBinding
import app.processing.ProcessingEdge
import app.processing.ProcessingOutput
import app.processing.ProcessingRenderer
import app.processing.ProcessingSurface
import app.scheduling.WorkInitializer
import app.session.SessionMetadata
import app.storage.EventStore
import app.textfield.ClearTextIconDelegate
import app.textfield.DropdownIconDelegate
import app.translate.MetadataReader
import app.translate.Threads
import androidx.core.graphics.TypefaceCompat
import app.work.DeferredWork
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.processing.SurfaceProcessorNode.Out
import androidx.emoji2.text.p_2
import androidx.lifecycle.G_2
import androidx.lifecycle.Lifecycle
import com.example.imr.translatortechknock.ui.activities.MainActivity
import com.example.imr.translatortechknock.ui.activities.SplashActivity
import com.google.android.gms.internal.ads.Oc
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import signals.AdSignalGenerator

/**
 * type and target are fixed at construction, so each instance always performs the same action
 * every time it is run.
 */
class TaskDispatcher(val type:Int, val target: Any) :Runnable {
    /**
     * Fixes the code at 0 with the source as target; the MenuBinding argument is not stored.
     */
    constructor(f: PendingTaskSource,w:MenuBinding):this(0,f)
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (type){
            0-> {
                (target as PendingTaskSource)
                // always fails
                throw NullPointerException()
            }
            1-> (target as androidx.camera.camera2.internal.e).a()
            2-> (target as androidx.camera.camera2.internal.d_2).a()
            3-> (target as CancellableFuture<*>).cancel(true)
            4->startMainActivity()
            // Joins the queued strings into one preference value, appending generator.key after
            // every item, so a queue of "a","b" with key "," is stored as "a,b,".
            5-> (target as AdSignalGenerator).let { generator ->
                val queue = generator.queue as ArrayDeque<*>
                // The queue stays locked until commit returns, so items added meanwhile cannot be
                // half-written into the saved string.
                synchronized(queue) {
                    val editor = (generator.storage as SharedPreferences).edit()
                    val key = generator.editor as String
                    val builder = StringBuilder()
                    for (item in queue) {
                        builder.append(item as String)
                        builder.append(generator.key as String)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            6-> (target as ServiceIntentRequest).let {
                Log.w("FirebaseMessaging",
                    "Service took too long to process intent: " + it.intent.action + " finishing.")
                // Completing with null lets anything waiting on this request continue even though
                // the intent was not finished normally.
                it.completion.complete(null)
            }
            7-> (target as View).let {
                val mgr =it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mgr.showSoftInput(it,0)
            }
            8-> (target as SideSheetSettler).let { settler ->
                settler.posted = false
                val behavior = settler.behavior as SideSheetBehavior<*>
                val dragHelper = behavior.i
                // While the drag helper reports it is still settling, settleTo runs again;
                // otherwise r is called with the target state only when h_2 equals 2.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settler.settleTo(settler.targetState)
                } else if (behavior.h_2 == 2) {
                    behavior.r(settler.targetState)
                }
            }
            9-> (target as Function0<*>).invoke()
            10-> (target as ClearTextIconDelegate).animateIcon(true)
            11-> (target as DropdownIconDelegate).let {
                // The popup state is read once and given to both the icon and the field, so the
                // two always agree.
                val popupShowing = it.autoCompleteView.isPopupShowing
                it.setIconChecked(popupShowing)
                it.popupShowing = popupShowing
            }
            // Throws NullPointerException if the layout has no edit text.
            12-> (target as TextInputLayout).editText!!.requestLayout()
            13-> {
                val error = Exception("Failed to snapshot: OpenGLRenderer not ready.")
                (target as androidx.concurrent.futures.b_2<*>).b(error)
            }
            14-> (target as ProcessingOutput).close()
            15-> (target as ProcessingSurface).let {
                // closeRequested is set before update() so that update sees the close request.
                it.closeRequested = true
                it.update()
            }
            16-> (target as ProcessingRenderer).release()
            17-> {
                // A null outputs value skips the loop, so nothing is disconnected.
                val outputs = (target as OutputHolder).outputs as Out?
                if (outputs != null) {
                    for (value in outputs.values) {
                        val edge = value as ProcessingEdge
                        // The main-thread check runs before each disconnect, so calling from
                        // another thread fails before any edge is touched; an edge is marked
                        // closed only after its disconnect returns.
                        Threads.checkMainThread()
                        edge.disconnect()
                        edge.closed = true
                    }
                }
            }
            18-> StreamUtils.closeQuietly(target as InputStream)
            19-> {
                (target as DeferredWork).execute()
            }
            20-> (target as ShimmerAdLoadedListener).onAdLoaded()
            21-> {
                val initializer = target as WorkInitializer
                // Wraps the initializer in a code-20 CallbackDispatcher and hands it to the
                // store's runGuarded instead of running it directly.
                val callback = CallbackDispatcher(20, initializer)
                (initializer.store as EventStore).runGuarded(callback)
            }
            22-> (target as androidx.activity.j_2).let {
                val pending = it.i
                // The pending runnable is nulled after it runs, so repeat dispatches with the same
                // target run it at most once.
                if (pending != null) {
                    pending.run()
                    it.i = null
                }
            }
            23-> androidx.activity.n_2.b(target as androidx.activity.n_2)
            24->    createEmojiMetadata()
            25-> (target as G_2).let { owner ->
                val resumed = owner.i
                val registry = owner.y
                // ON_PAUSE is sent only when the counter read into resumed is 0, and p is set
                // first; ON_STOP then needs a to be 0 and p to be set, so in one run it can only
                // follow a pause flag.
                if (resumed == 0) {
                    owner.p = true
                    registry.d(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.p) {
                    registry.d(Lifecycle.Event.ON_STOP)
                    owner.r = true
                }
            }
            26-> (target as com.google.android.material.timepicker.e).g()
            27-> {
                val snapshot = target as KeysSnapshot
                var map: Map<String, String>? = null
                (snapshot.queuedWrite as AtomicReference<Any?>).set(null)
                synchronized(snapshot) {
                    val keysRef = snapshot.keysRef as AtomicMarkableReference<Any?>
                    // Entries are copied only while the reference is marked; the copy is made
                    // under the store's lock and wrapped unmodifiable, and the mark is then
                    // cleared so an unchanged store is not copied twice.
                    if (keysRef.isMarked) {
                        val store = keysRef.reference as KeyValueStore
                        synchronized(store) {
                            map = Collections.unmodifiableMap(HashMap(store.entries))
                        }
                        keysRef.set(keysRef.reference as KeyValueStore, false)
                    }
                }
                // The write happens after both locks are released, and a null map means nothing is
                // written.
                map?.let { keys ->
                    val metadata = snapshot.metadata as SessionMetadata
                    (metadata.writer as MetadataWriter).writeKeys(metadata.sessionId as String, keys, snapshot.isInternal)
                }
            }
            28-> (target as CarouselLayoutManager).i0()
            else->(target as CameraTask).execute()
        }
    }
    /**
     * Loads the emoji font and metadata and reports to the listener B; it returns at once if no
     * listener is set.
     */
    private fun createEmojiMetadata() {
        val emc = target as p_2
        synchronized(emc.r) {
            if (emc.B == null) {
                return
            }
        }
        try {
            val loaderOpenResult = emc.d()

            val resultCode = loaderOpenResult.resultCode
            if (resultCode == 2) {
                synchronized(emc.r) {}
            }
            // Any non-zero code throws, for example code 1 gives "fetchFonts result is not OK.
            // (1)", and the catch below turns it into onFailed.
            if (resultCode != 0) {
                throw RuntimeException(
                    "fetchFonts result is not OK. (" + resultCode + ")"
                )
            }
            val emojiSet = try {
                // The outer trace section closes in the outer finally, and each inner begin is
                // paired with its own finally, so the trace stays balanced even when a step
                // throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                TraceCompat.beginSection("TypefaceCompat.createFromFontInfo")
                val typeface = try {
                    TypefaceCompat.createFromFontInfo(emc.a, null, arrayOf(loaderOpenResult), 0)
                } finally {
                    Trace.endSection()
                }
                val buffer = FontFiles.mmap(emc.a, loaderOpenResult.uri)
                // A missing mapped buffer or typeface is treated as failure and reaches onFailed
                // through the catch.
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    Oc(typeface, MetadataReader.read(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The listener is read under the lock, so if B has since become null, onLoaded is
            // skipped.
            synchronized(emc.r) {
                emc.B?.onLoaded(emojiSet)
            }
            emc.a()
        } catch (throwable: Throwable) {
            synchronized(emc.r) {
                emc.B?.onFailed(throwable)
            }
            emc.a()
        }
    }
    /**
     * Opens MainActivity with showInApp set to false and then finishes the splash activity.
     */
    private fun startMainActivity(){
        (target as SplashActivity).let {splash->
            val intent=Intent(splash,MainActivity::class.java)
            intent.putExtra("showInApp",false)
            splash.startActivity(intent)
            splash.finish()

        }
    }
}
