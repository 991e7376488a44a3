/*
 * Shows the saved favourite translations as a one-column list, read from a JSON array string
 * stored under the "FAVORITE" preference key. getFavList parses that string, sets the visibility
 * of the list, empty-state text, clear button and ad slot, and installs an adapter. Each item
 * click removes that entry, writes the shorter array back and calls getFavList again to redraw.
 * The screen shows entries in the reverse of their stored order, so every pass reverses the list
 * once and every save reverses it back. getFavList uses the views set up in onCreateView, so it
 * can only run after that method has assigned them.
 */
package com.example.imr.translatortechknock.ui.fragments

import app.adapters.HistoryAdapter
import app.ads.NativeAdCallback
import ads.NativeAdStateListener
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.BaseFragment
import com.example.imr.translatortechknock.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import app.prefs.AdConfig
import app.click.MultiActionClickListener
import app.lang.model.RecentModel
import app.ads.nativead.NativeAdHelper
import org.json.JSONArray
import org.json.JSONException
import java.util.ArrayList

class FavoriteFragment : BaseFragment() {

    /**
     * Each parse of a non-empty string replaces this with a new list, and the adapter and click
     * handler of that pass share the new instance.
     */
    var favoriteList = ArrayList<RecentModel>()
    private lateinit var  tvNoItemFound : TextView
    private lateinit var  recyclerView : RecyclerView
    private lateinit var  btnClearFavorite : ImageView
    private lateinit var  adContainer : FrameLayout
    /**
     * Rebuilds the whole list each time the fragment comes back to the foreground, so it matches
     * whatever is stored in the preferences at that moment.
     */
    override fun onResume() {
        super.onResume()
        getFavList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v= inflater.inflate(R.layout.fragment_favorite, container,false)
        tvNoItemFound = v.findViewById<TextView>(R.id.tvNoItemFound)
        btnClearFavorite = v.findViewById<ImageView>(R.id.btn_clear_favorite)
        adContainer = v.findViewById<FrameLayout>(R.id.native_ad_container)
        val tvFavoriteTitle = v.findViewById<TextView>(R.id.tv_all_languages)

        recyclerView = v.findViewById(R.id.rv_history)
        // A grid with a span count of 1 places items in a single column.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)

        btnClearFavorite.setOnClickListener (MultiActionClickListener(4,this))
        // The first fill happens here, once every lateinit view above is assigned; onResume fills
        // the list again after this.
        getFavList()
        return v
    }


