package app.model

import java.io.Serializable

/** The promoter's social handles given on the promoter form. */
data class LocationInfo(
    val facebook: String? = null,
    val instagram: String? = null,
    val website: String? = null
) : Serializable
