package app.map

/** What a section header of the map screen opens when tapped. */
enum class MapMode {
    /**
     * The only mode, so every header tap opens the filter.
     */
    FILTER
}
