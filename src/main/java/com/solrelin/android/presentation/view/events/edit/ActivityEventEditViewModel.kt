/*
 * Backs the screen that edits an existing event. loadFromIntent copies the event from the intent
 * into the inherited form fields, keeps the untouched event as a snapshot in eventFormState, and
 * registers listeners so that changes to ageCategory or ageLevel refresh searchText and the
 * suggested next start date. The suggestion comes from DateCalculator, and onKeyboardShown applies
 * it by moving both dates while keeping the event's length. On submit, the event is stamped with
 * the snapshot's id and the current poster URL and queued with EditEventWorkManager. deletePoster
 * runs the use case in viewModelScope and clears the poster fields when it succeeds.
 */
package com.solrelin.android.presentation.view.events.edit

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.placepicker.EventFormViewModel
import app.placepicker.PickerAction
import app.config.RemoteConfigRepository
import dates.DateCalculator
import app.defaults.IntDefaults
import app.defaults.StringDefaults
import app.model.ChipOptionsViewModel
import app.model.InfoType
import features.FeatureFlags
import app.extensions.extractUrlPath
import app.extensions.getDayOfMonth
import app.extensions.getHourOfDay
import app.extensions.getMinuteOfHour
import app.extensions.getMonthOfYear
import app.extensions.getYearOfEra
import app.extensions.toCalendar
import app.extensions.toVenueModel
import extras.EventExtras
import kotlinx.coroutines.launch
import app.mapper.DefaultValues
import app.business.model.Recurrence
import app.business.model.Event
import app.business.model.Ordinal
import firebase.Result
import app.usecase.DeletePosterUseCase
import app.usecase.SubmitEventUseCase
import worker.EditEventWorkManager

