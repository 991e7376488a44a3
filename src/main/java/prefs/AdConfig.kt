package prefs

/** AdUtils' name for the per-context ad preferences, app.prefs.AdConfig. */
typealias AdConfig = app.prefs.AdConfig
