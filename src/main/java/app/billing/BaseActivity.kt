package app.billing

import android.content.Context
import android.content.res.Configuration
import app.prefs.AdConfig
import prefs.TranslatorPrefs
import java.util.Locale

/**
 * Base of every screen. It holds the preference stores the screens read and shows the screen in
 * the app language saved under LOCALIZATION_LANGUAGE (by the language screen).
 */
open class BaseActivity : app.translation.host.HostActivity() {

    /** The "Translator" preferences; the language pair and UI language live in the same store. */
    @get:JvmName("sharePrefsValue")
    val sharePrefs: TranslatorPrefs by lazy { TranslatorPrefs(this) }
    @get:JvmName("languagePrefsValue")
    val languagePrefs: TranslatorPrefs get() = sharePrefs
    @get:JvmName("remoteConfigPrefsValue")
    val remoteConfigPrefs: AdConfig by lazy { AdConfig(this) }
    val prefs: TranslatorPrefs get() = sharePrefs

    fun getSharePrefs() = sharePrefs
    fun getLanguagePrefs() = languagePrefs
    fun getRemoteConfigPrefs() = remoteConfigPrefs

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(localized(newBase))
    }

    companion object {
        private fun savedLocale(context: Context): Locale? {
            val code = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
                .getString(TranslatorPrefs.LOCALIZATION_LANGUAGE, null)
            return if (code.isNullOrEmpty()) null else Locale(code)
        }

        /** A context whose resources use the saved app language (the context itself when none is saved). */
        fun localized(context: Context): Context {
            val locale = savedLocale(context) ?: return context
            Locale.setDefault(locale)
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)
            config.setLayoutDirection(locale)
            return context.createConfigurationContext(config)
        }
    }
}
