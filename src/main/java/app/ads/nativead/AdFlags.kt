package app.ads.nativead

/** The onboarding screens' name for the remote-config ad object. */
typealias AdFlags = AdConfig
