/*
 * Reads the saved translation history, a JSON array string under the preference key "HISTORY", and
 * turns each element into a RecentModel in historyItems. It shows the entries last element first
 * in a one-column grid, or an empty-state message when there is nothing to show. The empty state
 * is reached in three ways: nothing stored, no element parsed, or the adapter's listener firing.
 * Back navigation defers to the base activity first and then lets the splash screen's ad
 * controller act.
 */
package com.example.imr.translatortechknock.ui.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.HistoryAdapter
import app.ads.nativead.NativeAdHelper
import app.billing.BaseActivity
import com.example.imr.translatortechknock.R
import app.click.HistoryClickListener
import app.lang.model.RecentModel
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

class HistoryActivity : BaseActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var btnBackPress: ImageView
    lateinit var recyclerView: RecyclerView
    lateinit var tvNoItemFound: TextView
    lateinit var btnClearHistory: ImageView
    /**
     * Filled only in onCreate. It is reversed in place before the adapter gets it, so the adapter
     * sees the display order.
     */
    val historyItems: ArrayList<RecentModel> = ArrayList()

    /**
     * Shows the no-item text and hides both the list and the clear button, so the clear action is
     * never offered on an empty screen.
     */
    fun showEmptyState() {
        tvNoItemFound.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        btnClearHistory.visibility = View.GONE
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The safe call means nothing happens here when SplashActivity.adController is null.
        SplashActivity.adController?.showAdIfNeeded(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history)

        // set up ads
        NativeAdHelper.loadNativeAd( this,
            findViewById<FrameLayout>(R.id.nativeAdContainer),  R.layout.ad_native_small, R.layout.ad_native_small_mediun,
            remoteConfigPrefs.getDefaultAdId(remoteConfigPrefs.historyNativeAdId), remoteConfigPrefs.isAdEnabled(remoteConfigPrefs.showHistoryAdKey))


        btnBackPress = findViewById(R.id.btnBackPress)
        tvNoItemFound = findViewById(R.id.tvNoItemFound)
        btnClearHistory = findViewById(R.id.btnClearHistory)
        recyclerView = findViewById(R.id.recyclerView)
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        // For "ur" and "ar" the back arrow is turned 180 degrees so it points the other way in a
        // right-to-left layout.
        if (listOf("ur", "ar").contains(languagePrefs.getLanguageCode())) {
            btnBackPress.rotation = 180f
        }
        // The same listener class serves both buttons, told apart only by the integer passed as
        // its second argument.
        btnBackPress.setOnClickListener(HistoryClickListener(this, 0))
        btnClearHistory.setOnClickListener(HistoryClickListener(this, 1))

        // Defaults to "", so a missing key takes the empty-state branch below.
        val historyJson = sharePrefs.preferences.getString("HISTORY", "")
        // A stored "[]" is treated like no history, so an empty array is never parsed.
        if (!historyJson.isNullOrEmpty() && historyJson != "[]") {

            val jsonArray = JSONArray(historyJson)
            for (i in 0 until jsonArray.length()) {
                // The try sits inside the loop, so one bad element costs only that entry. For
                // example, three elements where the second lacks "text" give two items and one
                // toast.
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val sourceLanguage = jsonObject.getString("sourceLang")
                    val destinationLanguage = jsonObject.getString("targetLang")
                    val queryText = jsonObject.getString("text")
                    val translatedText = jsonObject.getString("translatedText")
                    val recentModel = RecentModel(
                        sourceLang = sourceLanguage,
                        targetLang = destinationLanguage,
                        text = queryText,
                        translatedText = translatedText
                    )
                    historyItems.add(recentModel)
                } catch (e: JSONException) {
                    Toast.makeText(this, getString(R.string.msg_something_went_wrong), Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }

            // Elements may all fail to parse, leaving the list empty even though the string was
            // not, so this is checked again.
            if (historyItems.isNotEmpty()) {
                tvNoItemFound.visibility = View.GONE
                recyclerView.visibility = View.VISIBLE
                btnClearHistory.visibility = View.VISIBLE
                // Puts the last array element first; for example, [A, B, C] shows as C, B, A.
                historyItems.reverse()
                val historyAdapter = HistoryAdapter(this, historyItems, false)
                recyclerView.adapter = historyAdapter
                // The adapter decides when this fires; the activity only switches to the empty
                // state.
                historyAdapter.listener = {
                    showEmptyState()
                }
            } else {
                showEmptyState()
            }
        } else {
            showEmptyState()
        }

    }


}
