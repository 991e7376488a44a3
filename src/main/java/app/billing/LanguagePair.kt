package app.billing

/** Source and target language codes of the translation pair (BaseFragment.getLanguagePair()). */
data class LanguagePair(val sourceLanguage: String?, val targetLanguage: String?)
