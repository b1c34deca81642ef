package items

/** Rows of the tag picker list. */
sealed class ListItem {
    /** One group of tags: its label, its tag keys and the label of every tag key. */
    data class TagItem(
        val title: String?,
        val tags: List<String>?,
        val labels: Map<String, String>
    ) : ListItem()
}
