/*
 * Collects one-line Kotlin extension wrappers that forward to static helpers for event lists,
 * model mapping, strings, intents, dates, calendars, views and contexts, plus two toast functions.
 * Each wrapper passes its receiver as the first argument, passes the caller's arguments on, and
 * returns the helper's result unchanged. formatDate is the only one that adds a fixed argument.
 * The toast helpers differ in duration and in how they treat null text.
 */
package app.extensions

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Toast
import app.business.model.Business
import app.business.model.Event
import app.business.model.Venue
import app.model.BusinessItem
import app.model.BusinessModel
import app.model.ChipOptionsViewModel
import app.model.EventListItem
import app.model.PlacePrediction
import app.model.PromoterFormRequest2
import app.business.model.PromoterForm
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.util.Calendar
import java.util.Date

// Kotlin extension forms of the Java statics in this package (the *Kt facades), so Kotlin callers
// can use them as extensions: `items.getLiveSorted()`, `intent.getSelectedTags()`, ...

fun List<EventListItem>.getLiveSorted(): List<EventListItem> = EventListKt.getLiveSorted(this)
/**
 * The sorting and filtering rules live in EventListKt. These wrappers add no logic of their own.
 */
fun List<EventListItem>.getUpcomingSorted(): List<EventListItem> = EventListKt.getUpcomingSorted(this)
fun List<EventListItem>.getFinishedSorted(): List<EventListItem> = EventListKt.getFinishedSorted(this)
/**
 * The tags list is passed through untouched, so a filter over an empty list of tags is whatever
 * EventListKt.filterByTags decides.
 */
fun List<ChipOptionsViewModel>.filterByTags(tags: List<String>): List<ChipOptionsViewModel> =
    EventListKt.filterByTags(this, tags)

/**
 * The labels map goes unchanged into EventMappersKt, which uses it for both list items and chip
 * view models.
 */
fun Event.toEventListItem(labels: Map<String, String>): EventListItem = EventMappersKt.toEventListItem(this, labels)
fun Event.toEvent(labels: Map<String, String>): ChipOptionsViewModel = EventMappersKt.toEvent(this, labels)
fun ChipOptionsViewModel.toListItem(): EventListItem = EventMappersKt.toListItem(this)

fun Venue.toVenueModel(): BusinessModel = VenueMapperKt.toVenueModel(this)
/**
 * The receiver is nullable, so this can be called on a null BusinessModel. The result may also be
 * null.
 */
fun BusinessModel?.toVenueDomain(): Venue? = VenueMapperKt.toVenueDomain(this)
fun Business.toPlaceDetails(): BusinessItem = PlaceDetailsKt.toPlaceDetails(this)
fun AutocompletePrediction.toPlacePrediction(): PlacePrediction = PlacePredictionKt.toPlacePrediction(this)
fun PromoterFormRequest2.toSavedItemDto(): PromoterForm = SavedItemMappersKt.toSavedItemDto(this)

fun String.isValidEmail(): Boolean = StringUtilsKt.isValidEmail(this)
fun String.extractUrlPath(): String? = StringUtilsKt.extractUrlPath(this)
fun String.toTitleWords(): String = StringUtilsKt.toTitleWords(this)
fun String.toLowerCaseRoot(): String = StringUtilsKt.toLowerCaseRoot(this)
/**
 * The block runs or not according to StringUtilsKt.ifNotBlank. This wrapper only supplies the
 * receiver.
 */
fun String.ifNotBlank(block: (String) -> Unit) = StringUtilsKt.ifNotBlank(this, block)

fun Intent.getSelectedTags(): List<String> = IntentTagsKt.getSelectedTags(this)
/**
 * A HashMap is both read and written, matching the Java helper's signature.
 */
fun Intent.getSelectedTagsMap(): HashMap<String, String> = IntentTagsKt.getSelectedTagsMap(this)
/**
 * Returns the Intent, so puts can be chained before starting an activity.
 */
fun Intent.putSelectedTags(selected: List<String>): Intent = IntentTagsKt.putSelectedTags(this, selected)
fun Intent.putSelectedTagsMap(selectedMap: HashMap<String, String>): Intent =
    IntentTagsKt.putSelectedTagsMap(this, selectedMap)

fun Long.toDate(): Date = TimeFormatsKt.toDate(this)
fun Long.toCalendar(): Calendar = TimeFormatsKt.toCalendar(this)
/**
 * Always uses DateStyle.MEDIUM. For another style, call DateFormatsKt.formatDate directly.
 */
fun Date.formatDate(): String = DateFormatsKt.formatDate(this, DateStyle.MEDIUM)
fun Date.formatDayOfWeek(): String = DateFormatsKt.formatDayOfWeek(this)

/**
 * Field numbering, for example whether months start at zero, is left to CalendarKt.
 */
fun Calendar.getYearOfEra(): Int = CalendarKt.getYearOfEra(this)
fun Calendar.getMonthOfYear(): Int = CalendarKt.getMonthOfYear(this)
fun Calendar.getDayOfMonth(): Int = CalendarKt.getDayOfMonth(this)
fun Calendar.getHourOfDay(): Int = CalendarKt.getHourOfDay(this)
fun Calendar.getMinuteOfHour(): Int = CalendarKt.getMinuteOfHour(this)

/**
 * These only forward to ViewExtensionsKt. The visibility values used are set there.
 */
fun View.show() = ViewExtensionsKt.show(this)
fun View.hide() = ViewExtensionsKt.hide(this)
/**
 * color is an Int, passed as received to DrawableTintKt along with the context.
 */
fun Drawable.applyTint(context: Context, color: Int) = DrawableTintKt.applyTint(this, context, color)

fun Context.openUrlInCustomTab(url: String) = ContextIntentsKt.openUrlInCustomTab(this, url)
fun Context.dialPhoneNumber(phoneNumber: String) = ContextIntentsKt.dialPhoneNumber(this, phoneNumber)
/**
 * The listener receives a String from ContextIntentsKt.openGoogleMaps, and business may be null.
 */
fun Context.openGoogleMaps(business: BusinessModel?, listener: (String) -> Unit) =
    ContextIntentsKt.openGoogleMaps(this, business, listener)

/** Shows [message] in a short toast. */
fun Context.showToast(message: String?) {
    // A null message becomes an empty string, so the toast still shows, with no text.
    Toast.makeText(this, message.orEmpty(), Toast.LENGTH_SHORT).show()
}

/** Shows [message] in a long toast, or a generic error when it is blank. */
fun showErrorToast(context: Context, message: String?) {
    // Null, empty and whitespace-only messages all fall back to the generic text. For example, "
    // " shows "Something went wrong".
    val text = if (message.isNullOrBlank()) "Something went wrong" else message
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
