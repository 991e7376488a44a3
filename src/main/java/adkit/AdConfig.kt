package adkit

/** The remote-config writers' name for the one ad object, app.ads.nativead.AdConfig. */
typealias AdConfig = app.ads.nativead.AdConfig
