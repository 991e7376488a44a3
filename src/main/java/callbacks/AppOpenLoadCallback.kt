package callbacks

/** AppOpenManager's name for the app-open load callback, app.ads.AppOpenAdLoadCallback. */
typealias AppOpenLoadCallback = app.ads.AppOpenAdLoadCallback
