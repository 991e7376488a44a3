/*
 * Shows the current source and target languages and connects their buttons to language pickers and
 * a swap action. updateLanguageLabels reads both names from getLanguageState. When
 * TranslationActivity is the host, it also runs the callback set in onAttach, which sets that
 * activity's title and loads its translation ads. It is called from onCreateView, onResume and the
 * picker callbacks, and each of these needs the views assigned in onCreateView.
 */
package com.example.imr.translatortechknock.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.billing.BaseFragment
import com.example.imr.translatortechknock.R
import com.example.imr.translatortechknock.ui.activities.TranslationActivity
import app.click.MultiActionClickListener

class LanguagesFragment : BaseFragment() {

    /**
     * Set only in onAttach when the host is TranslationActivity, and cleared in onDetach, so a
     * recreated view still finds it.
     */
    private var languageChangeCallback: (() -> Unit)? = null
    private lateinit var tvSourceLanguage : TextView
    private lateinit var tvTargetLanguage : TextView
    private lateinit var btnSourceLanguage : RelativeLayout
    private lateinit var btnTargetLanguage : RelativeLayout
    private lateinit var btnSwapLanguages : ImageView
    override fun onResume() {
        super.onResume()
        updateLanguageLabels()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_languages, container, false)

        tvSourceLanguage =v.findViewById(R.id.tvSourceLanguage);
        tvTargetLanguage =v.findViewById(R.id.tvTargetLanguage);
        btnSourceLanguage =v.findViewById(R.id.btn_source_language);
        btnTargetLanguage = v.findViewById(R.id.btn_target_language);
        btnSwapLanguages = v.findViewById(R.id.btn_swap_languages);

        updateLanguageLabels()
        // Modes 0 and 1 decide which boolean LanguageButtonListener passes to LanguagesDialog, one
        // for the source button and one for the target button.
        btnSourceLanguage.setOnClickListener (LanguageButtonListener(this,0));
        btnTargetLanguage.setOnClickListener (LanguageButtonListener(this,1));
        btnSwapLanguages.setOnClickListener (MultiActionClickListener(5,this))
        return v
    }

    fun updateLanguageLabels() {
        tvSourceLanguage.setText(getLanguageState().sourceLanguage())
        tvTargetLanguage.setText(getLanguageState().targetLanguage());
        if (activity is TranslationActivity) {
            // The non-null assertion depends on onAttach having set the callback for this same
            // host type. Both checks test for TranslationActivity, so they agree while the
            // fragment is attached.
            languageChangeCallback!!.invoke()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TranslationActivity) {
            // The lambda captures context after the smart cast to TranslationActivity, so it can
            // call that activity's methods without another cast.
            languageChangeCallback = {
                context.setTranslatorPageTitle()
                context.loadTranslationAds()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the lambda that captures the activity once the fragment leaves it.
        languageChangeCallback = null
    }
}