class ActivityEventEditViewModel(
    private val editEventWorkManager: EditEventWorkManager,
    private val deletePosterUseCase: DeletePosterUseCase,
    private val tags: FeatureFlags,
    private val remoteConfigManager: RemoteConfigRepository,
) : EventFormViewModel() {

    /**
     * Holds the event exactly as it was loaded. It stays null until loadFromIntent finds an Edit
     * extra that carries an event, and eventId and onKeyboardShown read it.
     */
    private val eventFormState = MutableLiveData<ChipOptionsViewModel>()
    private val eventForm: LiveData<ChipOptionsViewModel>
        get() = eventFormState
    /**
     * Null when the feature is off, when the end date has not yet passed, or when DateCalculator
     * finds no upcoming occurrence.
     */
    private val _nextStartDate = MutableLiveData<Long?>()
    val nextStartDate: LiveData<Long?>
        get() = _nextStartDate
    private val dateState = MutableLiveData<Any?>()

    private fun updateNextStartDate() {
        // Builds a temporary Event from the form's current values. A missing or non-Long date
        // becomes 0, and a missing or wrongly typed recurrence or ordinal becomes "".
        val event = Event(
            dateStart = DefaultValues.orZeroLong(startDate.value as? Long),
            dateFinish = DefaultValues.orZeroLong(endDate.value as? Long),
            recurring = (ageCategory.value as? Recurrence)?.value ?: "",
            advancedRecurring = (ageLevel.value as? Ordinal)?.code ?: "",
        )
        // Requests a single occurrence after now and keeps the first component of the first
        // result, or null if there is none.
        val nextDate = DateCalculator.upcomingDates(
            1,
            System.currentTimeMillis(),
            event,
        ).firstOrNull()?.first
        // A next start date is only offered when enabled remotely and the current end date has passed
        _nextStartDate.value =
            if (!remoteConfigManager.isDisplayNextDatesEventEditEnabled() ||
                System.currentTimeMillis() <= DefaultValues.orZeroLong(endDate.value as? Long)
            ) null else nextDate
    }

    /**
     * Set from the loaded event. It is sent with the queued edit, gives the file path for
     * deletePoster, and becomes "" once a delete succeeds.
     */
    var posterUrl: String? = null
    /**
     * Set to true only after deletePosterUseCase reports success.
     */
    var posterDeleted: Boolean = false

    /** A new poster was uploaded on this screen, or the edit was saved. */
    var hasNewPoster: Boolean = false
    var saved: Boolean = false

    /**
     * Does nothing unless the extra is an EventExtras.Edit whose event is non-null.
     */
    fun loadFromIntent(intent: Intent) {
        intent.getSerializableExtra(
            "event_edit_extras",
        ).let {
            if (it is EventExtras.Edit) {
                it.event
                    ?.let { event ->
                        titleMediator.addSource(ageLevel) {
                            searchText.value = selectedType
                            updateNextStartDate()
                        }
                        titleMediator.addSource(ageCategory) {
                            searchText.value = selectedType
                            updateNextStartDate()
                        }
                        // The snapshot is stored apart from the editable fields below, so edits on
                        // the form do not change the id or the original start and finish.
                        eventFormState.value = event
                        dateState.value = event.venue
                        posterUrl = event.posterUrl
                        cover.value = event.posterUrl
                        eventName.value = event.name
                        venue.value = event.venue?.toVenueModel()
                        startDate.value = event.dateStart
                        endDate.value = event.dateFinish
                        ageCategory.value = DateCalculator.recurrenceOf(event.recurring)
                        // An unknown or missing code falls back to Ordinal.FIRST.
                        ageLevel.value = Ordinal.findByCode(event.advancedRecurring) ?: Ordinal.FIRST
                        location.value = event.description
                        website.value = event.website
                        timeRange.value = event.agesAllowed
                        // Missing age bounds become -1, and a missing slug becomes the ALL_AGES
                        // key.
                        setFromAge(IntDefaults.orDefault(event.agesAllowed?.from, -1))
                        setToAge(IntDefaults.orDefault(event.agesAllowed?.to, -1))
                        setAgeLabel(
                            StringDefaults.orDefault(
                                event.agesAllowed?.slug,
                                InfoType.ALL_AGES.key,
                            ),
                        )
                        promotion.value = event.online
                        // Title falls back to "" when the event has no online details.
                        title.value = event.online?.title ?: ""
                        // Splits the start timestamp into (year, month, day) and (hour, minute)
                        // for the date and time parts of the form.
                        event.dateStart
                            .toCalendar()
                            .apply {
                                setStartDateParts(
                                    Triple(
                                        getYearOfEra(),
                                        getMonthOfYear(),
                                        getDayOfMonth(),
                                    ),
                                )
                                setStartTime(
                                    Pair(
                                        getHourOfDay(),
                                        getMinuteOfHour(),
                                    ),
                                )
                            }
                        // Splits the finish timestamp the same way.
                        event.dateFinish
                            .toCalendar()
                            .apply {
                                setEndDateParts(
                                    Triple(
                                        getYearOfEra(),
                                        getMonthOfYear(),
                                        getDayOfMonth(),
                                    ),
                                )
                                setEndTime(
                                    Pair(
                                        getHourOfDay(),
                                        getMinuteOfHour(),
                                    ),
                                )
                            }

                        setSelectedTags(event.allGenres.toMutableList())
                        // The "categories" key holds the event's categories. Each genre then gets
                        // its own empty list, which the hashtag loop below fills.
                        selectedTagsMap.put("categories", event.categories.toMutableList())

                        event.genres
                            .forEach { genre ->
                                selectedTagsMap[genre] = mutableListOf<String>()
                            }

                        // Each hashtag is filed under the first category that lists it
                        event.subGenres
                            .filterIsInstance<String>()
                            .forEach { hashtag ->
                                val category =
                                    tags.tagsByCategory()
                                        .filterValues { categoryTags ->
                                            categoryTags.contains(hashtag)
                                        }
                                        .keys
                                        .firstOrNull()
                                // A hashtag is dropped when no category in tagsByCategory lists
                                // it. It is also dropped when its category has no list in
                                // selectedTagsMap, which happens when that category is not one of
                                // event.genres.
                                if (category != null) {
                                    @Suppress("UNCHECKED_CAST")
                                    (selectedTagsMap[category] as? MutableList<String>)?.add(hashtag)
                                }
                            }

                        // The count is taken from allGenres, not from the number of hashtags filed
                        // above.
                        tagCount.value = event.allGenres.size
                        // Runs once every date and recurrence field is set. Any earlier listener
                        // calls may have seen only part of the values.
                        updateNextStartDate()
                    }
            }
        }
    }

    /**
     * Needs both the snapshot and a suggested date. The duration comes from the snapshot, not from
     * the edited fields. Example: snapshot start 1000 and finish 4600 with next date 90000 give
     * start 90000 and end 93600.
     */
    override fun onKeyboardShown() {
        currentEventForm()
            ?.let { currentEvent ->
                nextStartDate.value
                    ?.let { nextDate ->
                        val nextEndDate =
                            currentEvent.dateFinish -
                                currentEvent.dateStart
                        startDate.value = nextDate
                        endDate.value = nextDate + nextEndDate
                    }
            }
    }

    /** The form hands its request here when submitted. */
    override fun onSubmit(params: SubmitEventUseCase.Params) {
        // Only the event from the form request is kept. enqueueWork then adds the id and the
        // poster URL.
        enqueueWork(EditEventWorkManager.Params(params.event))
    }

    fun enqueueWork(params: EditEventWorkManager.Params) {
        // Stamps the id of the event being edited (and its current poster) on the payload before
        // enqueueing, so the work is applied to that event.
        val payload = params.payload.copy(id = eventId(), posterUrl = posterUrl.orEmpty())
        val uuid = editEventWorkManager.enqueue(EditEventWorkManager.Params(payload))
        // The uuid returned by the work manager is posted as PickerAction.Work so that observers
        // can follow the queued job.
        events.setValue(PickerAction.Work(uuid))
    }

    /**
     * The file path comes from posterUrl, or "" when there is no poster. Before loadFromIntent
     * succeeds, eventId is "".
     */
    fun deletePoster() {
        viewModelScope.launch {
            val deleteParams = deletePosterUseCase.deletePoster(
                eventId = eventId(),
                filePath = posterUrl?.extractUrlPath() ?: "",
            )
            // On success the poster state and cover are cleared, so a later submit sends an empty
            // poster URL. On failure the state is left as it was and only a message is posted.
            when (deleteParams) {
                is Result.Success -> {
                    posterDeleted = true
                    posterUrl = ""
                    cover.value = ""
                    events.setValue(PickerAction.Message("Poster has been deleted"))
                }

                is Result.Failure -> {
                    events.setValue(PickerAction.Message("Unable to delete poster"))
                }
            }
        }
    }

    fun currentEventForm(): ChipOptionsViewModel? {
        return eventForm.value
    }

    /**
     * Returns "" until a snapshot exists, so enqueueWork and deletePoster would then send an empty
     * id.
     */
    fun eventId(): String {
        return currentEventForm()?.id ?: ""
    }
}
