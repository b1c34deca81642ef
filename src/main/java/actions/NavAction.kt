package actions

/** Clicks in the map menu header: the search arrow and the profile avatar. */
enum class NavAction {
    /**
     * Only the two header targets; a new header control needs its own constant.
     */
    SEARCH,
    PROFILE
}
