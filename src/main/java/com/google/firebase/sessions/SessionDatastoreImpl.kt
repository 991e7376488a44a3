/*
 * Reads a session id and a first-session id from a preferences DataStore whose file name comes
 * from o_2.a. It exposes them as a flow of FirebaseSessionData and also caches the latest session
 * id in an AtomicReference, filled by a coroutine that starts at construction. Read errors become
 * empty preferences in the flow, and a corrupt file is replaced with empty preferences. The two
 * paths differ on empty strings: the flow turns "" into null, the cache keeps it.
 */
package com.google.firebase.sessions

import X5.o_2
import X5.p_2

import android.content.Context

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SessionDatastoreImpl(
    private val context: Context,
    private val backgroundDispatcher: CoroutineContext
) : p_2 {
    /**
     * Because catch emits empty preferences, a read error yields data with both ids null instead
     * of ending the flow with an exception.
     */
    private val firebaseSessionDataFlow: Flow<FirebaseSessionData> = context.dataStore.data
        .catch { emit(emptyPreferences()) }
        .map { prefs ->
        FirebaseSessionData(
            prefs[SESSION_ID]?.let {
                // A stored "" is reported as null, the same as an absent key.
                if (it.isNotEmpty()) it else null
            },
            prefs[FIRST_SESSION_ID]?.let {
                if (it.isNotEmpty()) it else null
            }
        )
    }

    /**
     * Holds the latest stored session id, updated on each datastore emission while backgroundDispatcher is
     * active; it is null before the first.
     */
    private val currentSession = AtomicReference<String>()

    init {
        // Collection starts as soon as the object is built and does not filter empty ids, so a
        // stored "" sets currentSession to "", not null.
        CoroutineScope(backgroundDispatcher).launch {
            context.dataStore.data.map { prefs ->
                FirebaseSessionData(
                    prefs[SESSION_ID],
                    prefs[FIRST_SESSION_ID]
                )
            }.collect { prefs ->
                currentSession.set(prefs.sessionId)
            }
        }
    }

    private companion object {
        val SESSION_ID = stringPreferencesKey("session_id")
        val FIRST_SESSION_ID = stringPreferencesKey("first_session_id")
        /**
         * The property delegate keeps a single DataStore for this file name, and the corruption
         * handler swaps an unreadable file for empty preferences.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = o_2.a,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}
