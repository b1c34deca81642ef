package video

import java.io.Serializable

/** A video shown in a card: where it plays, its title, its author and its thumbnail. */
data class VideoItem(
    val url: String,
    val title: String = "",
    val authorName: String = "",
    val thumbnailUrl: String = ""
) : Serializable {
    /**
     * These are method-style accessors for callers that use title() instead of the property.
     */
    fun title(): String = title
    fun authorName(): String = authorName
    fun thumbnailUrl(): String = thumbnailUrl
}
