// Stand-in for firebase-sessions' stored session data (not served): the current and first session ids.
package com.google.firebase.sessions

data class FirebaseSessionData(val sessionId: String?, val firstSessionId: String?)
