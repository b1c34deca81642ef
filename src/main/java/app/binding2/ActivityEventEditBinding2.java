/*
 * Binds a layout made of a coordinator root, a toolbar, an app bar and an included content layout
 * to an ActivityEventEditViewModel. Observers and setViewModel record changes as bits in
 * dirtyFlags under a lock, and requestRebind leads the library to call executeBindings. That pass
 * takes and clears the bits, re-reads only the affected LiveData, re-points each observer, and
 * calls the matching setter on contentEventCreateEdit. The included binding is executed at the end
 * of each pass, so it sees the values just set.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.events.edit.ActivityEventEditViewModel;

import app.binding.MaterialToolbarBindingKt;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.model.BusinessModel;

/**
 * Concrete subclass that supplies ActivityEventEditBinding with its views and with the binding
 * logic for its viewModel field.
 */
public class ActivityEventEditBinding2 extends app.binding2.ActivityEventEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Describes the one included layout: it sits inside the view at binding index 0 (the
        // root), its binding goes to index 2 of the four-slot array, and it is inflated from
        // R.layout.content_event_create_edit.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"content_event_create_edit"}, new int[]{2}, new int[]{R.layout.content_event_create_edit});
        sViewsWithIds = new SparseIntArray();
        // Only the app bar needs an id lookup; it lands at index 3, the slot the private
        // constructor casts to AppBarLayout.
        sViewsWithIds.put(R.id.appBarLayout, 3);
    }
    // One bit per observed field (0x1 .. 0x8000), 0x10000 for the view model, 0x20000 for a full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root once and fills a four-element array by the index rules
     * above; the private constructor then casts each slot.
     */
    public ActivityEventEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEventEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable slots, matching localFieldId 0 to 15 in onFieldChange;
        // the casts depend on the index layout fixed in the static block, so changing the layout
        // means changing both.
        super(bindingComponent, root, 16
            , (AppBarLayout) bindings[3]
            , (EditProfileBindingBase) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[1]
            );
        // The tags used while mapping are cleared now that these views are held in fields.
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        // Makes the included binding a child of this one, so its own rebind requests go through
        // this binding.
        setContainedBinding(this.contentEventCreateEdit);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Schedules the first full pass; the all-ones start value of dirtyFlags is replaced here
        // by 0x20000.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x20000 is part of each 0x3xxxx mask in
                // executeBindings, so on its own it re-reads every slot and calls every setter,
                // and any pending field bits would add nothing.
                this.dirtyFlags = 0x20000L;
        }
        // The child is invalidated too, because its dirty bits are kept apart from this binding's.
        this.contentEventCreateEdit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the lock; the child is asked afterwards, outside it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.contentEventCreateEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout's LiveData are observed with the same owner as this
        // binding's.
        this.contentEventCreateEdit.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings,
        // e.g. slot 1 carries getNextStartDate() and slot 15 getWebsite(); slot 11 is the included
        // binding. Each case sets bit 1L << localFieldId, and a true result lets the library
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBusinessModel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTimestamp((LiveData) object, fieldId);
            case 2 :
                return onChangeLocationQuery((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAgesAllowed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCoverImage((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeMaxParticipants((LiveData) object, fieldId);
            case 6 :
                return onChangeStartDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeEndDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeSaveEnabled((LiveData) object, fieldId);
            case 9 :
                return onChangeDisplayOptions((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onChangeDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeContentEventCreateEdit((EditProfileBindingBase) object, fieldId);
            case 12 :
                return onChangeEventsVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeFullAddress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeTicketLink((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // Unknown slots mark nothing and request no rebind.
        return false;
    }
    // In the onChange handlers below, fieldId 0 means that all properties changed
    private boolean onChangeBusinessModel(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1, getNextStartDate(): bit 0x2 leads to setSelectedDate with the new value.
     */
    private boolean onChangeTimestamp(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2, getTitle(): bit 0x4 leads to setTitleState, which is handed the LiveData itself
     * rather than its value.
     */
    private boolean onChangeLocationQuery(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3, getTimeRange(): bit 0x8 leads to setAgesAllowed with the current AgesAllowed value.
     */
    private boolean onChangeAgesAllowed(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, getCover(): bit 0x10 recomputes the boolean given to setSaving, traced at the cover
     * block in executeBindings.
     */
    private boolean onChangeCoverImage(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, getTagCountData(): bit 0x20 leads to setSelectedYear with the current Integer.
     */
    private boolean onChangeMaxParticipants(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6, getStartDate(): bit 0x40 leads to setMinDate.
     */
    private boolean onChangeStartDate(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x40L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7, getEndDate(): bit 0x80 leads to setMaxDate.
     */
    private boolean onChangeEndDate(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x80L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8, getProgressVisibleLiveData(): bit 0x100 leads to setDataSource, which receives the
     * LiveData itself.
     */
    private boolean onChangeSaveEnabled(LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x100L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, getPromotion(): bit 0x200 leads to setDisplayOptions.
     */
    private boolean onChangeDisplayOptions(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x200L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10, getLocation(): bit 0x400 leads to setEmailState with the LiveData itself.
     */
    private boolean onChangeDescription(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x400L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11, the included binding: bit 0x800 is left out of the 0x3f7ff mask, so on its own it
     * skips every read and setter and only reaches executeBindingsOn at the end.
     */
    private boolean onChangeContentEventCreateEdit(EditProfileBindingBase object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x800L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12, getDateRangeValid(): bit 0x1000 leads to setEditable.
     */
    private boolean onChangeEventsVisible(androidx.lifecycle.LiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1000L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13, getEventName(): bit 0x2000 leads to setNameState with the LiveData itself.
     */
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2000L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14, getSearchText(): bit 0x4000 leads to setSearchText with the current String.
     */
    private boolean onChangeFullAddress(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4000L;
                    }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15, getWebsite(): bit 0x8000 leads to setPhoneState with the LiveData itself.
     */
    private boolean onChangeTicketLink(androidx.lifecycle.MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8000L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityEventEditViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is in every per-slot mask, so a new view model re-reads all fifteen
            // LiveData slots, re-points their observers and re-runs the listener and toolbar
            // wiring.
            this.dirtyFlags |= 0x10000L;
        }
        // Tells listeners of this binding's bindable properties that the view model changed.
        notifyPropertyChanged(57);
        // Unlike invalidateAll, only this binding's pass is scheduled; the child is reached
        // through executeBindingsOn.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the bits in one locked step; a change arriving during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Locals start null or false; a skipped block leaves its local at the default, but the
        // setter that uses it is guarded by the same mask, so it is only pushed when its slot was
        // actually re-read.
        boolean coverModeEditEditNullIsEmpty = false;
        Long textNullThrough = null;
        AgesAllowed agesOnTheEvent = null;
        String selected = null;
        String editEditVisibilityX = null;
        Boolean saveMenuEnabledValue = null;
        BusinessModel v2Withina = null;
        String editEditText = null;
        DisplayOptions atendeesOptions = null;
        boolean gender = false;
        String fullAddress = null;
        Long endDate = null;
        Boolean contentActivityEventEditEventsVisibility = null;
        Integer xss = null;
        Long startDate = null;
        androidx.lifecycle.MutableLiveData<String> textValue = null;
        androidx.lifecycle.MutableLiveData<String> locationAAdressearch = null;
        androidx.lifecycle.MutableLiveData<String> t0 = null;
        androidx.lifecycle.MutableLiveData<String> s = null;
        LiveData<Boolean> servicesB = null;
        // Read once, so every slot in this pass uses the same view model.
        ActivityEventEditViewModel methodRef = this.viewModel;
        String keyed = null;
        String rxO = null;

        // 0x3f7ff covers every bit from 0x1 to 0x20000 except 0x800, so a change only in the
        // included binding skips all reads.
        if ((dirtyFlags & 0x3f7ffL) != 0) {
            // Each block fetches its LiveData from the view model (null if there is none),
            // re-points slot N's observer with updateLiveDataRegistration, which drops the old
            // observer when given null, then reads the current value; mask 0x30002 fires on the
            // slot's own bit, a new view model or a full rebind.
            if ((dirtyFlags & 0x30002L) != 0) {
                LiveData<Long> textNullThel = methodRef != null ? methodRef.getNextStartDate() : null;
                updateLiveDataRegistration(1, textNullThel);
                if (textNullThel != null) {
                    textNullThrough = textNullThel.getValue();
                }
            }
            if((dirtyFlags & 0x30001L) != 0) {
                LiveData<BusinessModel> nullThis = methodRef != null ? methodRef.getVenue() : null;
                updateLiveDataRegistration(0, nullThis);
                if (nullThis != null) {
                    v2Withina = nullThis.getValue();
                }
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // Kept in a local because setTitleState receives the LiveData object; slots 8, 10,
                // 13 and 15 are handled the same way.
                locationAAdressearch = methodRef != null ? methodRef.getTitle() : null;
                updateLiveDataRegistration(2, locationAAdressearch);
                if (locationAAdressearch != null) {
                    editEditText = locationAAdressearch.getValue();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                LiveData<AgesAllowed> Location = methodRef != null ? methodRef.getTimeRange() : null;
                updateLiveDataRegistration(3, Location);
                if (Location != null) {
                    agesOnTheEvent = Location.getValue();
                }
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                LiveData<String> nullthis = methodRef != null ? methodRef.getCover() : null;
                updateLiveDataRegistration(4, nullthis);
                if (nullthis != null) {
                    selected = nullthis.getValue();
                }
                // Worked cases: cover null gives gender false and bit 0x40000; cover "" gives
                // gender true and bit 0x80000, then an empty result of false; cover "a.png" gives
                // true, the only case that reaches setSaving(true).
                if (selected != null) {
                    gender = true;
                } else {
                    gender = false;
                }
                if ((dirtyFlags & 0x30010L) != 0) {
                    if (gender) {
                        // These bits go into the local copy only; they carry the branch to the
                        // step after the reads and are never written back to the field.
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                LiveData<Integer> non = methodRef != null ? methodRef.getTagCountData() : null;
                updateLiveDataRegistration(5, non);
                if (non != null) {
                    xss = non.getValue();
                }
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                LiveData<Long> LocationRX = methodRef != null ? methodRef.getStartDate() : null;
                updateLiveDataRegistration(6, LocationRX);
                if (LocationRX != null) {
                    startDate = LocationRX.getValue();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                LiveData<Long> Rest = methodRef != null ? methodRef.getEndDate() : null;
                updateLiveDataRegistration(7, Rest);
                if (Rest != null) {
                    endDate = Rest.getValue();
                }
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                servicesB = methodRef != null ? methodRef.getProgressVisibleLiveData() : null;
                updateLiveDataRegistration(8, servicesB);
                if (servicesB != null) {
                    saveMenuEnabledValue = servicesB.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                LiveData<DisplayOptions> rendered = methodRef != null ? methodRef.getPromotion() : null;
                updateLiveDataRegistration(9, rendered);
                if (rendered != null) {
                    atendeesOptions = rendered.getValue();
                }
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                t0 = methodRef != null ? methodRef.getLocation() : null;
                updateLiveDataRegistration(10, t0);
                if (t0 != null) {
                    editEditVisibilityX = t0.getValue();
                }
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                LiveData<Boolean> button = methodRef != null ? methodRef.getDateRangeValid() : null;
                updateLiveDataRegistration(12, button);
                if (button != null) {
                    contentActivityEventEditEventsVisibility = button.getValue();
                }
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                s = methodRef != null ? methodRef.getEventName() : null;
                updateLiveDataRegistration(13, s);
                if (s != null) {
                    keyed = s.getValue();
                }
            }
            if((dirtyFlags & 0x34000L) != 0) {
                LiveData<String> additionalImageTypes = methodRef != null ? methodRef.getSearchText() : null;
                updateLiveDataRegistration(14, additionalImageTypes);
                if (additionalImageTypes != null) {
                    fullAddress = additionalImageTypes.getValue();
                }
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                textValue = methodRef != null ? methodRef.getWebsite() : null;
                updateLiveDataRegistration(15, textValue);
                if (textValue != null) {
                    rxO = textValue.getValue();
                }
            }
        }
        boolean coverModeEditEditNull;
        if ((dirtyFlags & 0x80000L) != 0) {

            // Reached only when the cover was non-null, so the result is true exactly for a
            // non-empty string.
            coverModeEditEditNullIsEmpty =  !( selected != null ? selected.isEmpty() : false);
        }
        // When the cover was not re-read, setSaving is skipped too, so this false is not pushed.
        if ((dirtyFlags & 0x30010L) != 0) {
            if(gender) {
                coverModeEditEditNull = coverModeEditEditNullIsEmpty;
            } else {
                coverModeEditEditNull = false;
            }
        } else {
            coverModeEditEditNull = false;
        }
        // Setters run after all reads in a fixed order, each under the mask of the slot it depends
        // on.
        if ((dirtyFlags & 0x30004L) != 0) {
            this.contentEventCreateEdit.setTitleState(locationAAdressearch);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.contentEventCreateEdit.setBusinessModel(v2Withina);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            this.contentEventCreateEdit.setEditable(contentActivityEventEditEventsVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            this.contentEventCreateEdit.setMinDate(startDate);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            this.contentEventCreateEdit.setMaxDate(endDate);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.contentEventCreateEdit.setPhoneState(textValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.contentEventCreateEdit.setEmailState(t0);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            this.contentEventCreateEdit.setAgesAllowed(agesOnTheEvent);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            this.contentEventCreateEdit.setDisplayOptions(atendeesOptions);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            this.contentEventCreateEdit.setNameState(s);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            this.contentEventCreateEdit.setSelectedYear(xss);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.contentEventCreateEdit.setSaving(coverModeEditEditNull);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            this.contentEventCreateEdit.setDataSource(servicesB);
        }
        // 0x30000 fires only for a new view model or a full rebind; the view model itself goes to
        // both listener setters and to bindNavigationClick, so they receive null when there is no
        // view model.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.contentEventCreateEdit.setIndexedListener(methodRef);
            this.contentEventCreateEdit.setStateListener(methodRef);
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, methodRef);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.contentEventCreateEdit.setSearchText(fullAddress);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            this.contentEventCreateEdit.setSelectedDate(textNullThrough);
        }
        // Runs the child's pending bindings now, after its setters, so one pass updates both
        // layouts; this call is reached even when no bit of this binding was set.
        ViewDataBinding.executeBindingsOn(this.contentEventCreateEdit);
    }
}