    fun getFavList() {
        // A missing key returns the default given here, and the check below treats that the same
        // as a stored "[]", meaning no favourites.
        var favoriteString = getSharePrefs().sharedPreferences.getString("FAVORITE", "")!!;

        if (favoriteString != "" && favoriteString != "[]") {
            favoriteList = ArrayList()
            val jsonArray = JSONArray(favoriteString)
            val len = jsonArray.length()
            // Each element is parsed on its own. An element missing any of the four keys throws
            // JSONException, which shows a toast and skips only that entry, so the rest still
            // load.
            for (i in 0 until len) {
                try {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val sourceLang = jsonObject.getString("sourceLang")
                    val targetLang = jsonObject.getString("targetLang")
                    val text = jsonObject.getString("text")
                    val translatedText = jsonObject.getString("translatedText")
                        favoriteList.add(
                            RecentModel(
                                sourceLang,
                                targetLang,
                                text,
                                translatedText
                            )
                        )
                } catch (e: JSONException) {
                    Toast.makeText(requireContext(), resources.getString(R.string.technicalError), Toast.LENGTH_LONG).show()
                    e.printStackTrace()
                }
            }
            // If every element failed to parse, the list stays empty and control falls through to
            // the empty state below.
            if(favoriteList.isNotEmpty()) {
                adContainer.setVisibility(View.VISIBLE)
                tvNoItemFound.setVisibility(View.GONE)
                recyclerView.setVisibility(View.VISIBLE)
                btnClearFavorite.setVisibility(View.VISIBLE)

                val activity = requireActivity()
                val preferences = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
                // The native ad is only shown when enabled and the app has not been purchased
                if (preferences.getBoolean("SHOW_FAVORITE_AD", true) && !preferences.getBoolean("PURCHASED", false)) {
                    // NativeAdHelper.mainNativeAd is shared state. When it is null, a new ad
                    // request starts with the favourite ad unit id. Otherwise the held ad is drawn
                    // into the container, or destroyed if the activity is finishing or already
                    // destroyed.
                    if (NativeAdHelper.mainNativeAd == null) {
                        val adUnitId = AdConfig(activity).getDefaultAdId("FAVORITE_NATIVE_AD_ID")
                        val adLoader = AdLoader.Builder(activity, adUnitId)
                            .forNativeAd(NativeAdCallback(activity, adContainer, 0))
                            .withAdListener(NativeAdStateListener(adContainer, 1))
                            .withNativeAdOptions(NativeAdOptions.Builder().build())
                            .build()
                        adLoader.loadAd(AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build())
                    } else if (!activity.isDestroyed && !activity.isFinishing) {
                        // Reuse the already loaded native ad
                        val adView = activity.layoutInflater.inflate(R.layout.native_ad_small, null) as NativeAdView
                        NativeAdHelper.populateNativeAdView(NativeAdHelper.mainNativeAd!!, adView)
                        adContainer.setVisibility(View.VISIBLE)
                        // Old children are cleared first, so repeated calls to getFavList leave
                        // only one ad view in the container.
                        adContainer.removeAllViews()
                        adContainer.addView(adView)
                    } else {
                        NativeAdHelper.mainNativeAd?.destroy()
                    }
                } else {
                    adContainer.setVisibility(View.GONE)
                }

                // Reversing puts the last stored entry at the top. For example, a stored [A, B, C]
                // is shown as [C, B, A].
                favoriteList.reverse()
                val historyAdapter = HistoryAdapter(requireContext(), favoriteList, true)
                recyclerView.adapter = historyAdapter
                // The entry is removed by value with remove, which drops the first equal element.
                // Continuing the example, clicking B leaves [C, A], which the next reverse turns
                // back into [A, C] before it is written out.
                historyAdapter.onItemClickListener = { recentModel: RecentModel, pos: Int ->

                        favoriteList.remove(recentModel)
                        favoriteList.reverse() // back to the stored order (oldest first)
                        for (i in favoriteList.indices) {
                            // The array text is built by hand. The first element opens it with
                            // "[", each later one is prefixed with a comma, and every field goes
                            // through escapeJson before it is quoted.
                            if (i == 0) {
                                favoriteString = "["
                                favoriteString += (((("{\"sourceLang\":\"" + escapeJson(
                                    favoriteList[i].sourceLang
                                )) +
                                        "\",\"targetLang\":\""
                                        ) +
                                        escapeJson(
                                            favoriteList[i].targetLang
                                        ) +
                                        "\",\"text\":\"") +
                                        escapeJson(
                                            favoriteList[i].text
                                        ) +
                                        "\",\"translatedText\":\"") +
                                        escapeJson(
                                            favoriteList[i].translatedText
                                        ) +
                                        "\"}"
                            } else {
                                favoriteString += ((((",{\"sourceLang\":\"" + escapeJson(
                                    favoriteList[i].sourceLang
                                )) +
                                        "\",\"targetLang\":\""
                                        ) +
                                        escapeJson(
                                            favoriteList[i].targetLang
                                        ) +
                                        "\",\"text\":\"") +
                                        escapeJson(
                                            favoriteList[i].text
                                        ) +
                                        "\",\"translatedText\":\"") +
                                        escapeJson(
                                            favoriteList[i].translatedText
                                        ) +
                                        "\"}"
                            }
                        }
                        if(favoriteList.isEmpty()){
                            // With nothing left the loop never ran, so "[]" is written, and the
                            // next getFavList reads that as empty and shows the empty state.
                            favoriteString="[]"
                        }else{
                            favoriteString += "]"
                        }
                        getSharePrefs().sharedPreferences.edit().putString("FAVORITE", favoriteString).apply()


                        getFavList()

                }
                // Returns early, so the code below runs only when no list was shown.
                return
            }
        }
        // Reached with no favourites stored or none parsed, so the ad slot is hidden as well.
        adContainer.setVisibility(View.GONE)

        showEmptyState()
    }
    /**
     * Shows the no-items text and hides the list. The clear button becomes INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    fun showEmptyState() {

        tvNoItemFound.setVisibility(View.VISIBLE)
        recyclerView.setVisibility(View.GONE)
        btnClearFavorite.setVisibility(View.INVISIBLE)
    }

    /** The stored favourites ("FAVORITE" in the "Translator" preferences). */
    fun prefs() = FavoritePrefs()

    inner class FavoritePrefs {
        // Writes the given string under "FAVORITE" through the editor from getSharePrefs,
        // replacing the whole stored array.
        fun putString(value: String) = getSharePrefs().editor.putString("FAVORITE", value).apply()
    }

}
