package app.business.model

import java.io.Serializable

/** How an online event is held: its link, its kind (e.g. "live_stream") and its platform. */
data class DisplayOptions(
    val link: String,
    val type: String,
    val platform: String
) : Serializable {
    /**
     * url and info both return link; title and value both return type.
     */
    val url: String get() = link
    val info: String get() = link
    val title: String get() = type
    val value: String get() = type
}
