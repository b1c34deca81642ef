package app.model

/** The promoter form as the screen fills it in, before it is mapped for sending. */
class PromoterFormRequest2 {
    /**
     * Empty until the screen sets it; the other fields stay null if left unfilled.
     */
    var name: String = ""
    var email: String? = null
    var businessModel: BusinessModel? = null
    var location: LocationInfo? = null
}
