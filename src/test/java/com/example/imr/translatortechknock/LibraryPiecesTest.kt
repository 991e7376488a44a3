/*
 * Calls library helper classes directly and pins down their rules with assertions.
 * LibraryPiecesTest covers the pieces that run on a plain JVM. LibraryPiecesAndroidTest runs under
 * Robolectric for the pieces that need a Context, Parcel, SQLite, views or resources. Most tests
 * build a small input, pass it through one entry point (often TaskDispatcher.run, or a MultiHolder
 * made with a kind number) and compare the result with a literal or with the real library's own
 * output. Private fakes supply what the pieces call back into: a pool slot and shared flow, a
 * holder with no-op hooks, and a Binder that speaks the billing parcel format.
 */
package com.example.imr.translatortechknock

import android.content.Context
import android.content.res.TypedArray
import android.database.sqlite.SQLiteDatabase
import android.graphics.Insets
import android.graphics.Rect
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.util.JsonWriter
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import app.analytics.DataCollectionConfig
import app.async.AbstractHolder
import app.async.TaskRunnable
import app.billing2.*
import app.core.MultiHolder
import app.dispatch.TaskDispatcher
import app.dispatch2.ComponentDispatcher
import app.menu.SurfaceRequest
import app.pool.SimplePool
import app.pool.SynchronizedPool
import app.result.ParcelableSettings
import app.scheduling.WorkInitializer
import app.scheduling.WorkScheduler
import app.storage.EventStore
import app.translate.FormatUtil
import app.translate.IndexChecks
import app.translation.host.A_2
import app.transport.TransportContext
import app.versioning.VersionChecks
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.emoji2.text.MetadataRepo
import androidx.emoji2.text.flatbuffer.FlatBufferBuilder
import androidx.emoji2.text.flatbuffer.MetadataList
import androidx.emoji2.text.p_2
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.HttpUrlFetcher
import com.bumptech.glide.load.data.StreamAssetPathFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
import com.bumptech.glide.util.pool.FactoryPools
import com.facebook.shimmer.Shimmer
import com.google.android.gms.internal.ads.Oc
import com.google.android.gms.internal.play_billing.h0_2
import com.google.android.gms.internal.play_billing.y0_2
import com.google.android.material.behavior.SwipeDismissBehavior
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sharedflow.AbstractSharedFlow
import sharedflow.AbstractSharedFlowSlot
import signals.AdSignalGenerator
import versioning.VersionInfo
import java.io.File
import java.io.InputStream
import java.io.StringWriter
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

/** The merged library pieces (J17) called directly; these need no Android class. */
class LibraryPiecesTest {

    @Test
    fun lenientFormatFillsPlaceholdersAndListsTheRest() {
        // One argument fills the first %s and leaves the second literal. Surplus arguments go in
        // square brackets with null printed as "null", so "%s" with 1, null, 3 gives "1 [null,
        // 3]".
        assertEquals("a and %s", FormatUtil.lenientFormat("%s and %s", "a"))
        assertEquals("1 [null, 3]", FormatUtil.lenientFormat("%s", 1, null, 3))
        val bad = object { override fun toString(): String = throw IllegalStateException() }
        // A throwing toString does not stop formatting; that placeholder becomes text ending in "
        // threw " and the exception's class name.
        assertTrue(FormatUtil.lenientFormat("x%s", bad).endsWith(" threw java.lang.IllegalStateException>"))
    }

    @Test
    fun poolsHandOutLastInAndRefuseWhenFullOrTwice() {
        // Both pool types run the same script with capacity 2.
        for (pool in listOf(SimplePool<Any>(2), SynchronizedPool<Any>(2))) {
            val a = Any(); val b = Any()
            assertTrue(pool.release(a)); assertTrue(pool.release(b))
            // A third release is refused because the pool is full, and acquire returns b, the last
            // one released, so the pools hand out last-in first.
            assertFalse(pool.release(Any()))
            assertEquals(b, pool.acquire())
            // Releasing an object that is still pooled throws instead of storing it twice; after
            // the two acquires the pool is empty and gives null.
            assertThrows(IllegalStateException::class.java) { pool.release(a) }
            assertEquals(a, pool.acquire()); assertNull(pool.acquire())
        }
        // Capacity must be positive; 0 is rejected when the pool is built.
        assertThrows(IllegalArgumentException::class.java) { SimplePool<Any>(0) }
    }

