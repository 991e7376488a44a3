package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.example.imr.translatortechknock.R

class AdConfig(val context: Context) {
    /**
     * Every key of this class is read from the private "Translator" preference file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences("Translator", Context.MODE_PRIVATE)
    val editor = prefs.edit()

    // Preference keys
    val counterKey = "COUNTER" // Counter key
    val showMainAdKey = "SHOW_MAIN_AD" // Show Main Ad key
    val showConversationAdKey = "SHOW_CONVERSATION_AD" // Show Conversation Ad key
    /**
     * Both names hold the same string, so they read and write one stored flag.
     */
    val conversationAdKey = "SHOW_CONVERSATION_AD" // Same value as showConversationAdKey
    val showFavoriteAdKey = "SHOW_FAVORITE_AD" // Show Favorite Ad key
    val showHistoryAdKey = "SHOW_HISTORY_AD" // Show History Ad key
    val showTranslationLanguageAdKey = "SHOW_TRANSLATION_LANGUAGE_AD" // Show Translation Language Ad key
    val showTranslationAdKey = "SHOW_TRANSLATION_AD" // Show Translation Ad key
    val showExitAdKey = "SHOW_EXIT_AD" // Show Exit Ad key
    val showDrawerAdKey = "SHOW_DRAWER_AD" // Show Drawer Ad key
    val showPdfAdKey = "SHOW_PDF_AD" // Show Pdf Ad key
    val showTranslateInterstitialAdKey = "SHOW_TRANSLATE_INTERSTITIAL_AD" // Show Translate Interstitial Ad key
    val showInAppAdKey = "SHOW_IN_APP_AD" // Show In-App Ad key
    val showInAppInterstitialAdKey = "SHOW_IN_APP_INTERSTITIAL_AD" // Show In-App Interstitial Ad key
    val showRewardAdKey = "SHOW_REWARD_AD" // Show Reward Ad key

    // Keys for Ad IDs
    val mainNativeAdId = "MAIN_NATIVE_AD_ID" // Main Native Ad ID key
    val bannerAdId = "BANNER_AD_ID" // Banner Ad ID key
    val generalNativeAdId = "GENERAL_NATIVE_AD_ID" // General Native Ad ID key
    val drawerNativeAdId = "DRAWER_NATIVE_AD_ID" // Drawer Native Ad ID key
    val historyNativeAdId = "HISTORY_NATIVE_AD_ID" // History Native Ad ID key
    val favoriteNativeAdId = "FAVORITE_NATIVE_AD_ID" // Favorite Native Ad ID key
    val exitNativeAdId = "EXIT_NATIVE_AD_ID" // Exit Native Ad ID key
    val rewardInterstitialAdId = "REWARD_INTERSTITIAL_AD_ID" // Reward Interstitial Ad ID key

    // Function to fetch Ad ID, with fallback to default value
    fun getDefaultAdId(key: String): String {
        // A stored value wins, and the resource string is used only when the key is absent. Keys
        // are matched by string value. Any unlisted key, mainNativeAdId included, falls back to
        // native_ad_id. toString() makes the platform result a non-null String.
        return when (key) {
            bannerAdId -> prefs.getString(key, context.getResources().getString(R.string.banner_ad_id))
                .toString() // Default value for Banner Ad ID
            generalNativeAdId -> prefs.getString(key, context.getResources().getString(R.string.general_native_ad_id))
                .toString() // Default value for General Native Ad ID
            drawerNativeAdId -> prefs.getString(key, context.getResources().getString(R.string.drawer_native_ad_id))
                .toString() // Default value for Drawer Native Ad ID
            historyNativeAdId -> prefs.getString(key, context.getResources().getString(R.string.history_native_ad_id))
                .toString() // Default value for History Native Ad ID
            favoriteNativeAdId -> prefs.getString(key, context.getResources().getString(R.string.favorite_native_ad_id))
                .toString() // Default value for Favorite Native Ad ID
            exitNativeAdId -> prefs.getString(key, context.getResources().getString(R.string.exit_native_ad_id))
                .toString() // Default value for Exit Native Ad ID
            rewardInterstitialAdId -> prefs.getString(key, context.getResources().getString(R.string.reward_interstitial_ad_id))
                .toString() // Default value for Reward Interstitial Ad ID
            else -> prefs.getString(key, context.getResources().getString(R.string.native_ad_id)).toString() // Default value for Main Native Ad ID and any other key
        }
    }

    // Function to fetch the status of Ads (Enabled or Disabled) with fallback to default true
    fun isAdEnabled(key: String): Boolean {
        // An absent key reads as true, so an ad is off only once false has been stored. If this
        // key holds a non-boolean value, getBoolean throws ClassCastException.
        return prefs.getBoolean(
            key,
            true
        ) // Default value is true if the key does not exist (Ad is enabled)
    }
}
