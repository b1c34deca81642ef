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
import domain.ChipOptionsViewModel
import domain.InfoType
import domain.TagCatalog
import extensions.extractUrlPath
import extensions.getDayOfMonth
import extensions.getHourOfDay
import extensions.getMinuteOfHour
import extensions.getMonthOfYear
import extensions.getYearOfEra
import extensions.toCalendar
import extras.EventExtras
import kotlinx.coroutines.launch
import app.mapper.DefaultValues
import model.AgeCategory
import app.business.model.Event
import app.business.model.Ordinal
import result.Result
import app.usecase.DeletePosterUseCase
import worker.EditEventWorkManager

/**
 * Edit form for an existing event, filled from the intent extras; it also offers moving the dates
 * to the next occurrence once the event has ended.
 */
class ActivityEventEditViewModel(
    private val editEventWorkManager: EditEventWorkManager,
    private val deletePosterUseCase: DeletePosterUseCase,
    private val tags: TagCatalog,
    private val remoteConfigManager: RemoteConfigRepository,
) : EventFormViewModel() {

    private val eventFormState = MutableLiveData<ChipOptionsViewModel>()
    private val eventForm: LiveData<ChipOptionsViewModel>
        get() = eventFormState
    private val _nextStartDate = MutableLiveData<Long?>()
    val nextStartDate: LiveData<Long?>
        get() = _nextStartDate
    private val dateState = MutableLiveData<Any?>()

    /**
     * Builds a temporary Event from the current form dates and age fields, so the suggestion
     * follows user edits rather than the loaded event.
     */
    private fun updateNextStartDate() {
        val event = Event(
            startDate = DefaultValues.orZeroLong(startDate.value),
            endDate = DefaultValues.orZeroLong(endDate.value),
            ageCategory = ageCategory.value?.value ?: "",
            ageLevel = ageLevel.value?.value ?: "",
        )
        // Only the first upcoming occurrence from now is used; firstOrNull gives null when the
        // calculator returns no dates.
        val nextDate = DateCalculator.upcomingDates(
            1,
            System.currentTimeMillis(),
            event,
        ).firstOrNull()?.first
        // A next start date is only offered when enabled remotely and the current end date has passed
        _nextStartDate.value =
            if (!remoteConfigManager.isNextStartDateEnabled() ||
                System.currentTimeMillis() <= DefaultValues.orZeroLong(endDate.value)
            ) null else nextDate
    }

    var posterUrl: String? = null
    var posterDeleted: Boolean = false

    /**
     * Nothing happens unless the extra is EventExtras.Edit with a non-null event. A second call
     * would register the mediator sources again.
     */
    fun loadFromIntent(intent: Intent) {
        intent.getSerializableExtra(
            "event_edit_extras",
        ).let {
            if (it is EventExtras.Edit) {
                it.event
                    ?.let { event ->
                        titleMediator.addSource(ageLevel) {
                            _searchText.value = selectedType
                            updateNextStartDate()
                        }
                        titleMediator.addSource(ageCategory) {
                            _searchText.value = selectedType
                            updateNextStartDate()
                        }
                        // Set first because eventId() and currentEventForm() read this state.
                        eventFormState.value = event
                        dateState.value = event.venue
                        posterUrl = event.posterUrl
                        cover.value = event.posterUrl
                        eventName.value = event.name
                        venue.value = event.venue
                        startDate.value = event.startDate
                        endDate.value = event.endDate
                        ageCategory.value = AgeCategory.lookup(event.ageCategory)
                        ageLevel.value = Ordinal.lookup(event.ageLevel)
                        location.value = event.location
                        timeRangeList.value = event.timeRanges
                        timeRange.value = event.timeRange
                        // A missing range gives -1 for both ages and the all-ages slug.
                        setAgeFrom(IntDefaults.orDefault(event.timeRange?.from, -1))
                        setAgeTo(IntDefaults.orDefault(event.timeRange?.to, -1))
                        setAgeSlug(
                            StringDefaults.orDefault(
                                event.timeRange?.slug,
                                InfoType.ALL_AGES.value,
                            ),
                        )
                        promotion.value = event.promotion
                        title.value = event.promotion?.title ?: ""
                        // Splits the stored start timestamp into day and time parts in the
                        // calendar's zone, because the pickers take them separately.
                        event.startDate
                            .toCalendar()
                            .apply {
                                setStartDay(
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
                        event.endDate
                            .toCalendar()
                            .apply {
                                setEndDay(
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

                        // Copied into mutable lists so the form can change its selections without
                        // touching the event's lists.
                        setSelectedItems(event.items.toMutableList())
                        selectedTagsMap.put("categories", event.categories.toMutableList())

                        // Each genre starts with an empty list, and the hashtag loop below fills
                        // it.
                        event.genres
                            .forEach { genre: String ->
                                selectedTagsMap[genre] = mutableListOf<String>()
                            }

                        // Each hashtag is filed under the first category that lists it
                        event.hashtags
                            .forEach { hashtag: String ->
                                val category =
                                    tags.tagsByCategory()
                                        .filterValues { categoryTags ->
                                            categoryTags.contains(hashtag)
                                        }
                                        .keys
                                        .firstOrNull()
                                // A hashtag is dropped when no catalog category lists it, or when
                                // its category has no entry in selectedTagsMap yet.
                                if (category != null) {
                                    selectedTagsMap[category]?.add(hashtag)
                                }
                            }

                        selectedItemCount.value = event.items.size
                        // Called once more so the suggestion reflects the fully loaded dates.
                        updateNextStartDate()
                    }
            }
        }
    }

    /**
     * Moves the form to the suggested next start date and keeps the event's original length. For
     * example, an event from 1000 to 4600 with next date 90000 becomes 90000 to 93600.
     */
    override fun onKeyboardShown() {
        currentEventForm()
            ?.let { currentEvent ->
                nextStartDate.value
                    ?.let { nextDate ->
                        val nextEndDate =
                            currentEvent.endDate -
                                currentEvent.startDate
                        startDate.value = nextDate
                        endDate.value = nextDate + nextEndDate
                    }
            }
    }

    override fun enqueueWork(params: EditEventWorkManager.Params) {
        // Stamps the id of the event being edited on the payload before enqueueing, so the work is
        // applied to that event.
        params.payload.eventId = eventId()
        val uuid = editEventWorkManager.enqueue(params)
        // Passes the work id to the screen so it can follow the job.
        events.value = PickerAction.Work(uuid)
    }

    /**
     * Removes the stored poster file. The local poster state is cleared only when deletion
     * succeeds, so on failure the form keeps its current cover.
     */
    fun deletePoster() {
        viewModelScope.launch {
            val deleteParams = deletePosterUseCase.deletePoster(
                eventId = eventId(),
                filePath = posterUrl?.extractUrlPath() ?: "",
            )
            when (deleteParams) {
                is Result.Success -> {
                    posterDeleted = true
                    posterUrl = ""
                    cover.value = ""
                    events.value = PickerAction.Message("Poster has been deleted")
                }

                is Result.Failure -> {
                    events.value = PickerAction.Message("Unable to delete poster")
                }
            }
        }
    }

    fun currentEventForm(): ChipOptionsViewModel? {
        return eventForm.value
    }

    fun eventId(): String {
        // An empty string when no event has been loaded.
        return currentEventForm()?.id ?: ""
    }
}
