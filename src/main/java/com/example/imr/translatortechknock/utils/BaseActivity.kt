/*
 * Top-level Android helpers for a translator screen: clipboard copy and paste with toast feedback,
 * hiding the system bars, checking input and the network, delaying a callback on the main thread,
 * and fetching translation result elements from a web page. The functions share no state, and each
 * one takes the Context, Activity or View it acts on. checkConnectionAndHideKeyboard returns true
 * only when the text passes its checks and a network is available. translateText is a suspend
 * function that moves its blocking request to the IO dispatcher.
 */
package com.example.imr.translatortechknock.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import com.example.imr.translatortechknock.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Connection
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements
import java.io.IOException
import java.net.URLEncoder

/**
 * Empty input is ignored and shows no toast; otherwise the trimmed text is stored as a plain-text
 * clip labelled "copy", so "  hola " is stored as "hola".
 */
fun copyToClipboard(context: Context, value: String){
    if (!TextUtils.isEmpty(value)) {
        val clipboard: ClipboardManager
        var clip: ClipData
        clip =
            ClipData.newPlainText("copy", value.trim())
        clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(clip)
        Toast.makeText(context, context.resources.getString(R.string.copied), Toast.LENGTH_SHORT).show()
    }
}

/**
 * A null decorView does nothing; the combined flags hide the status and navigation bars, and the
 * sticky immersive flag lets a swipe show them only briefly.
 */
fun hideSystemUi(decorView: View?) {
    decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LOW_PROFILE)
}

/**
 * Checks run in order: empty text, then any "#" character, then an active network. The first
 * failure shows its own toast and returns false, so "a#b" is rejected even offline, without a
 * network lookup.
 */
fun checkConnectionAndHideKeyboard(activity: Activity, value: String): Boolean {
    if(value.isEmpty()) {
        Toast.makeText(activity, activity.resources.getString(R.string.noText), Toast.LENGTH_SHORT)
            .show()
        return false
    } else if (value.contains("#")){
        Toast.makeText(activity, activity.resources.getString(R.string.specialChar),Toast.LENGTH_SHORT)
            .show()
        return false
    }else {
        val connectivityManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetwork = connectivityManager?.activeNetwork
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(activeNetwork)
        // Only Wi-Fi, cellular or Ethernet transports count; with no active network the
        // capabilities are null and the no-connection branch runs.
        if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) ||
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        ){
                //Hide Keyboard
                val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only on success; it uses the focused view's window token,
                // or a new unattached View's when nothing has focus.
                inputMethodManager.hideSoftInputFromWindow(
                    (activity.currentFocus ?: View(activity)).windowToken,
                    0
                )
                return true
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.noConnection), Toast.LENGTH_SHORT)
                .show()
            return false
        }
    }
}

@SuppressLint("SetTextI18n")
fun pasteFromClipboard(context: Context, tvEnterText : EditText){
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip: ClipData? = clipboard.primaryClip
    // A missing clip or item turns the ?. chain to null, and toString makes that the string
    // "null", which the check below treats as an empty clipboard.
    var text: String = clip?.getItemAt(0)?.text.toString()

    if(text != "null"){
        // Clip text is appended after a space, so an existing "hello" and a clip of "world" give
        // "hello world"; an empty field gets a leading space.
        text = "${tvEnterText.text.toString()} $text"
        tvEnterText.setText(text)
        Toast.makeText(context, context.resources.getString(R.string.pasted), Toast.LENGTH_SHORT).show()
    }
    else
        Toast.makeText(context, context.resources.getString(R.string.emptyClip), Toast.LENGTH_SHORT).show()
}

/**
 * The callback runs on the main thread after at least millis, and nothing is returned that could
 * cancel it.
 */
fun runDelayed(millis: Long, function: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed(
        /* runnable = */ { function() },
        /* delayMillis = */ millis
    )
}

// Loads the mobile Google Translate page and returns its result elements, or null on an I/O error
suspend fun translateText(word: String?, fromLanguage: String?, toLanguage: String?):Elements? =
    withContext(Dispatchers.IO){
    var result: Elements? = null
    // hl takes fromLanguage while the source language is always sl=auto; the word is form-encoded,
    // so "good day" is sent as good+day.
    try {
        // The system property translator.translate.url is a setting for the page's address.
        var url = System.getProperty("translator.translate.url", "https://translate.google.com") +
            "/m?hl=$fromLanguage&sl=auto&tl=$toLanguage&q=${URLEncoder.encode(word.toString(), "UTF-8")}"

    val conn: Connection = Jsoup.connect(url)
    // The 20000 ms timeout covers connecting and reading; a timeout throws an IOException
    // subclass, so the function returns null.
    conn.timeout(20000)
    val document: Document = conn.get()
    // Returns an empty Elements, not null, when the page has no element with that class.
    result = document.getElementsByClass("result-container")
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return@withContext result
}