    @Test
    fun smallLibraryRules() {
        // CURRENT's encoded form is expected to equal KotlinVersion(1, 9, 22).hashCode(), and a
        // VersionInfo built with no arguments compares equal to CURRENT.
        assertEquals(KotlinVersion(1, 9, 22).hashCode(), VersionInfo.CURRENT.encodedVersion)
        assertEquals(0, VersionInfo.CURRENT.compareTo(VersionInfo()))
        // Merger 0 adds 2 + 3 = 5; merger 1 returns the first value, 2, when the second is null;
        // an Int where a Long is expected throws ClassCastException.
        assertEquals(5L, pdf.statistics.StatisticsMerger(0).apply(2L, 3L))
        assertEquals(2L, pdf.statistics.StatisticsMerger(1).apply(2L, null))
        assertThrows(ClassCastException::class.java) { pdf.statistics.StatisticsMerger(0).apply(2, 3L) }
        // An index equal to the size (3 of 3) passes and 4 of 3 throws, so the range check allows
        // the end position itself.
        IndexChecks.checkRange(3, 3)
        assertThrows(IndexOutOfBoundsException::class.java) { IndexChecks.checkRange(4, 3) }
        // Only kind 0 counts its latch down on a result.
        assertEquals(listOf(0L, 1L), listOf(0, 1).map { MultiHolder(it).apply { d(null) }.value.let { (it as CountDownLatch).count } })
        assertTrue(MultiHolder(24).value is v.o_2)
    }

    /**
     * A slot is free while owner is null. allocateLocked claims it for the asking flow and reports
     * whether it did; freeLocked clears the owner and returns waiter so the flow can resume it.
     */
    private class Slot : AbstractSharedFlowSlot<Any>() {
        var owner: Any? = null
        var waiter: Continuation<Unit>? = null
        override fun allocateLocked(flow: Any) = (owner == null).also { if (it) owner = flow }
        override fun freeLocked(flow: Any): Array<Continuation<Unit>?> { owner = null; return arrayOf(waiter) }
    }

    private class Flow : AbstractSharedFlow<Slot>() {
        override fun createSlot() = Slot()
        /**
         * The initial array holds 2 slots, so a third allocation makes it grow.
         */
        override fun createSlotArray() = arrayOfNulls<Slot>(2)
        fun take() = allocateSlot()
        fun give(slot: Slot) = freeSlot(slot)
        /**
         * slots!! is only valid after at least one allocation has created the array.
         */
        fun capacity() = slots!!.size
    }

    @Test
    fun multiHolderReadsQuirksAndBuildsTheBanner() {
        assertEquals("q", MultiHolder(B.V_2(v.a_2().apply { a = "q" })).value)
        val banner = (MultiHolder(1, q3.f_2().apply { p = "ctx" }).a_7() as q3.f_2.Wrapper).value as q3.f_2
        assertEquals(listOf("ctx", "BANNER"), listOf(banner.p, banner.format))
    }

    @Test
    fun workInitializerSchedulesEveryActiveContext() {
        val scheduled = mutableListOf<Pair<Any, Int>>()
        // Kind 21 runs the initializer. The fake store reports two active contexts, and each is
        // passed to the scheduler once, paired with 1, in the store's order.
        TaskDispatcher(21, WorkInitializer().apply {
            store = object : EventStore() { override fun loadActiveContexts() = listOf<Any>("a", "b") }
            scheduler = WorkScheduler { c, n -> scheduled += c to n }
        }).run()
        assertEquals(listOf<Pair<Any, Int>>("a" to 1, "b" to 1), scheduled)
    }

    @Test
    fun cameraTasksCompleteTheirCompleter() {
        val timed = androidx.concurrent.futures.b_2<Any>()
        // The executors run tasks on the calling thread, so each run has settled its completer
        // before the assertion: the timed task with TimeoutException, the init task with
        // IllegalStateException.
        TaskRunnable(Executor { it.run() }, chain.ChainedFuture(), timed, 5).run()
        val init = androidx.concurrent.futures.b_2<Any>()
        TaskRunnable(androidx.camera.core.b_2(), Executor { it.run() }, 5, init).run()
        assertTrue(timed.error is TimeoutException && init.error is IllegalStateException)
    }

