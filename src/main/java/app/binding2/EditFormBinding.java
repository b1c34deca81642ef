/*
 * Binds an editing form to a set of LiveData holders and plain values, with two-way text for four
 * inputs. Each setter stores its value, ORs its own bit into dirtyFlags and requests a rebind; the
 * four text holders and the save-enabled LiveData are also registered as local fields 0 to 4, so a
 * value change sets the same bit through onFieldChange. executeBindings snapshots the bits and
 * touches only the views whose masks match, while invalidateAll sets bit 0x20000, which every mask
 * contains. Text edits flow back through the InverseBindingListener watchers into the LiveData,
 * and clicks arrive as ClickHandler ids that onClick turns into StateListener calls.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ChipBindingKt;
import app.binding.NumberPickerBindingKt;
import app.binding.TextViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.listener.IndexedListener;
import app.listener.StateListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;

import app.callback.ClickHandler;
import app.model.BusinessModel;
import app.model.InfoType;
import app.model.PickerSource;

public class EditFormBinding extends EditProfileBindingBase implements ClickHandler.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final LinearLayout pageLayout;
    @NonNull
    private final TextView subtitleText;
    @NonNull
    private final LinearLayout dateLayout;
    @NonNull
    private final Chip chip;
    @NonNull
    private final LinearLayout optionLayout;
    @NonNull
    private final TextView optionText;
    @NonNull
    private final LinearLayout selectionLayout;
    @NonNull
    private final LinearLayout resetLayout;
    @NonNull
    private final TextView resetText;
    @NonNull
    private final ImageView clearIcon;
    @NonNull
    private final TextInputEditText searchInput;
    @NonNull
    private final LinearLayout ratingLayout;
    @NonNull
    private final TextView ratingText;
    @NonNull
    private final LinearLayout limitLayout;
    @NonNull
    private final TextView limitText;
    @NonNull
    private final ImageView checkIcon;
    @NonNull
    private final RelativeLayout fromPanel;
    @NonNull
    private final RelativeLayout toPanel;
    @NonNull
    private final ImageView arrowIcon;
    @NonNull
    private final RelativeLayout footerLayout;
    @Nullable
    private final View.OnClickListener toPanelListener;
    @Nullable
    private final View.OnClickListener ratingListener;
    @Nullable
    private final View.OnClickListener chipListener;
    @Nullable
    private final View.OnClickListener footerListener;
    @Nullable
    private final View.OnClickListener limitListener;
    @Nullable
    private final View.OnClickListener dateListener;
    @Nullable
    private final View.OnClickListener checkListener;
    @Nullable
    private final View.OnClickListener resetListener;
    @Nullable
    private final View.OnClickListener optionListener;
    @Nullable
    private final View.OnClickListener fromPanelListener;
    @Nullable
    private final View.OnClickListener pickListener;
    @Nullable
    private final View.OnClickListener clearListener;
    @Nullable
    private final View.OnClickListener selectionListener;
    /**
     * Bits: 1 titleState, 2 emailState, 4 nameState, 8 phoneState, 16 dataSource, 32
     * displayOptions, 64 searchText, 128 agesAllowed, 256 indexedListener, 512 selectedYear, 1024
     * selectedDate, 2048 stateListener, 4096 saving, 8192 maxDate, 16384 editable, 32768 minDate,
     * 65536 businessModel, 131072 full bind.
     */
    private long dirtyFlags;

    public EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 31 views reached by binding tag; none are looked up by id because
        // sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private EditFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Five local fields, slots 0 to 4, hold the LiveData registrations; the bindings indices
        // must match the layout's tag order, with index 0 the NestedScrollView.
        super(bindingComponent, root, 5, (TextView) bindings[9], (TextView) bindings[7], (TextInputEditText) bindings[14], (TextInputEditText) bindings[2], (MaterialButton) bindings[30], (TextView) bindings[4], (TextInputEditText) bindings[15], (NumberPicker) bindings[19], (NestedScrollView) bindings[0], (NumberPicker) bindings[20]);
        // The -1 is replaced straight away by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        label.setTag(null);
        this.hint.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        this.phoneInput.setTag(null);
        this.yearPicker.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.pageLayout = (LinearLayout) bindings[10];
        this.pageLayout.setTag(null);
        this.subtitleText = (TextView) bindings[11];
        this.subtitleText.setTag(null);
        this.dateLayout = (LinearLayout) bindings[12];
        this.dateLayout.setTag(null);
        this.chip = (Chip) bindings[13];
        this.chip.setTag(null);
        this.optionLayout = (LinearLayout) bindings[16];
        this.optionLayout.setTag(null);
        this.optionText = (TextView) bindings[17];
        this.optionText.setTag(null);
        this.selectionLayout = (LinearLayout) bindings[18];
        this.selectionLayout.setTag(null);
        this.resetLayout = (LinearLayout) bindings[21];
        this.resetLayout.setTag(null);
        this.resetText = (TextView) bindings[22];
        this.resetText.setTag(null);
        this.clearIcon = (ImageView) bindings[23];
        this.clearIcon.setTag(null);
        this.searchInput = (TextInputEditText) bindings[24];
        this.searchInput.setTag(null);
        this.ratingLayout = (LinearLayout) bindings[25];
        this.ratingLayout.setTag(null);
        this.ratingText = (TextView) bindings[26];
        this.ratingText.setTag(null);
        this.limitLayout = (LinearLayout) bindings[27];
        this.limitLayout.setTag(null);
        this.limitText = (TextView) bindings[28];
        this.limitText.setTag(null);
        this.checkIcon = (ImageView) bindings[29];
        this.checkIcon.setTag(null);
        this.fromPanel = (RelativeLayout) bindings[3];
        this.fromPanel.setTag(null);
        this.toPanel = (RelativeLayout) bindings[5];
        this.toPanel.setTag(null);
        this.arrowIcon = (ImageView) bindings[6];
        this.arrowIcon.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[8];
        this.footerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.monthPicker.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Each ClickHandler carries the id that onClick switches on; the view a listener goes on
        // is chosen in executeBindings, not by its field name, e.g. toPanelListener (id 2) is
        // attached to footerLayout.
        this.toPanelListener = new ClickHandler(this, 2);
        this.ratingListener = new ClickHandler(this, 10);
        this.chipListener = new ClickHandler(this, 6);
        this.footerListener = new ClickHandler(this, 3);
        this.limitListener = new ClickHandler(this, 11);
        this.dateListener = new ClickHandler(this, 4);
        this.checkListener = new ClickHandler(this, 12);
        this.resetListener = new ClickHandler(this, 8);
        this.optionListener = new ClickHandler(this, 7);
        this.fromPanelListener = new ClickHandler(this, 1);
        this.pickListener = new ClickHandler(this, 13);
        this.clearListener = new ClickHandler(this, 9);
        this.selectionListener = new ClickHandler(this, 5);
        // Schedules the first pass with the full-bind bit; the watcher fields it attaches are
        // already set, as field initialisers run right after super returns.
        invalidateAll();
    }

    @NonNull
    static TextInputEditText getSearchInput(@NonNull EditFormBinding binding) {
        return binding.searchInput;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in the setters: 0 titleState, 1
        // emailState, 2 nameState, 3 phoneState, 4 dataSource.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((MutableLiveData) object, fieldId);
            case 1:
                return onChangeEndDate((MutableLiveData) object, fieldId);
            case 2:
                return onChangeStartDate((MutableLiveData) object, fieldId);
            case 3:
                return onChangeLimit((MutableLiveData) object, fieldId);
            case 4:
                return onChangeAvailable((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAvailable(final LiveData object, final int fieldId) {
        // LiveData observers report a change with field id 0; any other id leaves the flags alone
        // and returns false, which tells the base class no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the same bit as setNameState, so a new value and a new holder take the same path
     * through executeBindings.
     */
    private boolean onChangeStartDate(final MutableLiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 is shared with setEmailState.
     */
    private boolean onChangeEndDate(final MutableLiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(final MutableLiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 8 is shared with setPhoneState.
     */
    private boolean onChangeLimit(final MutableLiveData object, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every setter keeps this order: store, OR its bit under the lock, notify the property, then
     * request a rebind; calls made before the scheduled pass merge, as their bits OR together.
     */
    @Override
    public void setAgesAllowed(@Nullable final AgesAllowed agesAllowed) {
        // Bit 128 refreshes the range check, optionText and both pickers.
        this.agesAllowed = agesAllowed;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setDataSource(@Nullable final LiveData active) {
        // Registering at slot 4 moves the observer from the old LiveData to this one, or removes
        // it when null; later value changes then set bit 16 through onChangeAvailable.
        updateLiveDataRegistration(4, active);
        this.dataSource = active;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setStateListener(@Nullable final StateListener listener) {
        this.stateListener = listener;
        synchronized (this) {
            // No mask in executeBindings tests 2048; onClick reads stateListener when a click
            // arrives, so no view needs rebinding.
            dirtyFlags |= 2048L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setMinDate(@Nullable final Long startId) {
        // Bit 32768: label shows this date through bindDateOrToday.
        this.minDate = startId;
        synchronized (this) {
            dirtyFlags |= 32768L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setMaxDate(@Nullable final Long endId) {
        // Bit 8192: hint shows this date.
        this.maxDate = endId;
        synchronized (this) {
            dirtyFlags |= 8192L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setNameState(@Nullable final MutableLiveData startDate) {
        // Slot 2 with bit 4: nameInput shows this holder's value, and titleWatcher writes edits
        // back into it.
        updateLiveDataRegistration(2, startDate);
        this.nameState = startDate;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setEditable(@Nullable final Boolean enabledFlag) {
        // Bit 16384 drives only arrowIcon's visibility.
        this.editable = enabledFlag;
        synchronized (this) {
            dirtyFlags |= 16384L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setSaving(@Nullable final Boolean checked) {
        // Bit 4096 drives limitText and checkIcon under mask 0x21000.
        this.saving = checked;
        synchronized (this) {
            dirtyFlags |= 4096L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setEmailState(@Nullable final MutableLiveData endDate) {
        // Slot 1 with bit 2: emailInput shows this holder's value, and hintWatcher writes edits
        // back into it.
        updateLiveDataRegistration(1, endDate);
        this.emailState = endDate;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setSelectedDate(@Nullable final Long duration) {
        // Bit 1024: dateLayout shows only when this is non-null, and the chip gets the time label.
        this.selectedDate = duration;
        synchronized (this) {
            dirtyFlags |= 1024L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setIndexedListener(@Nullable final IndexedListener range) {
        // Bit 256 shares mask 0x20180 with agesAllowed, so a new listener rebinds both pickers
        // with the current from and to.
        this.indexedListener = range;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setDisplayOptions(@Nullable final DisplayOptions style) {
        // Bit 32 rebinds resetText and the visibility of clearIcon and searchInput.
        this.displayOptions = style;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setTitleState(@Nullable final MutableLiveData title) {
        updateLiveDataRegistration(0, title);
        // Slot 0 with bit 1: the holder's value is shown in searchInput, not nameInput, and
        // searchWatcher writes searchInput edits back.
        this.titleState = title;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int id, @Nullable final View view) {
        // Every case reads stateListener at click time and skips the call when it is null; ids 4
        // and 5 both lead to onFailed.
        StateListener stateListener = null;
        switch (id) {
            // Id 7 comes from optionLayout.
            case 7: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onYield();
                    break;
                }
                break;
            }
            case 12: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onAttach();
                    break;
                }
                break;
            }
            // Id 1 comes from fromPanel.
            case 1: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onLayout();
                    break;
                }
                break;
            }
            // Id 13 comes from checkIcon.
            case 13: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onUpdate();
                    break;
                }
                break;
            }
            // Id 6 comes from the chip.
            case 6: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onKeyboardShown();
                    break;
                }
                break;
            }
            // Id 10 comes from ratingLayout.
            case 10: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onDone();
                    break;
                }
                break;
            }
            // Id 8 comes from resetLayout.
            case 8: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onLoading();
                    break;
                }
                break;
            }
            // Id 3 comes from toPanel.
            case 3: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onTimeout();
                    break;
                }
                break;
            }
            // Id 5 comes from dateLayout.
            case 5: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onFailed();
                    break;
                }
                break;
            }
            // Id 11 comes from pageLayout.
            case 11: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onIdle();
                    break;
                }
                break;
            }
            // Id 2 comes from footerLayout.
            case 2: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onEnd();
                    break;
                }
                break;
            }
            // Id 4 comes from limitLayout.
            case 4: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onFailed();
                    break;
                }
                break;
            }
            // Id 9 comes from clearIcon.
            case 9: {
                stateListener = this.stateListener;
                if (stateListener != null) {
                    stateListener.onSelect();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void setSearchText(@Nullable final String subtitle) {
        // Shown in subtitleText under mask 0x20040, not in searchInput.
        this.searchText = subtitle;
        synchronized (this) {
            dirtyFlags |= 64L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSelectedYear(@Nullable final Integer maxCount) {
        // Shown in ratingText through toString under mask 0x20200.
        this.selectedYear = maxCount;
        synchronized (this) {
            dirtyFlags |= 512L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setBusinessModel(@Nullable final BusinessModel picker) {
        // Bit 65536 drives only the title hint through bindLocationHint.
        this.businessModel = picker;
        synchronized (this) {
            dirtyFlags |= 65536L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setPhoneState(@Nullable final MutableLiveData limit) {
        updateLiveDataRegistration(3, limit);
        // Slot 3 with bit 8: phoneInput shows this holder's value, and valueWatcher writes edits
        // back into it.
        this.phoneState = limit;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock; bits a setter or LiveData change adds during the
            // pass stay set and trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so every block in this pass sees the same values.
        final DisplayOptions style = this.displayOptions;
        final String subtitle = this.searchText;
        final LiveData title = this.titleState;
        final AgesAllowed agesAllowed = this.agesAllowed;
        final IndexedListener range = this.indexedListener;
        final Integer maxCount = this.selectedYear;
        final Long duration = this.selectedDate;
        final Boolean checked = this.saving;
        final LiveData endDate = this.emailState;
        final Long endId = this.maxDate;
        final LiveData startDate = this.nameState;
        final Boolean enabledFlag = this.editable;
        final Long startId = this.minDate;
        final LiveData limit = this.phoneState;
        final LiveData active = this.dataSource;
        final BusinessModel picker = this.businessModel;
        String string = null;
        // 0x20001 means titleState changed or a full bind; a null holder leaves string null.
        if ((dirtyFlags & 0x20001L) != 0x0L && title != null) {
            string = (String) title.getValue();
        }
        String name = null;
        int from = 0;
        int to = 0;
        if ((dirtyFlags & 0x20180L) != 0x0L) {
            // The slug is read only when agesAllowed itself changed (0x80) or on a full bind, but
            // from and to are also reread when only indexedListener changed (0x100); with a null
            // agesAllowed both stay 0.
            if ((dirtyFlags & 0x20080L) != 0x0L && agesAllowed != null) {
                name = agesAllowed.getSlug();
            }
            if (agesAllowed != null) {
                from = agesAllowed.getFrom();
                to = agesAllowed.getTo();
            }
        }
        String valueOf = null;
        if ((dirtyFlags & 0x20200L) != 0x0L && maxCount != null) {
            valueOf = maxCount.toString();
        }
        // True only when this pass covers selectedDate and it is non-null; e.g. a null
        // selectedDate gives false and hides dateLayout.
        final boolean selected = (dirtyFlags & 0x20400L) != 0x0L && duration != null;
        String checkedText = null;
        if ((dirtyFlags & 0x21000L) != 0x0L) {
            // safeUnbox turns a null saving into false, so limitText reads None; true gives
            // Selected.
            final boolean isChecked = ViewDataBinding.safeUnbox(checked);
            if ((dirtyFlags & 0x21000L) != 0x0L) {
                if (isChecked) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            checkedText = isChecked ? "Selected" : "None";
        }
        String endText = null;
        if ((dirtyFlags & 0x20002L) != 0x0L && endDate != null) {
            endText = (String) endDate.getValue();
        }
        boolean isRange = false;
        if ((dirtyFlags & 0x20080L) != 0x0L) {
            // isRange is true only when the slug equals the key of InfoType.RANGE; a null slug
            // keeps it false, which hides selectionLayout.
            final String rangeKey = InfoType.RANGE.getKey();
            if (name != null) {
                isRange = name.equals(rangeKey);
            }
        }
        String startText = null;
        if ((dirtyFlags & 0x20004L) != 0x0L && startDate != null) {
            startText = (String) startDate.getValue();
        }
        String limitValue = null;
        if ((dirtyFlags & 0x20008L) != 0x0L && limit != null) {
            limitValue = (String) limit.getValue();
        }
        boolean isActive = false;
        if ((dirtyFlags & 0x20010L) != 0x0L) {
            // False when dataSource is null or holds null, so saveButton stays disabled until it
            // reports true.
            isActive = ViewDataBinding.safeUnbox(active != null ? (Boolean) active.getValue() : null);
        }
        if ((dirtyFlags & 0x28000L) != 0x0L) {
            // 0x28000 is minDate or a full bind; label shows minDate, and the 0x22000 block below
            // puts maxDate in hint.
            TextViewBindingKt.bindDateOrToday(this.label, startId);
        }
        if ((dirtyFlags & 0x22000L) != 0x0L) {
            TextViewBindingKt.bindDateOrToday(this.hint, endId);
        }
        if ((dirtyFlags & 0x20004L) != 0x0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so a value written by titleWatcher and fed back here does not loop.
            TextViewBindingAdapter.setText(this.nameInput, startText);
        }
        // Click listeners and text watchers are attached only on the full initial bind
        if ((dirtyFlags & 0x20000L) != 0x0L) {
            // The three nulls leave out the before, on and after text callbacks; only the inverse
            // listener is set, and it runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.nameInput, null, null, null, this.titleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.hintWatcher);
            // saveButton is wired to click id 12, which submits the form (onAttach).
            this.saveButton.setOnClickListener(this.checkListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.valueWatcher);
            // Listener names do not match their views: pageLayout gets limitListener (id 11) and
            // limitLayout gets dateListener (id 4).
            this.pageLayout.setOnClickListener(this.limitListener);
            this.dateLayout.setOnClickListener(this.selectionListener);
            this.chip.setOnClickListener(this.chipListener);
            this.optionLayout.setOnClickListener(this.optionListener);
            this.resetLayout.setOnClickListener(this.resetListener);
            this.clearIcon.setOnClickListener(this.clearListener);
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchWatcher);
            this.ratingLayout.setOnClickListener(this.ratingListener);
            this.limitLayout.setOnClickListener(this.dateListener);
            this.checkIcon.setOnClickListener(this.pickListener);
            this.fromPanel.setOnClickListener(this.fromPanelListener);
            this.toPanel.setOnClickListener(this.footerListener);
            this.footerLayout.setOnClickListener(this.toPanelListener);
        }
        if ((dirtyFlags & 0x20002L) != 0x0L) {
            TextViewBindingAdapter.setText(this.emailInput, endText);
        }
        if ((dirtyFlags & 0x20010L) != 0x0L) {
            // Driven by dataSource alone; editable and saving do not touch the button.
            this.saveButton.setEnabled(isActive);
        }
        if ((dirtyFlags & 0x30000L) != 0x0L) {
            // Runs on a businessModel change or a full bind (0x30000).
            TextViewBindingKt.bindLocationHint(this.title, picker, null);
        }
        if ((dirtyFlags & 0x20008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.phoneInput, limitValue);
        }
        if ((dirtyFlags & 0x20180L) != 0x0L) {
            // yearPicker gets from with PickerSource.FROM and monthPicker gets to with
            // PickerSource.TO, both with the same indexedListener; e.g. from 3 and to 10 are
            // passed as 3 and 10.
            NumberPickerBindingKt.bindValuePicker(this.yearPicker, PickerSource.FROM, range, from);
            NumberPickerBindingKt.bindValuePicker(this.monthPicker, PickerSource.TO, range, to);
        }
        if ((dirtyFlags & 0x20040L) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x20400L) != 0x0L) {
            // dateLayout is gone unless selected; the chip label is built from the raw Long, which
            // may be null.
            ViewStateBindingKt.setGoneUnlessTrue(this.dateLayout, selected);
            ChipBindingKt.setTimeLabel(this.chip, duration);
        }
        if ((dirtyFlags & 0x20080L) != 0x0L) {
            TextViewBindingKt.bindCategory(this.optionText, agesAllowed);
            // selectionLayout is shown only for the range category.
            ViewStateBindingKt.setGoneUnlessTrue(this.selectionLayout, isRange);
        }
        if ((dirtyFlags & 0x20020L) != 0x0L) {
            TextViewBindingKt.bindDescription(this.resetText, style);
            // displayOptions alone decides whether clearIcon and searchInput are visible.
            ViewStateBindingKt.setVisibleIfContentPresent(this.clearIcon, style);
            ViewStateBindingKt.setVisibleIfContentPresent(this.searchInput, style);
        }
        if ((dirtyFlags & 0x20001L) != 0x0L) {
            // searchInput carries titleState here, while subtitleText shows searchText.
            TextViewBindingAdapter.setText(this.searchInput, string);
        }
        if ((dirtyFlags & 0x20200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.ratingText, valueOf);
        }
        if ((dirtyFlags & 0x21000L) != 0x0L) {
            TextViewBindingAdapter.setText(this.limitText, checkedText);
            // Passes the raw Boolean, so a null checked is handled by setGoneUnlessTrue.
            ViewStateBindingKt.setGoneUnlessTrue(this.checkIcon, checked);
        }
        if ((dirtyFlags & 0x24000L) != 0x0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.arrowIcon, enabledFlag);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one added by a LiveData change, counts as pending.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-bind bit; every mask above includes 0x20000, e.g. 0x20000 &
            // 0x20040 is nonzero, so each block runs once.
            dirtyFlags = 131072L;
        }
        requestRebind();
    }

    @NonNull
    private final InverseBindingListener titleWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Reads the current nameInput text and stores it in whichever nameState is set now;
            // with no holder the edit is not kept.
            final String textString = TextViewBindingAdapter.getTextString(EditFormBinding.this.nameInput);
            final MutableLiveData startDate = EditFormBinding.this.nameState;
            if (startDate != null) {
                startDate.setValue(textString);
            }
        }
    };

    @NonNull
    private final InverseBindingListener hintWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Same pattern for emailInput into emailState.
            final String textString = TextViewBindingAdapter.getTextString(EditFormBinding.this.emailInput);
            final MutableLiveData endDate = EditFormBinding.this.emailState;
            if (endDate != null) {
                endDate.setValue(textString);
            }
        }
    };

    @NonNull
    private final InverseBindingListener valueWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // phoneInput into phoneState.
            final String textString = TextViewBindingAdapter.getTextString(EditFormBinding.this.phoneInput);
            final MutableLiveData limit = EditFormBinding.this.phoneState;
            if (limit != null) {
                limit.setValue(textString);
            }
        }
    };

    @NonNull
    private final InverseBindingListener searchWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // searchInput goes to titleState, reached through the static accessor.
            final String textString = TextViewBindingAdapter.getTextString(EditFormBinding.getSearchInput(EditFormBinding.this));
            final MutableLiveData title = EditFormBinding.this.titleState;
            if (title != null) {
                title.setValue(textString);
            }
        }
    };
}
