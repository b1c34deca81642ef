/*
 * Serializable promoter profile with follow, ban and self flags; social links come from the
 * socialMedia map by key, falling back to an empty string.
 */
package app.business.model

import java.io.Serializable

data class Promoter (val about: String = "",
                     val city: String = "",
                     val email: String = "",
                     val name: String = "",
                     val pictureUrl: String = "",
                     val socialMedia: Map<String, String> = mapOf(),
                     val following: Boolean = false,
                     val uid: String = "",
                     val banned: Boolean = false,
                     val isMe: Boolean = false): Serializable {
    val facebook: String
        get() = socialMedia["facebook"] ?: ""
    val twitter: String
        get() = socialMedia["twitter"] ?: ""
    val instagram: String
        get() = socialMedia["instagram"] ?: ""
    val youtube: String
        get() = socialMedia["youtube"] ?: ""
    val website: String
        get() = socialMedia["website"] ?: ""
    /**
     * JvmName keeps the Java getter as hasAbout(); isBlank treats whitespace-only text as absent,
     * so "  " gives false.
     */
    @get:JvmName("hasAbout")
    val hasAbout: Boolean
        get() = !about.isBlank()
    /**
     * Same rule as hasAbout: an empty or whitespace-only email counts as missing.
     */
    @get:JvmName("hasEmail")
    val hasEmail: Boolean
        get() = !email.isBlank()
}
