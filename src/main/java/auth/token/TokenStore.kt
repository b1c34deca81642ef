/*
 * Keeps auth and app check tokens, with their expiry times, in a Preferences DataStore and logs
 * each write or clear through the analytics logger. Each value has a key in the companion object
 * and a flow from createTokenFlow that turns a missing entry into "" or 0L. Getters take the first
 * value of those flows, and setters write through dataStore.edit. A read IOException yields empty
 * preferences, so getters return those defaults instead of throwing.
 */
package auth.token

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class TokenStore(
  private val dataStore: DataStore<Preferences>,
  private val logging: AnalyticsLogger
) {
  companion object TokenStoreCompanion {
    private val TAG = TokenStore::class.java.simpleName

    private val authTokenKey = stringPreferencesKey("firebase_auth_token_id")
    private val accessTokenExpirationKey = longPreferencesKey("firebase_access_token_expiration_id")

    private val appCheckTokenKey = stringPreferencesKey("firebase_app_check_token_id")
    private val appCheckExpirationKey = longPreferencesKey("firebase_app_check_expiration_id")
  }

  /**
   * These flows re-read dataStore.data on each collection, so every getter call sees the currently
   * stored value.
   */
  private val authTokenFlow: Flow<String> =
    createTokenFlow(authTokenKey).map { it ?: "" }

  private val appCheckTokenFlow: Flow<String> =
    createTokenFlow(appCheckTokenKey).map { it ?: "" }

  private val accessTokenExpirationFlow: Flow<Long> =
    createTokenFlow(accessTokenExpirationKey).map { it ?: 0L }

  private val appCheckExpirationFlow: Flow<Long> =
    createTokenFlow(appCheckExpirationKey).map { it ?: 0L }

  // region Private Functions
  private fun <T> createTokenFlow(key: Preferences.Key<T>): Flow<T?> =
    dataStore.data
      // A read failure falls back to empty preferences; other errors propagate
      .catch { cause: Throwable ->
        if (cause is IOException) {
          cause.printStackTrace()
          // Emitting empty preferences makes every key lookup null, which the flows above turn
          // into "" or 0L.
          emit(emptyPreferences())
        } else throw cause
      }
      .map { it[key] }

  private suspend fun saveLongPreference(preferenceValue: Long, key: Preferences.Key<Long>) {
    dataStore.edit { it[key] = preferenceValue }
  }

  /**
   * A null value is stored as "", so a later read cannot tell a null save from a key that was
   * never written.
   */
  private suspend fun saveStringPreference(preferenceValue: String?, key: Preferences.Key<String>) {
    dataStore.edit { it[key] = preferenceValue ?: "" }
  }
  // endregion

  // region Public Functions
  suspend fun getAuthToken(): String {
    // The "" fallback applies only if the flow completes without emitting; a missing key is
    // already mapped to "" upstream.
    return authTokenFlow.firstOrNull() ?: ""
  }

  suspend fun getAccessTokenExpiration(): Long {
    return accessTokenExpirationFlow.firstOrNull() ?: 0L
  }

  suspend fun getAppCheckToken(): String {
    return appCheckTokenFlow.firstOrNull() ?: ""
  }

  suspend fun getAppCheckTokenExpiration(): Long {
    return appCheckExpirationFlow.firstOrNull() ?: 0L
  }

  suspend fun clearAll() {
    logging.logTaggedEvent(TAG, "clearing ALL data")

    // clear() removes every key in this DataStore, not only the four keys declared here.
    dataStore.edit { it.clear() }
  }

  suspend fun saveAccessTokenExpiration(expiration: Long) {
    // Date(expiration) reads the value as epoch milliseconds, so 0L would log as the epoch start.
    logging.logTaggedEvent(TAG, "saving access token expiration: ${Date(expiration)}", AnalyticsEvent.TOKEN)

    saveLongPreference(expiration, accessTokenExpirationKey)
  }

  suspend fun saveAppCheckToken(token: String?) {
    // The message leaves out the token value; only the event is logged.
    logging.logTaggedMessage(TAG, "saving app check token", AnalyticsEvent.APP_CHECK_TOKEN)

    saveStringPreference(token, appCheckTokenKey)
  }

  suspend fun saveAppCheckTokenExpiration(expiration: Long) {
    logging.logTaggedEvent(TAG, "saving app check token expiration: ${Date(expiration)}", AnalyticsEvent.APP_CHECK_TOKEN)

    saveLongPreference(expiration, appCheckExpirationKey)
  }

  suspend fun saveAuthToken(token: String?) {
    logging.logTaggedMessage(TAG, "saving auth token", AnalyticsEvent.TOKEN)

    saveStringPreference(token, authTokenKey)
  }
  // endregion
}
