/*
 * Serializable account profile whose role is held as a plain type string. The role checks compare
 * that string to fixed words, and the combined flags build on those checks. Social links are read
 * from the socialMedia map by key and give an empty string when the key is absent. email is the
 * only mutable field.
 */
package app.business.model

import java.io.Serializable

data class FirebasePromoter (val uid: String = "",
                             val name: String = "",
                             var email: String = "",
                             val pictureUrl: String = "",
                             val type: String = "",
                             val city: String = "",
                             val description: String = "",
                             val socialMedia: HashMap<String, String> = hashMapOf(),
                             val requestStatus: String = "",
                             val isEmailPublic: Boolean = false,
                             val isDeleted: Boolean = false): Serializable {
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
     * The comparison is exact and case-sensitive, so a type of "Admin" or the empty default
     * matches no role.
     */
    val isAdmin: Boolean
        get() {
            return type == "admin"
        }
    val isAnonymous: Boolean
        get() {
            return type == "anonymous"
        }
    val isPromoter: Boolean
        get() {
            return type == "promoter"
        }
    val isUser: Boolean
        get() {
            return type == "user"
        }
    /**
     * JvmName makes the Java getter hasAnyRole() instead of getHasAnyRole(); it is false for any
     * type outside the four known words.
     */
    @get:JvmName("hasAnyRole")
    val hasAnyRole: Boolean
        get() {
            return isAnonymous || isUser || isPromoter || isAdmin
        }
    val isPromoterOrAdmin: Boolean
        get() {
            return isPromoter || isAdmin
        }

    /** Creating and listing own events is only offered to promoters and admins. */
    val isEventsDisabled: Boolean
        get() = !isPromoterOrAdmin
}
