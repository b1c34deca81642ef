/*
 * Binds the event-creation screen, a coordinator root with a toolbar and an included form layout,
 * to LiveData taken from the view model. Fourteen LiveData slots and the included form binding are
 * observed, fifteen local fields in all. setViewModel and each observed slot set bits in
 * mDirtyFlags. executeBindings snapshots those bits, re-reads and re-registers only the LiveData
 * whose bit is set, or all of them when the view-model or invalidate bit is set, and pushes the
 * results into the form's setters before running the form's own bindings. The form shares this
 * binding's lifecycle owner and is invalidated along with it, and hasPendingBindings reports
 * pending work in either binding.
 */
package app.binding2;

import android.net.Uri;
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
import com.solrelin.android.presentation.view.events.create.ActivityEventCreateViewModel;
import app.placepicker.EventFormViewModel;
import app.business.model.AgesAllowed;
import app.business.model.DisplayOptions;
import app.binding.MaterialToolbarBindingKt;
import app.model.BusinessModel;

/**
 * Local field ids 0–14 are the observable slots: slot 10 holds the included form binding, and
 * every other slot holds a view-model LiveData that is registered in executeBindings.
 */
public class ActivityEventCreateBindingImpl extends ActivityEventCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are mapped in all; the view at index 0 includes the content_event_create_edit
        // layout, whose binding is placed at index 2 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"content_event_create_edit"}, new int[] {2}, new int[] {R.layout.content_event_create_edit});
        sViewsWithIds = new SparseIntArray();
        // The app bar has no binding tag, so it is found by its id and put at index 3.
        sViewsWithIds.put(R.id.appBarLayout, 3);
    }

    // One bit per observed field id, 0x8000 for the view model, 0x10000 after invalidateAll()
    private long mDirtyFlags = -1L;
    public ActivityEventCreateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the inflated tree once and fills the four-slot array from tags,
        // includes and ids; the private constructor then unpacks that array by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEventCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 15 tells the base class how many observable slots to track, and it must
        // match the local field ids 0–14 dispatched in onFieldChange.
        super(bindingComponent, root, 15
            , (AppBarLayout) bindings[3]
            , (EditProfileBindingBase) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (MaterialToolbar) bindings[1]
            );
        // Registers the included form as a child binding of this one, so the two are tied
        // together.
        setContainedBinding(this.includedLayout);
        // Clears the tags that the layout used to locate these views.
        this.coordinatorLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with the invalidate bit, so the first pass fills
        // every setter even before a view model is set.
        invalidateAll();
    }

    /**
     * Every onChange handler follows this pattern: only field id 0 sets the slot's bit (1 << slot,
     * here 10 gives 0x400) and returns true; any other id returns false and leaves the flags
     * alone.
     */
    private boolean onChangeContentEventCreateEdit(EditProfileBindingBase value, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        // The lock guards mDirtyFlags against executeBindings, which reads and clears the flags
        // under the same monitor.
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }

    private boolean onChangeViewModelProgressVisible(LiveData ViewModelProgressVisible, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    private boolean onChangeViewModelAllDay(androidx.lifecycle.LiveData ViewModelAllDay, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }

    private boolean onChangeViewModelAgesAllowed(androidx.lifecycle.MutableLiveData ViewModelAgesAllowed, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData ViewModelEndDate, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData ViewModelStartDate, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeViewModelLocation(androidx.lifecycle.MutableLiveData ViewModelLocation, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    private boolean onChangeViewModelSearchText(androidx.lifecycle.MutableLiveData ViewModelSearchText, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelPromotion(androidx.lifecycle.MutableLiveData ViewModelPromotion, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    private boolean onChangeViewModelImageUri(androidx.lifecycle.MutableLiveData ViewModelImageUri, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeViewModelVenue(androidx.lifecycle.MutableLiveData ViewModelVenue, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelTimeRange(androidx.lifecycle.MutableLiveData ViewModelTimeRange, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    private boolean onChangeViewModelCount(LiveData ViewModelCount, int fieldId) {
        if (fieldId != 0) {
        return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Routes a change from an observed slot to the handler that marks that slot's bit; returning
     * true is what makes the base class schedule a rebind. Each cast matches the kind of object
     * registered for that slot, and an id outside 0–14 returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVenue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSearchText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelImageUri((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelAgesAllowed((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelProgressVisible((LiveData) object, fieldId);
            case 8 :
                return onChangeViewModelPromotion((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelTimeRange((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                // Slot 10 is the included form binding, not a LiveData, and its bit 0x400 is in
                // none of the masks in executeBindings, so a change there re-reads nothing in this
                // binding.
                return onChangeContentEventCreateEdit((EditProfileBindingBase) object, fieldId);
            case 11 :
                return onChangeViewModelAllDay((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelLocation((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included form gets the same owner, which its own LiveData expressions need in order
        // to be observed.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable ActivityEventCreateViewModel ViewModel) {
        // The model is stored first, then bit 0x8000 is set; that bit is in every slot mask, so
        // the next pass fetches all fourteen LiveData from the new model and moves their observers
        // to it.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies property listeners and schedules a rebind; setting the same model again still
        // causes a full re-read.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a LiveData that fires during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so every slot in this pass uses the same
        // instance.
        EventFormViewModel ViewModel = this.viewModel;
        BusinessModel ViewModelVenueValue;
        AgesAllowed ViewModelAgesAllowedValue;
        Long ViewModelStartDateValue;
        Long ViewModelEndDateValue;
        DisplayOptions ViewModelPromotionValue;
        androidx.lifecycle.MutableLiveData ViewModelTimeRange;
        androidx.lifecycle.MutableLiveData ViewModelTitle;
        androidx.lifecycle.MutableLiveData ViewModelLocation;
        Boolean ViewModelAllDayValue;
        String ViewModelSubtitleValue;
        Integer ViewModelCountValue;
        androidx.lifecycle.MutableLiveData ViewModelSearchText;
        boolean EventImageAvailableValue;
        LiveData ViewModelProgressVisible;
        // 0x1fbff covers bits 0–9 and 11–16 and leaves out only 0x400, so when only the included
        // form changed, every value below keeps its default and no setter fires.
        if ((0x1fbffL & dirtyFlags) != 0L) {
            // Each block tests its slot bit together with 0x18000, the view-model and invalidate
            // bits. For example, when the start date emits, 0x20 is set; 0x20 & 0x18020 is
            // nonzero, so that block re-reads, while 0x20 & 0x18001 is zero and the venue is
            // skipped.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData ViewModelVenue;
                if (ViewModel != null) {
                    ViewModelVenue = ViewModel.getVenue();
                } else {
                    ViewModelVenue = null;
                }
                // Moves the slot-0 observer to the current LiveData; a null view model gives a
                // null LiveData here, which removes the observation and leaves the venue null.
                updateLiveDataRegistration(0, ViewModelVenue);
                if (ViewModelVenue != null) {
                    // getValue is null until the LiveData holds a value, and that null reaches the
                    // form unchanged because no default is substituted.
                    ViewModelVenueValue = (BusinessModel) ViewModelVenue.getValue();
                } else {
                    ViewModelVenueValue = null;
                }
            } else {
                // Defaults set in these else branches are never pushed, because each setter below
                // is guarded by the same mask as its read block.
                ViewModelVenueValue = null;
            }
            // Slot 1 tracks getTitle, and the LiveData object itself, not its value, is what
            // setTitleState receives.
            if ((dirtyFlags & 0x18002L) != 0L) {
                if (ViewModel != null) {
                    ViewModelSearchText = ViewModel.getTitle();
                } else {
                    ViewModelSearchText = null;
                }
                updateLiveDataRegistration(1, ViewModelSearchText);
                if (ViewModelSearchText != null) {
                    String ViewModelSearchTextValue = (String) ViewModelSearchText.getValue();
                }
            } else {
                ViewModelSearchText = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData ViewModelImageUri;
                if (ViewModel != null) {
                    ViewModelImageUri = ViewModel.getImageUri();
                } else {
                    ViewModelImageUri = null;
                }
                updateLiveDataRegistration(2, ViewModelImageUri);
                // the event image counts as available once an image URI is set
                if ((ViewModelImageUri != null ? (Uri) ViewModelImageUri.getValue() : null) != null) {
                    EventImageAvailableValue = true;
                } else {
                    EventImageAvailableValue = false;
                }
            } else {
                // With bit 2 clean the flag is false, but setSaving is skipped under the same
                // mask, so this false never reaches the form.
                EventImageAvailableValue = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData ViewModelAgesAllowed;
                if (ViewModel != null) {
                    // Slot 3 tracks getTimeRange, and its value, cast to AgesAllowed, goes to
                    // setAgesAllowed.
                    ViewModelAgesAllowed = ViewModel.getTimeRange();
                } else {
                    ViewModelAgesAllowed = null;
                }
                updateLiveDataRegistration(3, ViewModelAgesAllowed);
                if (ViewModelAgesAllowed != null) {
                    ViewModelAgesAllowedValue = (AgesAllowed) ViewModelAgesAllowed.getValue();
                } else {
                    ViewModelAgesAllowedValue = null;
                }
            } else {
                ViewModelAgesAllowedValue = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData ViewModelCount;
                if (ViewModel != null) {
                    // Slot 4 tracks getTagCountData; its Integer value, which may be null, goes to
                    // setSelectedYear.
                    ViewModelCount = ViewModel.getTagCountData();
                } else {
                    ViewModelCount = null;
                }
                updateLiveDataRegistration(4, ViewModelCount);
                if (ViewModelCount != null) {
                    ViewModelCountValue = (Integer) ViewModelCount.getValue();
                } else {
                    ViewModelCountValue = null;
                }
            } else {
                ViewModelCountValue = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData ViewModelStartDate;
                if (ViewModel != null) {
                    ViewModelStartDate = ViewModel.getStartDate();
                } else {
                    ViewModelStartDate = null;
                }
                updateLiveDataRegistration(5, ViewModelStartDate);
                if (ViewModelStartDate != null) {
                    ViewModelStartDateValue = (Long) ViewModelStartDate.getValue();
                } else {
                    ViewModelStartDateValue = null;
                }
            } else {
                ViewModelStartDateValue = null;
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData ViewModelEndDate;
                if (ViewModel != null) {
                    ViewModelEndDate = ViewModel.getEndDate();
                } else {
                    ViewModelEndDate = null;
                }
                updateLiveDataRegistration(6, ViewModelEndDate);
                if (ViewModelEndDate != null) {
                    ViewModelEndDateValue = (Long) ViewModelEndDate.getValue();
                } else {
                    ViewModelEndDateValue = null;
                }
            } else {
                ViewModelEndDateValue = null;
            }
            // Like slot 1, slots 7, 9, 12 and 14 pass the LiveData object itself to the form's
            // setter rather than its current value.
            if ((dirtyFlags & 0x18080L) != 0L) {
                if (ViewModel != null) {
                    ViewModelProgressVisible = ViewModel.getProgressVisibleLiveData();
                } else {
                    ViewModelProgressVisible = null;
                }
                updateLiveDataRegistration(7, ViewModelProgressVisible);
                if (ViewModelProgressVisible != null) {
                    Boolean ViewModelProgressVisibleValue = (Boolean) ViewModelProgressVisible.getValue();
                }
            } else {
                ViewModelProgressVisible = null;
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData ViewModelPromotion;
                if (ViewModel != null) {
                    ViewModelPromotion = ViewModel.getPromotion();
                } else {
                    ViewModelPromotion = null;
                }
                updateLiveDataRegistration(8, ViewModelPromotion);
                if (ViewModelPromotion != null) {
                    ViewModelPromotionValue = (DisplayOptions) ViewModelPromotion.getValue();
                } else {
                    ViewModelPromotionValue = null;
                }
            } else {
                ViewModelPromotionValue = null;
            }
            if ((dirtyFlags & 0x18200L) != 0L) {
                if (ViewModel != null) {
                    ViewModelTimeRange = ViewModel.getWebsite();
                } else {
                    ViewModelTimeRange = null;
                }
                updateLiveDataRegistration(9, ViewModelTimeRange);
                if (ViewModelTimeRange != null) {
                    String ViewModelTimeRangeValue = (String) ViewModelTimeRange.getValue();
                }
            } else {
                ViewModelTimeRange = null;
            }
            // Slot 11 tracks getDateRangeValid; its Boolean, possibly null, becomes the form's
            // editable input through setEditable.
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData ViewModelAllDay;
                if (ViewModel != null) {
                    ViewModelAllDay = ViewModel.getDateRangeValid();
                } else {
                    ViewModelAllDay = null;
                }
                updateLiveDataRegistration(11, ViewModelAllDay);
                if (ViewModelAllDay != null) {
                    ViewModelAllDayValue = (Boolean) ViewModelAllDay.getValue();
                } else {
                    ViewModelAllDayValue = null;
                }
            } else {
                ViewModelAllDayValue = null;
            }
            // 0x19000 is 0x18000 plus bit 12 (0x1000), the slot of getEventName.
            if ((dirtyFlags & 0x19000L) != 0L) {
                if (ViewModel != null) {
                    ViewModelTitle = ViewModel.getEventName();
                } else {
                    ViewModelTitle = null;
                }
                updateLiveDataRegistration(12, ViewModelTitle);
                if (ViewModelTitle != null) {
                    String ViewModelTitleValue = (String) ViewModelTitle.getValue();
                }
            } else {
                ViewModelTitle = null;
            }
            // 0x1a000 is 0x18000 plus bit 13 (0x2000); this slot's String value, not the LiveData,
            // goes to setSearchText.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                LiveData ViewModelSubtitle;
                if (ViewModel != null) {
                    ViewModelSubtitle = ViewModel.getSearchText();
                } else {
                    ViewModelSubtitle = null;
                }
                updateLiveDataRegistration(13, ViewModelSubtitle);
                if (ViewModelSubtitle != null) {
                    ViewModelSubtitleValue = (String) ViewModelSubtitle.getValue();
                } else {
                    ViewModelSubtitleValue = null;
                }
            } else {
                ViewModelSubtitleValue = null;
            }
            // 0x1c000 is 0x18000 plus bit 14 (0x4000), the slot of getLocation.
            if ((dirtyFlags & 0x1c000L) != 0L) {
                if (ViewModel != null) {
                    ViewModelLocation = ViewModel.getLocation();
                } else {
                    ViewModelLocation = null;
                }
                updateLiveDataRegistration(14, ViewModelLocation);
                if (ViewModelLocation != null) {
                    String ViewModelLocationValue = (String) ViewModelLocation.getValue();
                }
            } else {
                ViewModelLocation = null;
            }
        } else {
            // This branch is reached only when the flags are zero or hold just 0x400; these
            // defaults go nowhere because every setter below needs a bit this branch excludes.
            ViewModelProgressVisible = null;
            ViewModelAllDayValue = null;
            ViewModelTitle = null;
            ViewModelVenueValue = null;
            ViewModelAgesAllowedValue = null;
            EventImageAvailableValue = false;
            ViewModelSearchText = null;
            ViewModelStartDateValue = null;
            ViewModelEndDateValue = null;
            ViewModelCountValue = null;
            ViewModelPromotionValue = null;
            ViewModelTimeRange = null;
            ViewModelLocation = null;
            ViewModelSubtitleValue = null;
        }
        // The setters run after all reads, each under the mask of the slot it uses, so a single
        // emission pushes just one value into the form.
        if ((dirtyFlags & 0x18002L) != 0L) {
            this.includedLayout.setTitleState(ViewModelSearchText);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            this.includedLayout.setBusinessModel(ViewModelVenueValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            this.includedLayout.setMinDate(ViewModelStartDateValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.includedLayout.setEditable(ViewModelAllDayValue);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            this.includedLayout.setMaxDate(ViewModelEndDateValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            this.includedLayout.setEmailState(ViewModelLocation);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            this.includedLayout.setPhoneState(ViewModelTimeRange);
        }
        if ((dirtyFlags & 0x18008L) != 0L) {
            this.includedLayout.setAgesAllowed(ViewModelAgesAllowedValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            this.includedLayout.setDisplayOptions(ViewModelPromotionValue);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            this.includedLayout.setNameState(ViewModelTitle);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            this.includedLayout.setSelectedYear(ViewModelCountValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            this.includedLayout.setSaving(EventImageAvailableValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.includedLayout.setDataSource(ViewModelProgressVisible);
        }
        // Only the view-model or invalidate bits reach here, and then the same model instance,
        // null included, is handed to the form as both listeners and to the toolbar's navigation
        // click.
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.includedLayout.setIndexedListener(ViewModel);
            this.includedLayout.setStateListener(ViewModel);
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, ViewModel);
        }
        if ((dirtyFlags & 0x1a000L) != 0L) {
            this.includedLayout.setSearchText(ViewModelSubtitleValue);
        }
        // Runs the form's pending bindings right away, so its views reflect the values just set in
        // this same pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the included form keeps its own flags and is asked
        // separately.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x10000 is in every slot mask, so dropping the other bits
            // loses no work, and the form is invalidated on its own next.
            mDirtyFlags = 0x10000L;
        }
        includedLayout.invalidateAll();

        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }
}
