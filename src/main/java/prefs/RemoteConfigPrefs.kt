package prefs

/**
 * The screens' remote-config preferences (remoteConfigPrefs / getRemoteConfigPrefs()): the ad
 * switches and ad unit ids that remote config copies into the "Translator" file, read back with
 * the defaults app.prefs.AdConfig gives.
 */
typealias RemoteConfigPrefs = app.prefs.AdConfig
