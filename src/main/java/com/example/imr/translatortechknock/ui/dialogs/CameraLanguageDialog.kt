/*
 * Shows a cancelable, translucent language picker for the camera feature and saves the language
 * the user taps. Building the class sets up the dialog, requests a native ad for its ad slot,
 * attaches a light-colored LanguageAdapter to a one-column grid and shows the dialog straight from
 * init. A tap on a row writes the language name and code under CAMERA_LANG and CAMERA_LANG_CODE,
 * calls onSelected and then dismisses.
 */
package com.example.imr.translatortechknock.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.doOnTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.ads.nativead.NativeAdHelper
import app.translate.LanguageColors
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.utils.hideSystemUi
import com.google.android.gms.internal.measurement.M1_2

class CameraLanguageDialog(
    activity: Activity,
    private val onSelected: () -> Unit
) {

    /**
     * Declared before the other view properties because they call findViewById on this dialog;
     * property initializers run top to bottom, so this one must come first.
     */
    val dialog = Dialog(
        activity,
        android.R.style.Theme_Translucent_NoTitleBar
    ).apply {
        setTitle(null)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_language)

        val adLayout = findViewById<FrameLayout>(R.id.adLayout)
        val prefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        prefs.edit()
        val adPrefs = activity.getSharedPreferences("Translator", Context.MODE_PRIVATE)
        adPrefs.edit()
        // The stored flag falls back to true, so the ad is requested unless the preference holds
        // false.
        NativeAdHelper.showExitNativeAd(activity, adLayout, adPrefs.getBoolean(
            "SHOW_TRANSLATION_LANGUAGE_AD", true))
    }

    private val languagePref = M1_2(activity, 5)

    private val recyclerView = dialog.findViewById<RecyclerView>(R.id.languageRecyclerView)
        .apply {
            layoutManager = GridLayoutManager(activity, 1)
        }

    private val searchEditText = dialog.findViewById<EditText>(R.id.languageSearch)

    private val btnClose = dialog.findViewById<ImageView>(R.id.languageClose)

    /**
     * Setting the adapter inside also attaches it to the list as soon as the property is
     * initialized, before init installs the listeners.
     */
    private val adapter = LanguageAdapter(LanguageColors.getLightColors(), languagePref,
        false,true)
        .also {
            recyclerView.adapter = it
        }

    init {

        // The name and code go through the editor cast from languagePref.p before onSelected runs,
        // so the callback comes after both writes.
        adapter.selectionListener = { itemLanguageModel ->

            (languagePref.p as SharedPreferences.Editor).putString("CAMERA_LANG", itemLanguageModel.name).apply()
            (languagePref.p as SharedPreferences.Editor).putString("CAMERA_LANG_CODE", itemLanguageModel.code).apply()

            onSelected()
            dialog.dismiss()
        }


        btnClose.setOnClickListener {
            dialog.dismiss()
        }

        // Every text change filters again with the full current text, so deleting the whole query
        // passes an empty string.
        searchEditText.doOnTextChanged { text, _, _, _ ->
            adapter.filterLanguages(text.toString())
        }

        dialog.show()
        // The decor view is read through a nullable window, so hideSystemUi gets null if the
        // dialog has no window.
        hideSystemUi(dialog.window?.decorView)

    }

}
