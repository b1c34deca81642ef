/*
 * Defines every action the event detail screen can represent as one sealed hierarchy, so a when
 * over EventDetailAction can be checked as exhaustive. Entries declared as object are singletons
 * with no data, while data class entries carry the payload the action needs and compare equal when
 * their fields match.
 */
package com.solrelin.android.presentation.view.events.detail

import java.util.UUID
import app.business.model.DisplayOptions
import app.business.model.Promoter
import app.model.BusinessItem
import app.model.BusinessModel
import app.model.ReportReason

sealed class EventDetailAction {
    data class Website(val website: String) : EventDetailAction()
    object OpenFailed : EventDetailAction()
    object CovidInfo : EventDetailAction()
    object Back : EventDetailAction()
    object Share : EventDetailAction()
    object Remove : EventDetailAction()
    object EditEvent : EventDetailAction()
    data class Message(val message: String) : EventDetailAction()
    /**
     * Holds start and finish as two separate Long values, and nothing here enforces their order.
     */
    data class AddToCalendar(val dateStart: Long, val dateFinish: Long) : EventDetailAction()
    object ReportReasons : EventDetailAction()
    object Claim : EventDetailAction()
    object CalendarOptions : EventDetailAction()
    object OpenCalendar : EventDetailAction()
    data class ReportEvent(val reason: ReportReason) : EventDetailAction()
    object VenueInfo : EventDetailAction()
    data class Copy(val text: String) : EventDetailAction()
    /**
     * The index comes with a venue that may be null, so a handler must cope with a missing venue.
     */
    data class MapOption(val index: Int, val venue: BusinessModel?) : EventDetailAction()
    data class Work(val uuid: UUID) : EventDetailAction()
    data class VenueAction(val venue: BusinessModel) : EventDetailAction()
    data class PromoterAction(val promoter: Promoter) : EventDetailAction()
    object SimilarEvents : EventDetailAction()
    data class Poster(val url: String) : EventDetailAction()
    data class Business(val business: BusinessItem) : EventDetailAction()
    data class BusinessOption(val index: Int, val business: BusinessItem?) : EventDetailAction()
    data class OnlineAction(val online: DisplayOptions) : EventDetailAction()
}
