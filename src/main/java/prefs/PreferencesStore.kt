package prefs

/** The name the map screen knows PreferencesDataSource by. */
typealias PreferencesStore = PreferencesDataSource
