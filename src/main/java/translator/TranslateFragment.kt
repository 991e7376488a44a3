/*
 * Shows a dictionary lookup screen: the user types, pastes or speaks a word, and the fragment
 * requests its definitions over the network. v() inflates the layout, shows a native ad unless it
 * is turned off or the user has purchased, binds the views, and attaches InputClickListener and
 * EditorActionListener, which call back into performSearch. performSearch hides the previous
 * output, trims the input and, if checkConnectionAndHideKeyboard allows, calls fetchDefinitions.
 * That method shows the spinner and enqueues a request whose response goes to DictionaryCallback
 * with 6 and this fragment. Speech results return through onActivityResult under request code 10
 * and feed the same fetch.
 */
package translator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.speech.RecognizerIntent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BaseFragment
import app.ads.nativead.NativeAdHelper
import app.prefs.AdConfig
import callbacks.DictionaryCallback
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.checkConnectionAndHideKeyboard
import com.example.imr.translatortechknock.utils.dictionary.DictionaryAPIClient
import com.example.imr.translatortechknock.utils.dictionary.DictionaryApiCall
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import signals.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

class TranslateFragment : BaseFragment(){
    var items: ArrayList<Any> = ArrayList()
    /**
     * These lateinit views are set only in v(); reading any of them before v() runs, including
     * from a listener, throws UninitializedPropertyAccessException.
     */
    lateinit var tvEnterText: EditText
    lateinit var btnPaste: ImageView
    lateinit var btnMic: ImageView
    lateinit var resultView: TextView
    lateinit var outputLayout: LinearLayout
    lateinit var recyclerView: RecyclerView
    lateinit var btnSearch: TextView
    lateinit var progressBar: ProgressBar
    /**
     * Builds and returns the root view: the ad block runs first, then the views are bound and the
     * listeners attached.
     */
    override fun v(inflater: LayoutInflater, container: ViewGroup?): View {
        var root = inflater.inflate(R.layout.translate_frame, container, false)

        var context = J()
        var adContainer = root.findViewById<FrameLayout>(R.id.container)
        // preferences, packAppPreferences, ps and sp all open the same "Translator" file, so every
        // read below sees the same values.
        val preferences: SharedPreferences = context.getSharedPreferences(
            "Translator", Context.MODE_PRIVATE
        )
        val editor = preferences.edit()
        val packAppPreferences: SharedPreferences = context.getSharedPreferences(
            "Translator", Context.MODE_PRIVATE
        )
        packAppPreferences.edit()
        // The ad shows only when SHOW_CONVERSATION_AD is true or missing and PURCHASED is false or
        // missing; in every other case the container is hidden.
        if (preferences.getBoolean("SHOW_CONVERSATION_AD", true)) {
            val ps = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
            ps.edit()
            if (!ps.getBoolean("PURCHASED", false)) {
                // A loaded native ad is cached in NativeAdHelper.mainNativeAd and reused while it
                // exists, instead of loading another.
                if (NativeAdHelper.mainNativeAd == null) {
                    val adConfig = AdConfig(context)
                    val sp = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
                    sp.edit()
                    // A new ad is loaded with the id AdConfig returns for GENERAL_NATIVE_AD_ID,
                    // and it is stored in the shared cache before it is drawn.
                    val adLoader = AdLoader.Builder(context, adConfig.getDefaultAdId("GENERAL_NATIVE_AD_ID"))
                        .forNativeAd { nativeAd ->
                            NativeAdHelper.mainNativeAd = nativeAd
                            val loadedAdView = context.layoutInflater.inflate(R.layout.nativead_main_layout, null) as NativeAdView
                            NativeAdHelper.populateNativeAdView(nativeAd, loadedAdView)
                            // Clearing the container before adding keeps only one ad view in it.
                            adContainer.visibility = View.VISIBLE
                            adContainer.removeAllViews()
                            adContainer.addView(loadedAdView)
                        }
                        .withAdListener(object : AdListener() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                super.onAdFailedToLoad(error)
                                // On failure the container is hidden and mainNativeAd stays null,
                                // so the next call to v() tries to load again.
                                adContainer.visibility = View.GONE
                            }
                        })
                        .withNativeAdOptions(NativeAdOptions.Builder().build())
                        .build()
                    adLoader.loadAd(AdRequest.Builder().build())
                } else
                    if (!context.isDestroyed && !context.isFinishing) {
                        var adView: NativeAdView = context.layoutInflater.inflate(R.layout.nativead_main_layout, null) as NativeAdView
                        NativeAdHelper.populateNativeAdView(NativeAdHelper.mainNativeAd!!, adView)
                        adContainer.visibility = View.VISIBLE
                        adContainer.removeAllViews()
                        adContainer.addView(adView)
                    } else
                        NativeAdHelper.mainNativeAd?.destroy()}
            else adContainer.visibility = View.GONE
        } else adContainer.visibility = View.GONE
        tvEnterText = root.findViewById(R.id.enter_text)
        btnPaste = root.findViewById(R.id.paste_button)
        btnMic = root.findViewById(R.id.mic_button)
        btnSearch = root.findViewById(R.id.search_button)
        resultView = root.findViewById(R.id.result_view)
        progressBar = root.findViewById(R.id.progress_bar)
        outputLayout = root.findViewById(R.id.output_layout)
        recyclerView = root.findViewById(R.id.result_dict_recycle)
        // A RecyclerView lays out no rows without a layout manager, so this is set before any
        // adapter arrives.
        recyclerView.layoutManager = LinearLayoutManager(K())
        // Modes 0, 1 and 2 map to paste, speech and search in InputClickListener.
        btnPaste.setOnClickListener(InputClickListener(this, 0))
        btnMic.setOnClickListener(InputClickListener(this, 1))
        btnSearch.setOnClickListener(InputClickListener(this, 2))
        // The keyboard's search action reaches performSearch through this listener as well.
        tvEnterText.setOnEditorActionListener(EditorActionListener(this))


        return root
    }

    fun performSearch() {
        // Old results are hidden before the check below, so they disappear even when no search is
        // made.
        if (outputLayout.visibility==View.VISIBLE){
            outputLayout.visibility=View.GONE
        }
        // Surrounding spaces are dropped, so "  cat " is looked up as "cat".
        val searchText = tvEnterText.text.toString().trim()
        if (checkConnectionAndHideKeyboard(J(), searchText)) {
            fetchDefinitions(searchText)
        }
    }

    fun fetchDefinitions(searchText: String) {
        try {
            // In this class, only the catch below hides the spinner again; the success path does
            // not touch it here.
            progressBar.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
            // The base URL comes from the system property translator.dictionary.url, with the
            // public dictionary API shown as the default.
            val apiCall = DictionaryAPIClient.getRetrofitInstance(System.getProperty("translator.dictionary.url", "https://api.dictionaryapi.dev/"))
                .create(DictionaryApiCall::class.java)
            val call = apiCall.lookUpWord(searchText)
            // enqueue sends the request asynchronously, and its result is handed to
            // DictionaryCallback with 6 and this fragment.
            call.enqueue(DictionaryCallback(6,this))
        } catch (e: Exception) {
            // Errors while building the client or the call are only logged, the spinner is hidden,
            // and no message is shown to the user.
            Log.d("TAG", "getIpAddress: " + e.message)
            progressBar.visibility = View.GONE
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 10 with RESULT_OK is handled; a cancelled recognition leaves the field
        // unchanged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            try {
                val results: List<String>? =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                val stringBuilder = StringBuilder()
                if (results != null) {
                    // Only the best alternative is taken, so ["hello", "hallo"] gives "hello".
                    for (result in results.take(1)) {
                        stringBuilder.append(result)
                    }
                }
                // Null results give an empty string, which is still set and passed on. This path
                // calls fetchDefinitions directly, without performSearch's connection check or
                // hiding the output layout.
                val finalResult = stringBuilder.toString().trim()
                tvEnterText.setText(finalResult)
                fetchDefinitions(finalResult)
            } catch (e: Exception) {
                // Any exception while reading or applying the results shows the speech_empty
                // message instead.
                Toast.makeText(K(), l().getString(R.string.speech_empty)
                    , Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}
