/*
 * Holds the state of an event-creation form as LiveData and turns it into one EventRequest. Date
 * and time are set in two steps. A date listener splits the picked millis into year, month and day
 * parts, and updateStartDateTime or updateEndDateTime then combines those parts with an hour and
 * minute into local millis. A mediator watches both millis values and posts the date-range flag.
 * Selection dialogs set the category, recurrence, ordinal and age choices, which updatePromotion
 * and updateAgeRange fold into promotion and timeRange. The listener callbacks post PickerAction
 * values on events, and onAttach gathers everything into a request passed to onPublish and then
 * onSubmit.
 */
package app.placepicker;

import android.net.Uri;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.business.model.Ordinal;
import app.business.model.Recurrence;
import app.dialog.SelectionDialog;
import app.extensions.CalendarKt;
import app.extensions.CategoryMapKt;
import app.extensions.TimeFormatsKt;
import app.extensions.VenueMapperKt;
import app.format.TitleFormatter;
import app.listener.IndexedListener;
import app.listener.StateListener;
import app.listener.VoidListener;
import livedata.EventLiveData;
import app.mapper.AgeMapper;
import app.mapper.DefaultValues;
import app.mapper.OnlineMapper;
import app.model.BusinessModel;
import app.model.InfoType;
import app.model.PickerSource;
import app.usecase.PublishEventUseCase;
import app.usecase.SubmitEventUseCase;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.solrelin.android.firebase.api.model.AgesAllowedEntity;
import com.solrelin.android.firebase.api.model.request.DateRequest;
import com.solrelin.android.firebase.api.model.request.EventRequest;
import com.solrelin.android.firebase.api.model.request.PromoterRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;


/**
 * Most no-argument callbacks from VoidListener and StateListener post a single PickerAction to
 * events, while onIndexed supplies the age bounds.
 */
public class EventFormViewModel extends ViewModel implements VoidListener, StateListener, IndexedListener {
    private String category;
    private String categoryKey;
    public final List getSelectedTags() {
        return this.selectedTags;
    }

    private List selectedTags = new ArrayList();
    protected final void setSelectedTags(List selectedTags) {
        this.selectedTags = selectedTags;
    }

    public final HashMap getSelectedTagsMap() {
        return this.selectedTagsMap;
    }

    /**
     * Replaced as a whole by updateSelectedTags; onAttach derives categories, genres and
     * sub-genres from this map, not from selectedTags.
     */
    private HashMap selectedTagsMap = new HashMap();
    public final boolean isAgeRangeSet() {
        return this.ageRangeSet;
    }

    public final void setAgeRangeSet(boolean ageRangeSet) {
        this.ageRangeSet = ageRangeSet;
    }

    private boolean ageRangeSet;
    private boolean expanded;
    private boolean loading;
    /**
     * Construction timestamp; createdAtCalendar is derived from it and seeds the default date
     * parts and times in the constructor.
     */
    private final long createdAt = System.currentTimeMillis();
    private final Calendar createdAtCalendar = TimeFormatsKt.toCalendar(createdAt);
    public final Triple getEndDateParts() {
        return this.endDateParts;
    }

    protected final void setEndDateParts(Triple endDateParts) {
        this.endDateParts = endDateParts;
    }

    /**
     * Year, month and day of the end date as read by CalendarKt; updateEndDateTime reads it, and
     * the constructor fills it so that call works before any date is picked.
     */
    private Triple endDateParts;
    public final Triple getStartDateParts() {
        return this.startDateParts;
    }

    protected final void setStartDateParts(Triple startDateParts) {
        this.startDateParts = startDateParts;
    }

    private Triple startDateParts;
    public final Pair getEndTime() {
        return this.endTime;
    }

    protected final void setEndTime(Pair endTime) {
        this.endTime = endTime;
    }

    /**
     * Hour and minute last passed to updateEndDateTime, initially the construction time.
     */
    private Pair endTime;
    public final Pair getStartTime() {
        return this.startTime;
    }

