/*
 * Runs a two-sided spoken-conversation screen: saved exchanges are read from the SQLite
 * "conversation" table into a RecyclerView, and speech-recognition results for either side become
 * a pending message that is translated in a coroutine. Each side gets its own mic button and
 * request code, and the receiver side swaps the source and target language codes. Finished
 * messages go through saveConversation, which appends to the shared list, inserts a row and
 * rebuilds the adapter. One TextToSpeech instance is created with the view, reads items aloud, is
 * stopped in A() and is shut down in onDestroyView. When remote config enables it and the pack is
 * not purchased, a banner sized from screen metrics is loaded above the list.
 */
package com.example.imr.translatortechknock.ui.fragments

import Z2.d_2
import Z2.e
import Z2.f_2
import Z2.g_2
import app.dispatch.ScrapedTextRunnable
import app.lang.model.ConversationModel
import app.click.CancelListener
import app.click.DialogClickListener
import app.click.TtsInitListener
import app.adapters.ConversationAdapter
import app.billing.BaseFragment
import common.ConversationItemDecoration
import common.DictionarySqlHelper
import signals.ShimmerAdListener
import translator.FragmentClickListener
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.imr.translatortechknock.R
import com.facebook.shimmer.ShimmerFrameLayout
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.select.Elements

class ConversationFragment : BaseFragment() {

    lateinit var tvNoConversationFound: TextView

    lateinit var btnReceiverMic: ImageView
    lateinit var btnDelete: ImageView
    lateinit var btnSenderMic: ImageView
    lateinit var recyclerview: RecyclerView
    lateinit var conversationAdapter: ConversationAdapter
    /**
     * Created while the view is built and assumed non-null by saveConversation through !!.
     */
    var dbHelper: DictionarySqlHelper? = null
    /**
     * After a recognition result, at most one of the two pending messages is non-null, depending
     * on which mic produced it.
     */
    var pendingSourceMessage: ConversationModel? = null
    var pendingTargetMessage: ConversationModel? = null

    lateinit var tvSourceLanguage: TextView
    lateinit var tvTargetLanguage: TextView
    lateinit var btnSourceLanguage: RelativeLayout
    lateinit var btnSwapLanguages: ImageView
    lateinit var btnTargetLanguage: RelativeLayout
    /**
     * Backing list handed to every ConversationAdapter built here, so adding to it and rebuilding
     * the adapter keeps the list and the screen in step.
     */
    var conversations = ArrayList<ConversationModel>()
    lateinit var textToSpeech: TextToSpeech
    /**
     * Sent with the sender mic's recognition request and matched in s() to tell the two sides
     * apart; the receiver uses 97.
     */
    val senderRequestCode = 96
    val receiverRequestCode = 97

