package consent

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import app.ads.ConsentDismissHandler
import com.google.android.ump.UserMessagingPlatform
import signals.AdSignalGenerator

/**
 * The consent flag in the "Translator" preferences. CHECK_CONSENT starts true and is set to false
 * once consent no longer needs asking (see AdUtils.requestConsent and ConsentDismissHandler).
 */
class UmpConsent(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
    val editor: SharedPreferences.Editor = prefs.edit()
    val key = "CHECK_CONSENT"

    fun requiresUmpConsent(): Boolean = prefs.getBoolean(key, true)

    /** Shows Google's consent form if one is required; the callback runs once it is dismissed. */
    fun showConsentForm(activity: Activity, callback: () -> Unit) {
        val handler = ConsentDismissHandler(AdSignalGenerator(activity), callback)
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { handler.onConsentFormDismissed(it) }
    }
}
