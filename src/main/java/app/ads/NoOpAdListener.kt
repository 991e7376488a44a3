package app.ads

import com.google.android.gms.ads.AdListener

/** Ad listener for native loads whose events need no handling. */
class NoOpAdListener : AdListener()
