/*
 * Mutable holder of promoter form input, where the city is stored as a venue.
 */
package app.model

data class PromoterFormViewModel (
    var name: String? = null,
    var email: String? = null,
    var socialMedia: SocialMediaViewModel?=null,
    var city: VenueViewModel? = null
)
