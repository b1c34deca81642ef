/*
 * Models analytics events as a closed hierarchy: nine open base classes hold the fields a tracker
 * reads, and each subclass below only fixes or renames constructor arguments, so it carries
 * exactly its base's fields. Because the class is sealed, a when over AnalyticsEvent can be
 * exhaustive over the nine bases, and each subclass is caught by its base's branch.
 */
package analytics

/**
 * The analytics events that FirebaseEventTracker sends. The classes after the first nine are the
 * names screens use for the same events; each is one of the nine.
 */
sealed class AnalyticsEvent {
    open class SearchPlace(val placeId: String?, val placeName: String?, val placeAddress: String?) : AnalyticsEvent()
    open class ShareEvent(val eventId: String, val eventName: String) : AnalyticsEvent()
    open class OpenEvent(val eventId: String, val eventName: String) : AnalyticsEvent()
    open class SelectedFilter(val tagName: String) : AnalyticsEvent()
    open class BrowseTag(val tagName: String) : AnalyticsEvent()
    open class SelectedShortcut(val shortcutName: String) : AnalyticsEvent()
    open class OpenPromoter(val promoterId: String, val promoterName: String) : AnalyticsEvent()
    /**
     * secondary defaults to empty, so Action and Search send an empty third field; for example,
     * Search("jazz") becomes action "search", primary "jazz", secondary "".
     */
    open class ActionEvent(val action: String, val primary: String, val secondary: String = "") : AnalyticsEvent()
    open class SocialMediaEvent(val platform: String, val promoterId: String, val promoterName: String) : AnalyticsEvent()

    /** A user action on the event screen, e.g. Action("copy", text). */
    class Action(action: String, primary: String) : ActionEvent(action, primary)
    class Search(query: String) : ActionEvent("search", query)
    /**
     * The action is prefixed and a null value becomes empty: PromoterAction("follow", "p1", null)
     * gives action "promoter_follow", primary "p1", secondary "".
     */
    class PromoterAction(action: String, promoterId: String, value: String?) :
        ActionEvent("promoter_$action", promoterId, value.orEmpty())
    class PlaceSelected(placeId: String?, placeName: String?, placeAddress: String?) :
        SearchPlace(placeId, placeName, placeAddress)
    /**
     * EventOpened, EventSelected, EventItemClick and VideoClicked differ only in type; all four
     * carry an OpenEvent's id and name.
     */
    class EventOpened(eventId: String, eventName: String) : OpenEvent(eventId, eventName)
    class EventSelected(eventId: String, eventName: String) : OpenEvent(eventId, eventName)
    class EventItemClick(eventId: String, eventName: String) : OpenEvent(eventId, eventName)
    class VideoClicked(eventId: String, eventName: String) : OpenEvent(eventId, eventName)
    class TagSelected(tagName: String) : SelectedFilter(tagName)
    class PromoterView(promoterId: String, promoterName: String) : OpenPromoter(promoterId, promoterName)
}
