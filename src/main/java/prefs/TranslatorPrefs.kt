package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one store in the private "Translator" preferences file. Screens reach it as
 * sharePrefs / getSharePrefs(), languagePrefs / getLanguagePrefs(), languageModel and
 * getLanguageState(); the different names they read (prefs, preferences, storage,
 * sharedPreferences; editor, p; from/to, source/target, name/code) all land on the same values.
 * The file is opened on first use, so an activity may build this in a field initializer.
 */
class TranslatorPrefs(private val context: Context) {

    val preferences: SharedPreferences by lazy { context.getSharedPreferences("Translator", Context.MODE_PRIVATE) }
    val prefs get() = preferences
    val storage get() = preferences
    val sharedPreferences get() = preferences

    val editor: SharedPreferences.Editor by lazy { preferences.edit() }
    val p get() = editor

    /** Key of the free PDF try flag (true until the first PDF is read). */
    val session = "PDF_TRAIL"

    /** The app's UI language code, saved by the language screen. */
    val language: String get() = preferences.getString(LOCALIZATION_LANGUAGE, DEFAULT_APP_LANGUAGE)!!
    fun getLanguageCode() = language
    fun getAppLanguage() = language

    // Translation pair: source ("from") and target ("to"), each a display name and a code.
    fun getSourceLanguageName(): String = preferences.getString(SOURCE_NAME, "English")!!
    fun getTargetLanguageName(): String = preferences.getString(TARGET_NAME, "Spanish")!!
    fun getSourceLanguageCode(): String? = preferences.getString(SOURCE_CODE, "en")
    fun getTargetLanguageCode(): String? = preferences.getString(TARGET_CODE, "es")

    fun setSourceName(name: String) = editor.putString(SOURCE_NAME, name).apply()
    fun setTargetName(name: String) = editor.putString(TARGET_NAME, name).apply()
    fun setSourceCode(code: String) = editor.putString(SOURCE_CODE, code).apply()
    fun setTargetCode(code: String) = editor.putString(TARGET_CODE, code).apply()

    fun getSourceLanguage() = getSourceLanguageName()
    fun getTargetLanguage() = getTargetLanguageName()
    fun getFromLanguage() = getSourceLanguageName()
    fun getToLanguage() = getTargetLanguageName()
    fun getFromLanguageCode() = getSourceLanguageCode()
    fun getToLanguageCode() = getTargetLanguageCode()
    fun setFromLanguage(name: String) = setSourceName(name)
    fun setToLanguage(name: String) = setTargetName(name)
    fun setFromLanguageCode(code: String) = setSourceCode(code)
    fun setToLanguageCode(code: String) = setTargetCode(code)
    fun sourceName() = getSourceLanguageName()
    fun targetName() = getTargetLanguageName()
    fun sourceCode() = getSourceLanguageCode()
    fun targetCode() = getTargetLanguageCode()
    fun sourceLanguage() = getSourceLanguageName()
    fun targetLanguage() = getTargetLanguageName()

    companion object {
        const val LOCALIZATION_LANGUAGE = "LOCALIZATION_LANGUAGE"
        const val DEFAULT_APP_LANGUAGE = "en"
        const val SOURCE_NAME = "SOURCE_LANGUAGE"
        const val SOURCE_CODE = "SOURCE_LANGUAGE_CODE"
        const val TARGET_NAME = "TARGET_LANGUAGE"
        const val TARGET_CODE = "TARGET_LANGUAGE_CODE"
    }
}
