package adunits

import app.ads.nativead.AdConfig

/** The app-open ad unit ids, read from the remote-config ad object when an ad is requested. */
object AdUnitIds {
    val SPLASH_OPEN_UNIT_ID: String get() = AdConfig.splashOpenAdId
    val APP_OPEN_UNIT_ID: String get() = AdConfig.openAdId
}
