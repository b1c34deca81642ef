package app.shortcut

/** The shortcuts of the map screen's shortcut panel. */
enum class ShortcutType {
    /**
     * Adding a constant makes `when` expressions over this enum non-exhaustive until they handle
     * it.
     */
    MY_LOCATION,
    SEARCH_AREA,
    CREATE_EVENT,
    BOOKMARKS,
    FOLLOWING,
    EVENTS,
    TAGS
}
