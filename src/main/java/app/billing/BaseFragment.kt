package app.billing

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.prefs.AdConfig
import prefs.TranslatorPrefs

/**
 * Base of the app's fragments, the fragment twin of [BaseActivity]: the same preference stores
 * under the names the fragments read, plus the short names some fragments were written against
 * (v = onCreateView, s = onActivityResult, C = onResume, A = onPause, J/K/l/i = requireActivity,
 * requireContext, resources, context).
 */
open class BaseFragment : Fragment() {

    /** Set by the short-name lifecycle callbacks; kept for the fragments that write it. */
    @JvmField
    var Z = false

    private var translatorPrefs: TranslatorPrefs? = null
    private var remotePrefs: AdConfig? = null

    /** The "Translator" store: language pair, free PDF try flag, favourites. */
    fun getSharePrefs(): TranslatorPrefs =
        translatorPrefs ?: TranslatorPrefs(requireContext().applicationContext).also { translatorPrefs = it }
    fun getLanguagePrefs() = getSharePrefs()
    fun getLanguageState() = getSharePrefs()
    val languageModel: TranslatorPrefs get() = getSharePrefs()
    val prefUtils: TranslatorPrefs get() = getSharePrefs()
    fun getRemoteConfigPrefs(): AdConfig =
        remotePrefs ?: AdConfig(requireContext().applicationContext).also { remotePrefs = it }

    /** The language codes of the pair: source ("from") and target ("to"). */
    fun getLanguagePair() = LanguagePair(getSharePrefs().getSourceLanguageCode(), getSharePrefs().getTargetLanguageCode())

    fun J(): FragmentActivity = requireActivity()
    fun K(): Context = requireContext()
    fun l(): Resources = resources
    fun i(): Context? = context

    open fun v(inflater: LayoutInflater, container: ViewGroup?): View? = null
    open fun s(requestCode: Int, resultCode: Int, data: Intent?) {}
    open fun C() {}
    open fun A() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        v(inflater, container)

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        s(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        C()
    }

    override fun onPause() {
        super.onPause()
        A()
    }
}
