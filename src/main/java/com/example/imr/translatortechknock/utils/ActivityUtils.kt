package com.example.imr.translatortechknock.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import org.jsoup.select.Elements
import com.example.imr.translatortechknock.utils.checkConnectionAndHideKeyboard as checkConnection
import com.example.imr.translatortechknock.utils.copyToClipboard as copy
import com.example.imr.translatortechknock.utils.hideSystemUi as hideUi
import com.example.imr.translatortechknock.utils.pasteFromClipboard as paste
import com.example.imr.translatortechknock.utils.runDelayed as delayed
import com.example.imr.translatortechknock.utils.translateText as translate

/** The screens' helpers, as written top-level in BaseActivity.kt in this package. */
object ActivityUtils {
    fun copyToClipboard(context: Context, value: String) = copy(context, value)
    fun hideSystemUi(decorView: View?) = hideUi(decorView)
    fun checkConnectionAndHideKeyboard(activity: Activity, value: String) = checkConnection(activity, value)
    fun pasteFromClipboard(context: Context, tvEnterText: EditText) = paste(context, tvEnterText)
    fun runDelayed(millis: Long, function: () -> Unit) = delayed(millis, function)
    suspend fun translateText(word: String?, fromLanguage: String?, toLanguage: String?): Elements? =
        translate(word, fromLanguage, toLanguage)
}