    /**
     * A kind-0 holder whose state is the class to decode into; every hook is a no-op, so only
     * decodeBytes does real work.
     */
    private class Holder(state: Any) : AbstractHolder(0, state) {
        override fun onStart() {}
        override fun onStop() {}
        override fun getTemplateName() = ""
        override fun copyAttributes() = this
        override fun createValue(o: Any?) = o
        override fun setListener(l: listeners.AdEventListener?) {}
    }

    @Test
    fun asn1BytesDecodeToTheExpectedType() {
        val der = byteArrayOf(0x30, 3, 2, 1, 5)
        // Bytes that parse as an ASN1Sequence must re-encode to exactly the same array; bytes that
        // do not parse as that type throw IllegalStateException.
        assertArrayEquals(der, Holder(org.bouncycastle.asn1.ASN1Sequence::class.java).decodeBytes(der).encoded)
        assertThrows(IllegalStateException::class.java) { Holder(org.bouncycastle.asn1.ASN1Sequence::class.java).decodeBytes(byteArrayOf(4, 1, 7)) }
    }

    @Test
    fun sharedFlowSlotsGrowAndResumeOnFree() {
        val flow = Flow()
        // Three allocations on a 2-slot array grow it to 4 and yield three distinct slots.
        val taken = List(3) { flow.take() }
        assertEquals(4, flow.capacity())
        assertEquals(3, taken.toSet().size)
        var resumed = false
        taken[1].waiter = Continuation(EmptyCoroutineContext) { resumed = true }
        // Freeing every slot resumes the waiter stored on the middle one. The next allocation
        // returns the first slot, so freed slots are reused from the start of the array.
        taken.forEach(flow::give)
        assertTrue(resumed)
        assertEquals(taken[0], flow.take())
    }
}

