/*
 * Lists the settings screen's states, covering saving, fetching, clearing with a confirmation
 * step, logout, update and email editing, plus an Error that carries a message.
 */
package com.solrelin.android.presentation.view.settings

sealed class SettingsState {
    object Empty : SettingsState()

    // Save states
    object Saving : SettingsState()
    object Saved : SettingsState()

    // Fetch states
    object Fetching : SettingsState()
    object Fetched : SettingsState()
    object Failed : SettingsState()

    // Clear state
    object Cleared : SettingsState()

    // Clear Confirmation states
    object Confirming : SettingsState()
    object Dismissed : SettingsState()

    object LoggedOut: SettingsState()
    object Updated: SettingsState()
    object EditEmail : SettingsState()
    /**
     * Unlike its siblings, this is a plain class, so two Errors with the same message are not
     * equal.
     */
    class Error(val message: String) : SettingsState()

}
