/*
 * Immutable set of optional social links: Facebook, Instagram and a website.
 */
package app.model

data class SocialMediaViewModel(
    val facebook: String? = null,
    val instagram: String? = null,
    val website: String? = null
)