    protected final void setStartTime(Pair startTime) {
        this.startTime = startTime;
    }

    private Pair startTime;

    protected final void setFromAge(int fromAge) {
        this.fromAge = fromAge;
    }

    /**
     * -1 marks an unset bound; onIndexed sets the bounds, and ageListener puts both back to -1 for
     * any choice other than RANGE.
     */
    private int fromAge = -1;

    protected final void setAgeLabel(String ageLabel) {
        this.ageLabel = ageLabel;
    }

    /**
     * Key of the chosen InfoType, sent in every AgesAllowed that updateAgeRange builds.
     */
    private String ageLabel = InfoType.ALL_AGES.getKey();

    protected final void setToAge(int toAge) {
        this.toAge = toAge;
    }

    private int toAge = -1;

    /**
     * Publishes a new AgesAllowed from the current bounds and label; it runs after each bound or
     * label change and at the start of onAttach, so timeRange is current when read there.
     */
    private final void updateAgeRange() {
        getTimeRange().setValue(new AgesAllowed(fromAge, ageLabel, toAge));
    }

    /**
     * Starts from AgesAllowed.Factory.allAges(); onYield sends its value out and onAttach maps it
     * to the request's ages-allowed entity.
     */
    private MutableLiveData timeRange = new MutableLiveData(AgesAllowed.Factory.allAges());
    public final String getCategory() {
        return this.category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getCategoryKey() {
        return this.categoryKey;
    }

    public final void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    private MutableLiveData eventName = new MutableLiveData();
    public final MutableLiveData getTitle() {
        return this.title;
    }

    /**
     * Title text that updatePromotion puts into DisplayOptions; onSelect resets it to empty.
     */
    private MutableLiveData title = new MutableLiveData();
    public final MediatorLiveData getTitleMediator() {
        return this.titleMediator;
    }

    private final MediatorLiveData titleMediator = new MediatorLiveData();
    private MutableLiveData venue = new MutableLiveData();
    private MutableLiveData startDate = new MutableLiveData();

    private MutableLiveData endDate = new MutableLiveData();
    // Posts true when the start date lies after the end date.
    private MediatorLiveData dateRangeValid;
    /**
     * A missing start or end counts as 0 through orZeroLong. With start 1,700,000,000,000 and end
     * unset, start > end, so true is posted. With both unset, 0 > 0 posts false.
     */
    private final void validateDateRange() {
        long start = DefaultValues.orZeroLong((Long) startDate.getValue());
        long end = DefaultValues.orZeroLong((Long) endDate.getValue());
        this.dateRangeValid.setValue(start > end);
    }

    public final MediatorLiveData getDateRangeValid() {
        return this.dateRangeValid;
    }

    private MutableLiveData location = new MutableLiveData();
    private MutableLiveData website = new MutableLiveData();
    public final MutableLiveData getWebsite() {
        return this.website;
    }

    public final MutableLiveData getAgeCategory() {
        return this.ageCategory;
    }

    public final MutableLiveData getAgeLevel() {
        return this.ageLevel;
    }

    /**
     * Chosen Recurrence, starting at NONE; only ageLevelListener changes it.
     */
    private MutableLiveData ageCategory = new MutableLiveData(Recurrence.NONE);
    /**
     * Chosen Ordinal, starting at FIRST. It is reset to FIRST whenever a non-ADVANCED recurrence
     * is picked, and becomes null when ageCategoryListener finds no match.
     */
    private MutableLiveData ageLevel = new MutableLiveData(Ordinal.FIRST);
    private MutableLiveData searchText = new MutableLiveData("");
    public final MutableLiveData getSearchText() {
        return this.searchText;
    }

    public final MutableLiveData getEventName() {
        return this.eventName;
    }

    public final MutableLiveData getVenue() {
        return this.venue;
    }

    public final MutableLiveData getStartDate() {
        return this.startDate;
    }

    public final MutableLiveData getEndDate() {
        return this.endDate;
    }

    public final MutableLiveData getLocation() {
        return this.location;
    }

    public final MutableLiveData getTimeRange() {
        return this.timeRange;
    }

    /**
     * DisplayOptions built by updatePromotion; it stays empty until both a category and a key are
     * chosen, and onSelect clears it.
     */
    private MutableLiveData promotion = new MutableLiveData();
    public final MutableLiveData getPromotion() {
        return this.promotion;
    }

    /**
     * Sent with the request to onPublish, and may be null.
     */
    private MutableLiveData imageUri = new MutableLiveData();
    public final MutableLiveData getImageUri() {
        return this.imageUri;
    }

    private MutableLiveData cover = new MutableLiveData();
    public final MutableLiveData getCover() {
        return this.cover;
    }

    /**
     * Attached to the request as given; it is null unless setPromoterRequest runs before onAttach.
     */
    private PromoterRequest promoterRequest = null;
    public final void setPromoterRequest(PromoterRequest promoterRequest) {
        this.promoterRequest = promoterRequest;
    }

    /**
     * One stream for all PickerAction events; getEventsLiveData exposes it as read-only LiveData
     * and getEvents gives it to subclasses.
     */
    private EventLiveData events = new EventLiveData();
    public final LiveData getEventsLiveData() {
        return this.events;
    }

    protected final EventLiveData getEvents() {
        return this.events;
    }

    public boolean isLoading() {
        return this.loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    private MutableLiveData tagsLoaded = new MutableLiveData();
    public final LiveData getTagsLoaded() {
        return this.tagsLoaded;
    }

    public final boolean isExpanded() {
        return this.expanded;
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    private MutableLiveData tagCount = new MutableLiveData(Integer.valueOf(0));
    /**
     * Same object as tagCount, typed as LiveData so outside callers only observe it.
     */
    private final LiveData tagCountData = tagCount;
    protected final MutableLiveData getTagCount() {
        return this.tagCount;
    }

    public final LiveData getTagCountData() {
        return this.tagCountData;
    }

    /**
     * Starts visible; only hideProgress and showProgress change it.
     */
    private MutableLiveData progressVisible = new MutableLiveData(Boolean.TRUE);
    private final LiveData progressVisibleData = progressVisible;
    public final LiveData getProgressVisibleLiveData() {
        return this.progressVisibleData;
    }

    public final void hideProgress() {
        this.progressVisible.setValue(Boolean.valueOf(false));
    }

    public final void showProgress() {
        this.progressVisible.setValue(Boolean.valueOf(true));
    }

    /**
     * Builds a label from the recurrence and ordinal. WEEKLY and BIWEEKLY give their own label,
     * and ADVANCED gives the ordinal's label. NONE, any other value, or a null at either step
     * gives "None". For example, ADVANCED with ageLevel null yields "None".
     */
    protected final String getSelectedType() {
        String str;
        Recurrence type = (Recurrence) ageCategory.getValue();
        Ordinal level = (Ordinal) ageLevel.getValue();
        if (type == null)
            str = null;
        else {
            switch (type) {
                case WEEKLY:
                case BIWEEKLY:
                    str = type.getLabel();
                    break;
                case ADVANCED:
                    str = level == null ? null : level.getLabel();
                    break;
                default:
                    str = null;
            }
        }
        if (str == null) {
            str = "None";
        }
        return str;
    }

    @Override
    public void onAttach() {
        // Every field starts at its default.
        EventRequest event = new EventRequest();
        // Refreshes the derived values first, so the promotion and timeRange read below reflect
        // the latest selections. updatePromotion leaves promotion as it was when the category or
        // key is empty.
        updatePromotion();
        updateAgeRange();
        String name = (String) eventName.getValue();
        if (name == null)
            name = "";
        event.setName(name);
        BusinessModel businessModel = (BusinessModel) venue.getValue();
        if (businessModel != null)
            event.setVenue(VenueMapperKt.toVenueRequest(businessModel));
        // Both ends become 0 when unset, so an untouched form sends a 0-to-0 date range.
        event.setDate(new DateRequest(DefaultValues.orZeroLong((Long) startDate.getValue()), DefaultValues.orZeroLong((Long) endDate.getValue())));
        Recurrence age = (Recurrence) ageCategory.getValue();
        String recurring = age == null ? null : age.getLabel();

        if (recurring != null) {
            recurring = recurring.toLowerCase(Locale.ROOT);
        }
        String recurringValue;
        if (recurring == null) {
            recurringValue = "";
        } else {
            recurringValue = recurring;
        }
        event.setRecurring(recurringValue);
        // The ordinal code is sent even when the recurrence is not ADVANCED, because ageLevel
        // holds FIRST by default. Only a null ordinal or a null code gives an empty string.
        Ordinal level = (Ordinal) ageLevel.getValue();
        if (level != null) {
            recurring = level.getCode();
            if (recurring == null) {
                recurring = "";
            }
        } else
            recurring = "";
        event.setAdvancedRecurring(recurring);
        String description = (String) location.getValue();
        if (description == null)
            description = "";
        event.setDescription(description);
        String site = (String) website.getValue();
        if (site == null)
            site = "";
        event.setWebsite(site);
        // All three lists come from selectedTagsMap through CategoryMapKt and are turned into
        // lists with toList.
        event.setCategories(CollectionsKt.toList(CategoryMapKt.getCategories(selectedTagsMap)));
        event.setGenres(CollectionsKt.toList(CategoryMapKt.getOtherKeys(selectedTagsMap)));
        event.setSubGenres(CollectionsKt.toList(CategoryMapKt.getOtherValues(selectedTagsMap)));
        event.setPromoter(promoterRequest);
        DisplayOptions displayOptions = (DisplayOptions) promotion.getValue();
        AgesAllowedEntity agesAllowedEntity = null;
        // Online and ages-allowed are null when their LiveData is empty, unlike the string fields
        // above, which fall back to empty strings.
        event.setOnline(displayOptions == null ? null : OnlineMapper.toOnlineEntity(displayOptions));
        AgesAllowed agesAllowed = (AgesAllowed) timeRange.getValue();
        if (agesAllowed != null)
            agesAllowedEntity = AgeMapper.toAgesAllowedEntity(agesAllowed);
        event.setAgesAllowed(agesAllowedEntity);
        // The same request object goes first to onPublish with the current image Uri and then to
        // onSubmit. Both methods have empty bodies here, so any effect comes from a subclass
        // override.
        onPublish(new PublishEventUseCase.Params((Uri) imageUri.getValue(), event));
        onSubmit(new SubmitEventUseCase.Params(event));
    }

    public void onSubmit(SubmitEventUseCase.Params params) {
    }

    public void onPublish(PublishEventUseCase.Params params) {
    }

    /**
     * Each callback below posts one PickerAction with setValue, which LiveData only allows on the
     * main thread and delivers at once to active observers.
     */
    @Override
    public void onLoading() {
        this.events.setValue(PickerAction.Next.INSTANCE);
    }

    @Override
    public void onDone() {
        this.events.setValue(PickerAction.Reload.INSTANCE);
    }

    @Override
    public void onFailed() {
        this.events.setValue(PickerAction.Previous.INSTANCE);
    }

    @Override
    public void onEnd() {
        // Carries the current start millis, which stays null until updateStartDateTime has run.
        this.events.setValue(new PickerAction.DateStart((Long) startDate.getValue()));
    }

    @Override
    public void onIdle() {
        this.events.setValue(PickerAction.Retry.INSTANCE);
    }

    @Override
    public void onYield() {
        this.events.setValue(new PickerAction.Success((AgesAllowed) timeRange.getValue()));
    }

    @Override
    public void onSelect() {
        // With category and key cleared, updatePromotion returns early until both are picked
        // again, so promotion stays null after this reset.
        this.category = null;
        this.categoryKey = null;
        this.title.setValue("");
        this.promotion.setValue(null);
    }

    @Override
    public void onSignal() {
        this.events.setValue(PickerAction.Cancel.INSTANCE);
    }

    @Override
    public void onLayout() {
        this.events.setValue(PickerAction.Dismiss.INSTANCE);
    }

    @Override
    public void onUpdate() {
        this.events.setValue(PickerAction.Reset.INSTANCE);
    }

    @Override
    public void onTimeout() {
        // Carries the current end millis, which stays null until updateEndDateTime has run.
        this.events.setValue(new PickerAction.DateFinish((Long) endDate.getValue()));
    }

    @Override
    public void onKeyboardShown() {
    }

    /**
     * Static bridge through which the constructor's mediator observers reach validateDateRange.
     */
    public static final void onDateRangeChanged(EventFormViewModel eventFormViewModel) {
        eventFormViewModel.validateDateRange();
    }

    public final MaterialPickerOnPositiveButtonClickListener getStartDateListener() {
        return this.startDateListener;
    }

    /**
     * Receives the positive-button selection as epoch millis and hands it to updateStartDate.
     */
    private final MaterialPickerOnPositiveButtonClickListener startDateListener = millis -> updateStartDate((Long) millis);

    private final void updateStartDate(Long millis) {
        // The millis are read in UTC so the day is not shifted by the device offset; a UTC
        // midnight value would fall on the previous day in a zone behind UTC.
        Calendar calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarUtc.setTimeInMillis(millis);
        int yearOfEra = CalendarKt.getYearOfEra(calendarUtc);
        int monthOfYear = CalendarKt.getMonthOfYear(calendarUtc);
        int dayOfMonth = CalendarKt.getDayOfMonth(calendarUtc);
        startDateParts = new Triple(yearOfEra, monthOfYear, dayOfMonth);
        // Stores the parts for updateStartDateTime and emits TimeStart with them; startDate is not
        // written until an hour and minute arrive.
        events.setValue(new PickerAction.TimeStart(yearOfEra, monthOfYear, dayOfMonth));
    }

    private final MaterialPickerOnPositiveButtonClickListener endDateListener = millis -> updateEndDate((Long) millis);

    private final void updateEndDate(Long millis) {
        Calendar calendarUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendarUtc.setTimeInMillis(millis);
        int yearOfEra = CalendarKt.getYearOfEra(calendarUtc);
        int monthOfYear = CalendarKt.getMonthOfYear(calendarUtc);
        int dayOfMonth = CalendarKt.getDayOfMonth(calendarUtc);
        endDateParts = new Triple(yearOfEra, monthOfYear, dayOfMonth);
        events.setValue(new PickerAction.TimeFinish(yearOfEra, monthOfYear, dayOfMonth));
    }

    public final MaterialPickerOnPositiveButtonClickListener getEndDateListener() {
        return this.endDateListener;
    }

    /**
     * Combines the stored startDateParts with the given hour and minute. The parts go into a
     * cleared UTC calendar and are read back through CalendarKt, then set into a cleared calendar
     * in the default time zone. That calendar has seconds set to 0, and milliseconds at 0 because
     * of clear(). Writing startDate triggers the mediator and the date-range check.
     */
    public final void updateStartDateTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(((Number) startDateParts.getFirst()).intValue(), ((Number) startDateParts.getSecond()).intValue(), ((Number) startDateParts.getThird()).intValue());
        Calendar calendarUtc = calendar;
        int yearOfEra = CalendarKt.getYearOfEra(calendarUtc);
        int monthOfYear = CalendarKt.getMonthOfYear(calendarUtc);
        int dayOfMonth = CalendarKt.getDayOfMonth(calendarUtc);
        // Using the default zone makes the stored millis the local wall-clock time the user chose,
        // not that time in UTC.
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearOfEra, monthOfYear, dayOfMonth, hour, minute, 0);
        Calendar startDate1 = calendar;
        startTime = new Pair(hour, minute);
        startDate.setValue(startDate1.getTimeInMillis());
    }

    /**
     * Same steps as updateStartDateTime, applied to endDateParts, endTime and endDate.
     */
    public final void updateEndDateTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(((Number) endDateParts.getFirst()).intValue(), ((Number) endDateParts.getSecond()).intValue(), ((Number) endDateParts.getThird()).intValue());
        Calendar calendarUtc = calendar;
        int yearOfEra = CalendarKt.getYearOfEra(calendarUtc);
        int monthOfYear = CalendarKt.getMonthOfYear(calendarUtc);
        int dayOfMonth = CalendarKt.getDayOfMonth(calendarUtc);
        calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(yearOfEra, monthOfYear, dayOfMonth, hour, minute, 0);
        Calendar endDate1 = calendar;
        endTime = new Pair(hour, minute);
        endDate.setValue(endDate1.getTimeInMillis());
    }

