/*
 * Runs when a consent form closes. It logs the error code and message, which both print as null
 * without an error. It then writes false under the generator's queue key and invokes
 * consentCallBack.
 */
package app.ads

import android.content.SharedPreferences
import android.util.Log
import com.google.android.ump.FormError
import signals.AdSignalGenerator

class ConsentDismissHandler(
    @JvmField val sharePrefs: AdSignalGenerator,
    @JvmField val consentCallBack: () -> Unit
) {
    fun onConsentFormDismissed(formError: FormError?) {
        Log.w(
            "TAG", String.format(
                "%s: %s",
                formError?.errorCode,
                formError?.message
            )
        )
        val key = sharePrefs.queue as String?
        val editor = sharePrefs.editor as SharedPreferences.Editor
        // apply persists asynchronously, so the callback can run before the value reaches disk.
        editor.putBoolean(key, false).apply();
        consentCallBack.invoke()
    }
}