    companion object {
        @JvmStatic
        fun showScrapedText(fragment: ConversationFragment, elements: Elements?) {
            // A null result and a result whose combined text is empty are treated the same way and
            // give the network-error toast.
            if (elements != null && elements.text().isNotEmpty()) {
                // The text is handed to ScrapedTextRunnable on the UI thread, so its view updates
                // never run on the calling thread.
                fragment.J().runOnUiThread(
                    ScrapedTextRunnable(
                        fragment,
                        13,
                        elements
                    )
                )
            } else {
                Toast.makeText(fragment.K(), fragment.l().getString(R.string.network_error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun A() {
        Z = true
        // Only interrupts speech already in progress; the engine stays alive until onDestroyView.
        if (textToSpeech.isSpeaking) {
            textToSpeech.stop()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the engine; v() creates a fresh instance each time the view is rebuilt.
        textToSpeech.shutdown()
    }

    override fun C() {
        updateLanguageLabels()
        Z = true
    }

    fun saveConversation(conversation: ConversationModel) {
        // The item is added to the list before the insert, so it stays on screen even if the
        // insert returns -1.
        conversations.add(conversation)
        val sqLiteDatabase = dbHelper!!.writableDatabase
        val contentValues = ContentValues()
        // Columns map as source=youText, slocal=sourceCode, target=targetText, tlocal=targetCode,
        // matching what v() reads back; _id is not set here.
        contentValues.put("source", conversation.youText)
        contentValues.put("slocal", conversation.sourceCode)
        contentValues.put("target", conversation.targetText)
        contentValues.put("tlocal", conversation.targetCode)
        contentValues.put("type", conversation.type)
        val rowId = sqLiteDatabase.insert("conversation", null, contentValues)
        if (rowId != -1L) {
            Log.d("TAG", "saveConversation: inserted")
        }
        // A new adapter is built over the same list instead of notifying the old one, then
        // scrolled to the last index so the new message shows.
        conversationAdapter = ConversationAdapter(conversations, this, true)
        recyclerview.adapter = conversationAdapter
        recyclerview.scrollToPosition(conversationAdapter.list.size - 1)

        if (conversations.isEmpty()) {
            btnDelete.visibility = View.INVISIBLE
            tvNoConversationFound.visibility = View.VISIBLE
        } else {
            btnDelete.visibility = View.VISIBLE
            tvNoConversationFound.visibility = View.GONE
        }

    }

    fun showItemOptions(item: ConversationModel) {
        // AlertDialog passes the tapped index to the listener, so this order (copy, speech,
        // delete) is what DialogClickListener receives.
        val options = arrayOf(
            l().getString(R.string.copy),
            l().getString(R.string.text_to_speech),
            l().getString(R.string.delete)
        )
        val dialog = AlertDialog.Builder(K())
        dialog.setItems(options, DialogClickListener(this, 2, item))
        dialog.show()
    }

    fun speakText(item: ConversationModel) {
        // "(auto)" is not a speakable locale, so auto-detected targets are read with English; for
        // example "(auto) " trims to "(auto)" and becomes "en".
        val languageCode = if (item.targetCode!!.trim() == "(auto)") "en" else item.targetCode
        val result = textToSpeech.setLanguage(Locale(languageCode!!))
        // setLanguage reports a missing or unsupported voice through these codes; in either case
        // nothing is spoken.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            val installTTSIntent = Intent("android.speech.tts.engine.INSTALL_TTS_DATA")
            // The install offer is only shown if some activity can handle the install intent;
            // otherwise a toast is the only feedback.
            if (installTTSIntent.resolveActivity(K().packageManager) != null) {
                val alertDialog = AlertDialog.Builder(K())
                alertDialog.setTitle(null).setMessage(l().getString(R.string.languge_pack_not_installed))
                    .setPositiveButton(l().getString(R.string.cancel),
                        CancelListener(4)
                    )
                    .setNegativeButton(
                        l().getString(R.string.install),
                        DialogClickListener(this, 3, installTTSIntent)
                    )
                alertDialog.create().show()
            } else {
                Toast.makeText(
                    K(),
                    l().getString(R.string.languge_pack_not_installed),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            // QUEUE_FLUSH drops anything still queued, so tapping a second item cuts off the
            // first.
            textToSpeech.speak(item.targetText, TextToSpeech.QUEUE_FLUSH, null, null)
        }
    }

    fun updateLanguageLabels() {
        tvSourceLanguage.text = getLanguagePrefs().getSourceLanguageName()
        tvTargetLanguage.text = getLanguagePrefs().getTargetLanguageName()
    }

    override fun s(requestCode: Int, resultCode: Int, data: Intent?) {
        super.s(requestCode, resultCode, data)
        // Cancelled or failed recognition is ignored beyond the super call.
        if (resultCode == Activity.RESULT_OK) {

            val results =
                data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            val text: StringBuilder = StringBuilder()
            // Only the recognizer's best alternative is taken. Null data or no results give an
            // empty string.
            for (st in results.orEmpty().take(1)){
                text.append(st)
            }

            // Sender speech is type 0 and goes from the source language to the target; a missing
            // source code falls back to "(auto)".
            if (requestCode == senderRequestCode) {
                // Clearing the other side keeps only the message being translated pending.
                pendingTargetMessage = null
                pendingSourceMessage = ConversationModel()
                pendingSourceMessage!!.youText = text.toString()
                pendingSourceMessage!!.type = 0
                pendingSourceMessage!!.sourceCode = getLanguagePrefs().getSourceLanguageCode() ?: "(auto)"
                pendingSourceMessage!!.targetCode = getLanguagePrefs().getTargetLanguageCode()
                CoroutineScope(Dispatchers.Main).launch {
                    translateSenderSpeech(text, this@ConversationFragment)
                }
            } else if (requestCode == receiverRequestCode) {
                // Receiver speech is type 1 with the codes swapped: it is in the target language
                // and is translated back into the source, again falling back to "(auto)".
                pendingTargetMessage = ConversationModel()
                pendingSourceMessage = null
                pendingTargetMessage!!.youText = text.toString()
                pendingTargetMessage!!.type = 1
                pendingTargetMessage!!.sourceCode = getLanguagePrefs().getTargetLanguageCode()
                pendingTargetMessage!!.targetCode = getLanguagePrefs().getSourceLanguageCode() ?: "(auto)"
                CoroutineScope(Dispatchers.Main).launch {
                    translateReceiverSpeech(text, this@ConversationFragment)
                }
            }
        }
    }
    /**
     * Builds the whole screen: optional banner, view lookups, list setup, speech engine, click
     * handlers, then the saved history.
     */
    override fun v(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.fragment_conversation, container, false)
        val activity = J()
        val context: Context = activity

        val adContainer = view.findViewById<FrameLayout>(R.id.adFrameConversation)

        val isAdEnabled =
            getRemoteConfigPrefs().isAdEnabled(getRemoteConfigPrefs().showConversationAdKey)
        val bannerAdUnitId =
            getRemoteConfigPrefs().getDefaultAdId(getRemoteConfigPrefs().bannerAdId)

        // A banner is requested only when remote config enables it and the "PURCHASED" flag in
        // "Translator" prefs is false.
        if (isAdEnabled) {
            val prefs = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            val editor = prefs.edit()
            val isPackPurchased = prefs.getBoolean("PURCHASED", false)
            if (!isPackPurchased) {
                // The shimmer placeholder fills the container until ShimmerAdListener receives the
                // load result.
                val shimmerLayout = activity.layoutInflater.inflate(R.layout.ad_shimmer_other, null) as ShimmerFrameLayout
                adContainer.addView(shimmerLayout)
                shimmerLayout.startShimmer()

                val adView = g_2(context)

                val display = activity.windowManager.defaultDisplay
                val outMetrics = DisplayMetrics()
                display.getMetrics(outMetrics)

                val widthPixels = outMetrics.widthPixels.toFloat()
                val density = outMetrics.density

                // Width in dp, e.g. 1080 px at density 2.625 gives 411.
                val adWidth = (widthPixels / density).toInt()

                // Anchored banner height: scaled by width, capped at 15% of the screen height (max 90dp, min 50dp)
                val resources: Resources? = (context.applicationContext ?: context).resources
                val displayMetrics = resources?.displayMetrics
                val screenHeightDp = if (resources != null && displayMetrics != null && resources.configuration != null) {
                    Math.round(displayMetrics.heightPixels / displayMetrics.density)
                } else {
                    -1
                }
                val adSize: f_2
                // -1 means the screen height could not be read, and then the fixed f_2.k size is
                // used instead of a computed one.
                if (screenHeightDp == -1) {
                    adSize = f_2.k
                } else {
                    // Height cap is the smaller of 90 and 15% of screen height, e.g. a 891 dp
                    // screen gives min(90, 134) = 90.
                    val maxHeight = Math.min(90, Math.round(screenHeightDp * 0.15f))
                    // Steps: above 655 dp scale 728x90, 633–655 fixed 81, 527–632 scale 468x60,
                    // 433–526 fixed 68, else scale 320x50; 411 dp gives round(64.2) = 64, and 700
                    // dp gives round(86.5) = 87.
                    val bannerHeight = if (adWidth > 655) {
                        Math.round(adWidth / 728.0f * 90.0f)
                    } else if (adWidth > 632) {
                        81
                    } else if (adWidth > 526) {
                        Math.round(adWidth / 468.0f * 60.0f)
                    } else if (adWidth > 432) {
                        68
                    } else {
                        Math.round(adWidth / 320.0f * 50.0f)
                    }
                    // The height is capped at the maximum and then raised to at least 50, so 64
                    // stays 64 under a 90 cap.
                    adSize = f_2(adWidth, Math.max(Math.min(bannerHeight, maxHeight), 50))
                }
                adSize.d = true
                adView.setAdSize(adSize)
                adView.setAdUnitId(bannerAdUnitId)

                val extras = Bundle()
                extras.putString("collapsible", "bottom")
                // The request carries an extras bundle with "collapsible" set to "bottom".
                val adRequest = e(d_2(4).o(extras) as d_2)

                adView.setAdListener(ShimmerAdListener(shimmerLayout, adContainer, adView))
                adView.a(adRequest)
            }
        }

        tvNoConversationFound = view.findViewById(R.id.noConversationText)
        btnReceiverMic = view.findViewById(R.id.btnReceiverMic)
        btnSenderMic = view.findViewById(R.id.btnSenderMic)
        btnDelete = view.findViewById(R.id.btnDelete)
        tvSourceLanguage = view.findViewById(R.id.sourceLanguageText)
        tvTargetLanguage = view.findViewById(R.id.targetLanguageText)
        btnSourceLanguage = view.findViewById(R.id.btnSourceLanguage)
        btnTargetLanguage = view.findViewById(R.id.btnTargetLanguage)
        btnSwapLanguages = view.findViewById(R.id.btnSwapLanguages)
        recyclerview = view.findViewById(R.id.conversationRecycler)
        recyclerview.setHasFixedSize(true)
        recyclerview.layoutManager = LinearLayoutManager(K())
        val itemDecoration = ConversationItemDecoration(l().getDimensionPixelOffset(R.dimen.rv_item_spacing_24dp))
        recyclerview.addItemDecoration(itemDecoration)
        (recyclerview.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = (false)
        dbHelper =
            DictionarySqlHelper(K(), "dictionary.db", null, 1)
        val dataDir = K().applicationInfo.dataDir
        textToSpeech = TextToSpeech(K(), TtsInitListener(2))
        updateLanguageLabels()

        btnReceiverMic.setOnClickListener(FragmentClickListener(this, 0))
        btnSenderMic.setOnClickListener(FragmentClickListener(this, 1))
        btnDelete.setOnClickListener(FragmentClickListener(this, 2))
        btnSourceLanguage.setOnClickListener(
            DialogOptionClickListener(
                this,
                0
            )
        )
        btnTargetLanguage.setOnClickListener(
            DialogOptionClickListener(
                this,
                1
            )
        )
        btnSwapLanguages.setOnClickListener(FragmentClickListener(this, 3))

        val list = ArrayList<ConversationModel>()
        val sqLiteDatabase = dbHelper!!.readableDatabase
        val query = "SELECT * FROM conversation"
        val cursor = sqLiteDatabase.rawQuery(query, null)
        // moveToFirst is only called when rows exist, and the do-while then reads every row in
        // query order.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            do {
                val youText = cursor.getString(cursor.getColumnIndex("source"))
                val sourceCode = cursor.getString(cursor.getColumnIndex("slocal"))
                val targetText = cursor.getString(cursor.getColumnIndex("target"))
                val targetCode = cursor.getString(cursor.getColumnIndex("tlocal"))
                // _id is read back here although saveConversation never sets it, so it comes from
                // the table itself.
                val id = cursor.getInt(cursor.getColumnIndex("_id"))
                val type = cursor.getInt(cursor.getColumnIndex("type"))
                val conversation =
                    ConversationModel(
                        youText,
                        sourceCode,
                        targetText,
                        targetCode,
                        type,
                        id
                    )
                list.add(conversation)
            } while (cursor.moveToNext())
        }
        // The cursor and database are closed once the rows are copied into the list.
        cursor.close()
        sqLiteDatabase.close()
        // The loaded list replaces the field, so later saves append to what was read from the
        // table.
        conversations = list

        if (list.isEmpty()) {
            btnDelete.visibility = View.INVISIBLE
            tvNoConversationFound.visibility = View.VISIBLE
        } else {
            btnDelete.visibility = View.VISIBLE
            tvNoConversationFound.visibility = View.GONE
        }
        conversationAdapter = ConversationAdapter(conversations, this, false)
        recyclerview.adapter = conversationAdapter
        // With an empty history this scrolls to -1.
        recyclerview.scrollToPosition(conversationAdapter.list.size - 1)
        return view
    }
}
