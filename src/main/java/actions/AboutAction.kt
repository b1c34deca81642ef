package actions

/** Clicks in the map menu footer. */
enum class AboutAction {
    /**
     * Each constant names one footer click target; keep in step with the footer.
     */
    SUGGEST_AN_EVENT,
    PROVIDE_FEEDBACK,
    TERMS_OF_SERVICE,
    ACCOUNT
}
