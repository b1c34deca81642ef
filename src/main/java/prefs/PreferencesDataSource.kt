package prefs

import android.content.SharedPreferences

/** Settings kept in SharedPreferences: whether the user's email is public. */
class PreferencesDataSource(private val preferences: SharedPreferences) {

    fun setEmailPublic(isPublic: Boolean) {
        // apply() updates memory at once and writes to disk in the background, with no failure
        // reported.
        preferences.edit().putBoolean(KEY_EMAIL_PUBLIC, isPublic).apply()
    }

    companion object {
        private const val KEY_EMAIL_PUBLIC = "email_public"
    }
}