/** The merged library pieces that need Android classes. */
@RunWith(RobolectricTestRunner::class)
class LibraryPiecesAndroidTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Answers each SKU batch with [answer]; records (transaction, api, batch). */
    private class FakeBillingService(val answer: (List<String>) -> Bundle?) : Binder() {
        val calls = mutableListOf<Triple<Int, Int, List<String>>>()
        // Reads the request in the order the client writes it: interface token, API int, two
        // strings, an int, then the bundle holding ITEM_ID_LIST. Any other read order would
        // misplace the SKU list.
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            data.enforceInterface("com.android.vending.billing.IInAppBillingService")
            val api = data.readInt(); data.readString(); data.readString(); data.readInt()
            val skus = Bundle.CREATOR.createFromParcel(data).getStringArrayList("ITEM_ID_LIST")!!
            calls += Triple(code, api, skus)
            reply!!.writeNoException()
            val out = answer(skus)
            // Writes the answer with a presence flag, as AIDL does for a nullable Parcelable: 0
            // alone for no bundle, or 1 followed by the bundle.
            if (out == null) reply.writeInt(0) else { reply.writeInt(1); out.writeToParcel(reply, 0) }
            return true
        }
    }

    /**
     * Returns the response code, the details list and the logged entries; a code of -99 shows that
     * the callback never ran.
     */
    private fun querySkus(skus: List<String>, extraParams: Boolean, service: FakeBillingService): Triple<Int, List<*>?, List<h0_2>> {
        val logged = mutableListOf<h0_2>()
        var result = Triple<Int, List<*>?, List<h0_2>>(-99, null, logged)
        // logEvent is overridden so the test can collect log entries in memory and inspect them.
        val client = object : BillingConnection(app, y0_2(service), 9, "6.0.1", extraParams) {
            override fun logEvent(entry: h0_2) { logged += entry }
        }
        // call runs on the test thread, so result has been set by the time it returns.
        BackgroundTask(client, "subs", skus, SkuDetailsCallback { r, l -> result = Triple(r.code, l, logged) }, 0).call()
        return result
    }

    @Test
    fun skuQueryBatchesByTwentyAndReportsAMissingListAsError() {
        val ok = FakeBillingService { batch ->
            Bundle().apply { putStringArrayList("DETAILS_LIST", ArrayList(batch.map { """{"productId":"$it","type":"subs"}""" })) }
        }
        // 45 SKUs go out in batches of 20, 20 and 5, and all 45 details come back with code 0.
        // With extra params on, the last call uses transaction 901 and API 10 and starts at sku40.
        val (code, list, _) = querySkus(List(45) { "sku$it" }, true, ok)
        assertEquals(0 to 45, code to list!!.size)
        assertEquals(listOf(20, 20, 5), ok.calls.map { it.third.size })
        assertEquals(Triple(901, 10, "sku40"), ok.calls.last().run { Triple(first, second, third[0]) })

        // A reply with RESPONSE_CODE 0 but no DETAILS_LIST counts as an error, code 6 with an
        // empty list. Without extra params the one call uses transaction 2 and API 3. Exactly one
        // entry is logged, with operation 8, reason 45 and code 6.
        val empty = FakeBillingService { Bundle().apply { putInt("RESPONSE_CODE", 0) } }
        val (code2, list2, logged) = querySkus(listOf("a"), false, empty)
        assertEquals(6 to emptyList<Any>(), code2 to list2)
        assertEquals(listOf(2 to 3), empty.calls.map { it.first to it.second })
        assertEquals(listOf(8, 45, 6), logged.single().run { listOf(operationType, billingResult.reason, billingResult.responseCode) })
    }

    @Test
    fun errorDetailsMarksMatchingTextAndWritesParams() {
        val mark = androidx.emoji2.text.u_2().apply { c = 9 }
        assertTrue(ErrorDetails("ab").h("xaby", 0, 2, mark))
        assertFalse(ErrorDetails("ab").h("xaby", 1, 3, mark))
        assertEquals(5, mark.c)
        // Wrapping writeTo in an outer object shows that it always writes a "params" object, and
        // adds error_description only when a description was given.
        fun json(d: ErrorDetails) = StringWriter().also { JsonWriter(it).run { beginObject(); d.writeTo(this); endObject(); close() } }.toString()
        assertEquals("""{"params":{"error_description":"ab"}}""", json(ErrorDetails("ab")))
        assertEquals("""{"params":{}}""", json(ErrorDetails()))
    }

    @Test
    fun adExtrasDropTheEmptyTestDeviceOnlyForLiveEmulatorAds() {
        // The builder's state is cast to AdRequestBuilder2 so deviceIds and adapterExtras can be
        // read.
        fun put(extras: Bundle) = ads.AdRequestBuilder(4).putAdExtras(extras).state as signals.AdRequestBuilder2
        // With _emulatorLiveAds set, no device id is added. Without it, the set holds one empty
        // string, and a collapsible extra is copied into the bundle keyed by the AdMob adapter
        // class name.
        assertEquals(emptySet<String>(), put(Bundle().apply { putBoolean("_emulatorLiveAds", true) }).deviceIds)
        val plain = put(Bundle().apply { putString("collapsible", "bottom") })
        assertEquals(setOf(""), plain.deviceIds)
        assertEquals("bottom", plain.adapterExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter")!!.getString("collapsible"))
    }

    @Test
    fun shimmerAttributesAndGradientMatchTheServedShimmer() {
        val a = com.facebook.shimmer.R.attr::class.java
        for (shape in listOf("linear", "radial")) {
            // One attribute set per shape is built from the shimmer_ attribute ids and fed both to
            // the real Shimmer builder and to AdRequestBuilder, so the two results can be compared
            // field by field.
            val attrs = Robolectric.buildAttributeSet().apply {
                mapOf("shape" to shape, "direction" to "bottom_to_top", "duration" to "700", "repeat_delay" to "40",
                    "repeat_count" to "3", "repeat_mode" to "reverse", "base_alpha" to ".5", "highlight_alpha" to "2",
                    "intensity" to ".2", "dropoff" to ".3", "fixed_width" to "12px", "tilt" to "10",
                    "clip_to_children" to "false").forEach { (k, v) -> addAttribute(a.getField("shimmer_$k").getInt(null), v) }
            }.build()
            val real = Shimmer.AlphaHighlightBuilder().consumeAttributes(app, attrs).build()
            // The first commit's indices follow the attribute names (its R); this build's R orders them by id.
            val byName = com.facebook.shimmer.R.styleable::class.java.fields.filter { it.name.startsWith("ShimmerFrameLayout_") }
                .sortedBy { it.name }.map { it.getInt(null) }
            // The anonymous TypedArray maps each index i to the i-th id in name order before
            // reading typed, so applyTypedArray finds each value at the index it asks for.
            val typed = app.obtainStyledAttributes(attrs, com.facebook.shimmer.R.styleable.ShimmerFrameLayout)
            val mine = ads.AdRequestBuilder(0).apply { applyTypedArray(object : TypedArray(app.resources) {
                override fun hasValue(i: Int) = typed.hasValue(byName[i])
                override fun getBoolean(i: Int, d: Boolean) = typed.getBoolean(byName[i], d)
                override fun getInt(i: Int, d: Int) = typed.getInt(byName[i], d)
                override fun getFloat(i: Int, d: Float) = typed.getFloat(byName[i], d)
                override fun getDimensionPixelSize(i: Int, d: Int) = typed.getDimensionPixelSize(byName[i], d)
            }) }.computeGradient()
            fun real(name: String): Any = Shimmer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(real)!!
            // Radial must give shape 1 and linear 0, and bottom_to_top direction 3.
            assertEquals(listOf(if (shape == "radial") 1 else 0, 3), listOf(real("shape"), real("direction")))
            for (f in listOf("shape", "direction", "repeatDelay", "repeatCount", "repeatMode", "baseColor", "highlightColor",
                    "intensity", "dropoff", "tilt", "clipToChildren", "widthRatio")) {
                // Each listed ShimmerConfig field must equal the private Shimmer field of the same
                // name, read by reflection. Duration and width have different names on each side
                // and are checked separately.
                assertEquals(f, real(f), shimmer.ShimmerConfig::class.java.getField(f).get(mine))
            }
            assertEquals(listOf(real("animationDuration"), real("fixedWidth")), listOf(mine.duration, mine.width))
            assertArrayEquals(real("colors") as IntArray, mine.colors)
            assertArrayEquals(real("positions") as FloatArray, mine.positions, 0f)
        }
    }

    @Test
    fun dataCollectionPrefersStoredChoiceThenManifest() {
        // With nothing set, collection is on. Manifest meta-data set to false turns it off, and a
        // true stored in device-protected preferences named for "a" overrides the manifest.
        assertTrue(DataCollectionConfig(app, "a").dataCollectionEnabled)
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putBoolean("firebase_data_collection_default_enabled", false) }
        assertFalse(DataCollectionConfig(app, "a").dataCollectionEnabled)
        app.createDeviceProtectedStorageContext().getSharedPreferences("com.google.firebase.common.prefs:a", 0)
            .edit().putBoolean("firebase_data_collection_default_enabled", true).commit()
        assertTrue(DataCollectionConfig(app, "a").dataCollectionEnabled)
    }

    @Test
    fun topicQueueIsReadAndWrittenBack() {
        val prefs = app.getSharedPreferences("queue", 0)
        // Entries are comma separated and empty ones are dropped on read. When written back, every
        // entry ends with a comma, the last one included.
        prefs.edit().putString("topic_operation_queue", "S!a,,U!b,").commit()
        val generator = AdSignalGenerator.createQueue(prefs, null)
        val queue = generator.queue as ArrayDeque<String>
        assertEquals(listOf("S!a", "U!b"), queue.toList())
        queue.add("S!c")
        TaskDispatcher(5, generator).run()
        assertEquals("S!a,U!b,S!c,", prefs.getString("topic_operation_queue", null))
    }

    @Test
    fun cachedSettingsAreReadOnlyFromAValidFile() {
        val holder = MultiHolder(h5.c_2().apply { p = app.cacheDir })
        // readCachedSettings gives null when com.crashlytics.settings.json is missing or is not
        // valid JSON, and the parsed object otherwise.
        assertNull(holder.readCachedSettings())
        val file = File(app.cacheDir, "com.crashlytics.settings.json")
        file.writeText("""{"cache_duration":86400}""")
        assertEquals(86400, holder.readCachedSettings()!!.getInt("cache_duration"))
        file.writeText("{broken")
        assertNull(holder.readCachedSettings())
    }

    @Test
    fun swipeDismissSlidesTheViewOutByItsDirection() {
        // A view 100 px wide is expected to end one full width away, right for start-to-end and
        // left for end-to-start, with alpha 0. A behavior that refuses the view makes the call
        // return false.
        for ((direction, offset) in listOf(SwipeDismissBehavior.SWIPE_DIRECTION_START_TO_END to 100,
                SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START to -100)) {
            val view = View(app).apply { layout(0, 0, 100, 10) }
            val behavior = SwipeDismissBehavior<View>().apply { setSwipeDirection(direction) }
            assertTrue(MultiHolder(11, behavior).n(view))
            assertEquals(offset, view.left)
            assertEquals(0f, view.alpha)
        }
        val refusing = object : SwipeDismissBehavior<View>() { override fun canSwipeDismissView(view: View) = false }
        assertFalse(MultiHolder(11, refusing).n(View(app)))
    }

    @Test
    fun componentDispatcherPlatformAndStoreRules() {
        // With no feature set the result is empty, and watch alone gives "watch". Once television
        // is also set, "tv" is returned, so television takes precedence.
        assertEquals("", ComponentDispatcher(12).getPlatformInfo(app))
        shadowOf(app.packageManager).setSystemFeature("android.hardware.type.watch", true)
        assertEquals("watch", ComponentDispatcher(12).getPlatformInfo(app))
        shadowOf(app.packageManager).setSystemFeature("android.hardware.type.television", true)
        assertEquals("tv", ComponentDispatcher(12).getPlatformInfo(app))

        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER)")
        // Only context 1 has events and only it comes back; its stored extras text arrives as the
        // bytes 0, 1.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0, 'AAE='), (2, 'fl', 1, NULL)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1)")
        val context = (ComponentDispatcher(19).apply(db) as List<*>).single() as TransportContext
        assertEquals("cct" to listOf<Byte>(0, 1), context.backendName to context.extras.toList())
        // Kind 0 applied to a cursor reports whether the cursor has any row.
        assertEquals(true, ComponentDispatcher(0).apply(db.rawQuery("SELECT * FROM events", null)))
        assertEquals(false, ComponentDispatcher(0).apply(db.rawQuery("SELECT * FROM events WHERE _id < 0", null)))
    }

    @Test
    fun createdSurfaceIsHandedToTheRequest() {
        // The resolution is set before createSurface, which is expected to hand the request a
        // valid Surface.
        val request = SurfaceRequest().apply { resolution = android.util.Size(4, 3) }
        ComponentDispatcher(0).createSurface(request)
        assertTrue(request.surface!!.isValid)
    }

    @Test
    fun settingsParcelReadsBack() {
        // setDataPosition(0) rewinds the parcel so CREATOR reads from the start, and the fields
        // must come back in write order.
        val parcel = Parcel.obtain().apply { ParcelableSettings("x", 2, 3, true).writeToParcel(this, 0); setDataPosition(0) }
        val back = ParcelableSettings.CREATOR.createFromParcel(parcel)
        assertEquals(listOf<Any>("x", 2, 3, true), listOf(back.label, back.mode, back.priority, back.enabled))
    }

    @Test
    fun statusGuardTakesTheRootSideInsets() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val root = object : FrameLayout(activity) {
            // The root reports side insets of 5 and 7, while the applied insets carry only a top
            // of 30.
            override fun getRootWindowInsets() = WindowInsets.Builder().setSystemWindowInsets(Insets.of(5, 0, 7, 0)).build()
            override fun computeFitSystemWindows(inoutInsets: Rect, outLocalInsets: Rect) = false
        }
        val host = A_2().apply { X = root; E = activity; R = View(activity).also(root::addView) }
        activity.setContentView(root)
        MultiHolder(0, host).onApplyWindowInsets(root, androidx.core.view.WindowInsetsCompat.Builder().setSystemWindowInsets(androidx.core.graphics.Insets.of(0, 30, 0, 0)).build())
        // The expected height is 30 with margins 5 and 7, so the height comes from the applied
        // insets and the side margins from the root's.
        assertEquals(listOf(30, 5, 7), (host.Z.layoutParams as ViewGroup.MarginLayoutParams).run { listOf(height, leftMargin, rightMargin) })
    }

    @Test
    fun imageLoaderFactoriesBuildGlideLoaders() {
        val glide = MultiModelLoaderFactory(FactoryPools.threadSafeList())
        // append is private, so it is invoked by reflection to register a Uri-to-InputStream
        // factory that the loaders built below can look up.
        MultiModelLoaderFactory::class.java.getDeclaredMethod("append", Class::class.java, Class::class.java, ModelLoaderFactory::class.java)
            .apply { isAccessible = true }.invoke(glide, Uri::class.java, InputStream::class.java, UriLoader.StreamFactory(app.contentResolver))
        fun fetcher(loader: Any, model: Any) = (loader as ModelLoader<Any, *>).buildLoadData(model, 1, 1, Options())!!.fetcher
        assertTrue(fetcher(MultiHolder(6, app.contentResolver).s(glide), Uri.parse("content://a/b")) is StreamLocalUriFetcher)
        assertTrue(fetcher(MultiHolder(3, app.assets).s(glide), Uri.parse("file:///android_asset/a")) is StreamAssetPathFetcher)
        // A resource id is also expected to load through a local Uri fetcher.
        assertTrue(fetcher(MultiHolder(5, app.resources).s(glide), android.R.drawable.ic_delete) is StreamLocalUriFetcher)
        assertTrue(fetcher(MultiHolder(7).s(glide), GlideUrl("http://localhost/a")) is HttpUrlFetcher)
    }

    @Test
    fun emojiFontLoadsIntoAMetadataRepo() {
        // A font file holding only a 'meta' table whose 'Emji' map is a metadata list of version 7.
        val list = FlatBufferBuilder(64).run { finish(MetadataList.createMetadataList(this, 7, 0, 0)); sizedByteArray() }
        val file = File(app.filesDir, "emoji.ttf")
        // The buffer is exactly 56 bytes plus the list. A 12-byte font header is followed by one
        // 16-byte table record pointing at offset 28 with length 28 plus the list. Then comes a
        // 28-byte table header whose single map entry sits at relative offset 28, so the list
        // starts at byte 56.
        file.writeBytes(ByteBuffer.allocate(56 + list.size).putInt(0x10000).putShort(1).putShort(0).putInt(0)
            .putInt(0x6d657461).putInt(0).putInt(28).putInt(28 + list.size)
            .putInt(0x10000).putInt(0).putInt(0).putInt(1).putInt(0x456d6a69).putInt(28).putInt(list.size).put(list).array())
        var loaded: Any? = null
        val loader = p_2().apply {
            a = app
            helper = object : FontRequestEmojiCompatConfig.FontProviderHelper() {
                // The helper returns the temp file as the only font found, and onFailed rethrows
                // so a load error fails the test.
                override fun fetchFonts(c: Context, r: FontRequest?) =
                    FontsContractCompat.FontFamilyResult(0, arrayOf(FontsContractCompat.FontInfo(Uri.fromFile(file), 0, 400, false, 0)))
            }
            B = object : p_2.Callback() {
                override fun onLoaded(repo: Any) { loaded = repo }
                override fun onFailed(t: Throwable) = throw t
            }
        }
        // Kind 24 runs the load; loaded is read right after run returns, and its repo must carry
        // the version 7 written above.
        TaskDispatcher(24, loader).run()
        assertEquals(7, ((loaded as Oc).repo as MetadataRepo).metadataList.version())
    }

    @Test
    fun codenameChecksReleaseAndPreviewBuilds() {
        // The second argument is the build's codename. A release build (REL) is never at least a
        // codename, Tiramisu is at least S, and UpsideDownCake is not at least VanillaIceCream.
        assertFalse(VersionChecks.isCodenameAtLeast("S", "REL"))
        assertTrue(VersionChecks.isCodenameAtLeast("S", "Tiramisu"))
        assertFalse(VersionChecks.isCodenameAtLeast("VanillaIceCream", "UpsideDownCake"))
    }
}