    public final SelectionDialog.OnItemSelectedListener getAgeListener() {
        return this.ageListener;
    }

    /**
     * Maps the dialog position to an InfoType: 1 gives EIGHTEEN_PLUS, 2 gives TWENTYONE_PLUS, 3
     * gives RANGE, and 0 or any other number gives ALL_AGES.
     */
    private final SelectionDialog.OnItemSelectedListener ageListener = new SelectionDialog.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(int value) {
            InfoType infoType;
            if (value != 1) {
                if (value != 2) {
                    if (value != 3)
                        infoType = InfoType.ALL_AGES;
                    else
                        infoType = InfoType.RANGE;
                } else
                    infoType = InfoType.TWENTYONE_PLUS;
            } else
                infoType = InfoType.EIGHTEEN_PLUS;

            // Only RANGE keeps the bounds set through onIndexed; any other choice resets both to
            // -1, so old numbers don't go out with a fixed age label.
            if (infoType != InfoType.RANGE) {
                setFromAge(-1);
                setToAge(-1);
            }
            setAgeLabel(infoType.getKey());
            updateAgeRange();
        }
    };
    public final SelectionDialog.OnItemSelectedListener getCategoryListener() {
        return this.categoryListener;
    }

    private final SelectionDialog.OnItemSelectedListener categoryListener = new SelectionDialog.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(int value) {
            // The position indexes the titles array directly, so it must lie within that array's
            // bounds.
            category = TitleFormatter.Categories.INSTANCE.getTitles()[value];
            // Back is posted before updatePromotion runs, so observers reacting to it may still
            // see the previous promotion.
            events.setValue(PickerAction.Back.INSTANCE);
            updatePromotion();
        }
    };
    public final SelectionDialog.OnItemSelectedListener getCategoryKeyListener() {
        return this.categoryKeyListener;
    }

    private final SelectionDialog.OnItemSelectedListener categoryKeyListener = new SelectionDialog.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(int value) {
            String categories[] = TitleFormatter.Categories.INSTANCE.getKeys();
            // Keys are stored lowercased with Locale.ROOT, and this key goes into DisplayOptions
            // unchanged.
            categoryKey = categories[value].toLowerCase(Locale.ROOT);
            updatePromotion();
        }
    };
    public final SelectionDialog.OnItemSelectedListener getAgeLevelListener() {
        return this.ageLevelListener;
    }

    /**
     * Looks up the Recurrence whose getIndex equals the position; with no match it falls back to
     * NONE.
     */
    private final SelectionDialog.OnItemSelectedListener ageLevelListener = new SelectionDialog.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(int value) {
            Recurrence age = null;
            Recurrence type[] = Recurrence.values();
            int l = type.length;
            for (int i = 0; i < l; i++) {
                Recurrence age1 = type[i];
                if (age1.getIndex() == value) {
                    age = age1;
                    break;
                }
            }
            age = age == null ? Recurrence.NONE : age;
            // ADVANCED posts Initial and keeps the current ordinal, while any other recurrence
            // resets the ordinal to FIRST. Initial is posted before ageCategory changes, so its
            // observers still see the old recurrence.
            if (age == Recurrence.ADVANCED)
                events.setValue(PickerAction.Initial.INSTANCE);
            else
                ageLevel.setValue(Ordinal.FIRST);
            ageCategory.setValue(age);
        }
    };
    public final SelectionDialog.OnItemSelectedListener getAgeCategoryListener() {
        return this.ageCategoryListener;
    }

    /**
     * Looks up the Ordinal whose getIndex equals the position. With no match, ageLevel becomes
     * null; getSelectedType then shows "None" for ADVANCED, and onAttach sends an empty
     * advanced-recurring code.
     */
    private final SelectionDialog.OnItemSelectedListener ageCategoryListener = new SelectionDialog.OnItemSelectedListener() {
        @Override
        public final void onItemSelected(int value) {
            Ordinal state = null;
            Ordinal ordinal[] = Ordinal.values();
            int l = ordinal.length;
            for (int i = 0; i < l; i++) {
                Ordinal state1 = ordinal[i];
                if (state1.getIndex() == value) {
                    state = state1;
                    break;
                }
            }
            ageLevel.setValue(state);
        }
    };
    /**
     * Stores both given references as they are and posts the list size; for example, three
     * selected tags post 3.
     */
    public final void updateSelectedTags(List selectedTags, HashMap selectedTagsMap) {
        this.selectedTags = selectedTags;
        this.selectedTagsMap = selectedTagsMap;
        tagCount.setValue(Integer.valueOf(selectedTags.size()));
    }

    /**
     * FROM and TO set the matching bound; any other source changes nothing, but the age range is
     * still republished.
     */
    @Override
    public void onIndexed(PickerSource source, int value) {
        switch (source) {
            case FROM:
                setFromAge(value);
                break;
            case TO:
                setToAge(value);
                break;
            default:
                break;
        }
        updateAgeRange();
    }

    /**
     * Leaves promotion as it was unless both category and key are non-empty; a null title is sent
     * as an empty string.
     */
    private final void updatePromotion() {
        String str;
        String category1 = category;
        if (category1 == null || category1.length() == 0)
            return;
        String categoryKey1 = categoryKey;
        if (categoryKey1 == null || categoryKey1.length() == 0)
            return;
        promotion.setValue(new DisplayOptions((str = (String) title.getValue()) == null ? "" : str, (str = category) == null ? "" : str, categoryKey == null ? "" : categoryKey));
    }

    /**
     * MediatorLiveData only listens to its sources while it has an active observer, so
     * dateRangeValid updates only while something observes it.
     */
    public EventFormViewModel() {
        MediatorLiveData mediator = new MediatorLiveData();
        // Any change to either startDate or endDate reruns the range check.
        mediator.addSource(startDate, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object millis) {
                onDateRangeChanged(EventFormViewModel.this);
                return Unit.INSTANCE;
            }
        }));
        mediator.addSource(endDate, new ObserverAdapter(new Function1() {
            @Override
            public Object invoke(Object millis) {
                onDateRangeChanged(EventFormViewModel.this);
                return Unit.INSTANCE;
            }
        }));
        dateRangeValid = mediator;
        // Both ends default to the construction day and time, so the time-setting methods work
        // even if no date was picked.
        Calendar calendar = createdAtCalendar;

        startDateParts = new Triple(CalendarKt.getYearOfEra(calendar), CalendarKt.getMonthOfYear(calendar), CalendarKt.getDayOfMonth(calendar));
        endDateParts = new Triple(CalendarKt.getYearOfEra(calendar), CalendarKt.getMonthOfYear(calendar), CalendarKt.getDayOfMonth(calendar));
        startTime = new Pair(CalendarKt.getHourOfDay(calendar), CalendarKt.getMinuteOfHour(calendar));
        endTime = new Pair(CalendarKt.getHourOfDay(calendar), CalendarKt.getMinuteOfHour(calendar));
    }
}
