package app.business.model

import java.io.Serializable

/** A promoter's social media links, as kept on the promoter form. */
data class LocationSummaryDto(
    val facebook: String? = null,
    val instagram: String? = null,
    val twitter: String? = null,
    val website: String? = null,
    val youtube: String? = null
) : Serializable
