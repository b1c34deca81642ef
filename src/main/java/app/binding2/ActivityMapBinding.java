/*
 * Connects the map screen's layout to an ActivityMapViewModel by observing the view model's
 * LiveData values and pushing them into the chip and into an included binding. Each observed
 * source has a local field id (0 to 4) and its own dirty bit. The onChange methods set those bits,
 * and executeBindings snapshots and clears them, then updates only the views whose masks match.
 * invalidateAll and setViewModel set the higher bits 0x40 and 0x20, which every update mask
 * contains, so either one forces a full pass. Invalidation, lifecycle owner and pending-work
 * checks are also passed to the included binding so both stay in step.
 */
package app.binding2;

import android.view.View;

import com.solrelin.android.BR;

import app.binding.ChipBindingKt;

public class ActivityMapBinding extends MapActivityBinding {

    /**
     * Describes one included layout under slot 0 (the root): bottom_sheet_home is inflated into
     * slot 2 of the four-slot array that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
                4);
        sIncludes.setIncludes(
                0, new String[] {"bottom_sheet_home"}, new int[] {2},
                new int[] {com.solrelin.android.R.layout.bottom_sheet_home});
        // Lists views found by id rather than by a binding tag; R.id.map lands in slot 3, which
        // the constructor casts to the MapView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solrelin.android.R.id.map, 3);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    private final com.google.android.material.chip.Chip chip;

    /**
     * Dispatches a change by the local field id its source was registered under; ids 0, 1, 3 and 4
     * match the updateLiveDataRegistration calls in executeBindings, and an unknown id returns
     * false so nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedBusiness((androidx.lifecycle.LiveData<com.solrelin.android.presentation.view.map.MapAction>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBottomSheet((MapLayoutBinding) object, fieldId);
            case 3 :
                return onChangeIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIsVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method sets its bit only for BR._all and returns false for any other property
     * id, which triggers no rebind. The bits are 0x1 for id 0, 0x2 for id 1, 0x4 for id 2, 0x8 for
     * id 3 and 0x10 for id 4. The write happens under the same lock that executeBindings uses to
     * read and clear the flags.
     */
    private boolean onChangeBottomSheet(MapLayoutBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.LiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> IsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsVisible(androidx.lifecycle.LiveData<java.lang.Boolean> IsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedBusiness(androidx.lifecycle.LiveData<com.solrelin.android.presentation.view.map.MapAction> SelectedBusiness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root view and returns four slots: 0 is the coordinator root, 1 the
     * chip, 2 the included binding and 3 the map view. The private constructor then casts each
     * slot.
     */
    public ActivityMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMapBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of locally observed fields, matching ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (MapLayoutBinding) bindings[2]
            );
        // Registers the included binding, inherited from the superclass, as contained by this one.
        this.setContainedBinding(toolbarInclude);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.coordinatorRoot.setTag(null);
        this.chip = (com.google.android.material.chip.Chip) bindings[1];
        this.chip.setTag(null);
        setRootTag(root);
        // Sets bit 0x40 so the first pass runs every branch; before setViewModel is called, every
        // value passed on is null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = null;
        com.solrelin.android.presentation.view.map.MapAction loadingStateValue = null;
        androidx.lifecycle.LiveData<java.lang.String> titleLiveData = null;
        androidx.lifecycle.LiveData<com.solrelin.android.presentation.view.map.MapAction> loadingStateLiveData = null;
        java.lang.Boolean placeholderValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> placeholderLiveData = null;
        java.lang.Boolean refreshingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> refreshingLiveData = null;
        // When viewModel is null every LiveData local stays null, so null is registered and every
        // setter below receives null.
        com.solrelin.android.presentation.view.map.ActivityMapViewModel viewModel = this.viewModel;



        // 0x7b covers every bit except 0x4, so a change flagged only by onChangeBottomSheet skips
        // these reads and only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 0x7bL) != 0) {


                if (((dirtyFlags & 0x61L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getLoadingStateLiveData()
                            loadingStateLiveData = viewModel.getLoadingStateLiveData();
                        }
                    // Registers under local id 0, so later changes of this source come back
                    // through onFieldChange case 0 and set 0x1.
                    updateLiveDataRegistration(0, loadingStateLiveData);


                    if (loadingStateLiveData != null) {
                        // read viewModel.getLoadingStateLiveData().getValue()
                        loadingStateValue = loadingStateLiveData.getValue();
                    }
                }
                // For example, a new title sets 0x2 through onChangeTitle. 0x2 matches 0x7b and
                // 0x62 but not 0x61, 0x68, 0x70 or 0x60, so only the title is re-read and only
                // setTitle runs below.
                if (((dirtyFlags & 0x62L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getTitleLiveData()
                            titleLiveData = viewModel.getTitleLiveData();
                        }
                    updateLiveDataRegistration(1, titleLiveData);


                    if (titleLiveData != null) {
                        // read viewModel.getTitleLiveData().getValue()
                        title = titleLiveData.getValue();
                    }
                }
                // Bit 0x8 (local id 3) selects this block, so changes of this source arrive
                // through onChangeIsLoading.
                if (((dirtyFlags & 0x68L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getPlaceholderLiveData()
                            placeholderLiveData = viewModel.getPlaceholderLiveData();
                        }
                    updateLiveDataRegistration(3, placeholderLiveData);


                    if (placeholderLiveData != null) {
                        // read viewModel.getPlaceholderLiveData().getValue()
                        placeholderValue = placeholderLiveData.getValue();
                    }
                }
                if (((dirtyFlags & 0x70L) != 0)) {

                        if (viewModel != null) {
                            // read viewModel.getRefreshingLiveData()
                            refreshingLiveData = viewModel.getRefreshingLiveData();
                        }
                    updateLiveDataRegistration(4, refreshingLiveData);


                    if (refreshingLiveData != null) {
                        // read viewModel.getRefreshingLiveData().getValue()
                        refreshingValue = refreshingLiveData.getValue();
                    }
                }
        }
        // Only a new view model or invalidateAll (0x20 or 0x40) passes the view model to these
        // four setters; value changes alone never reach them.
        if ((dirtyFlags & 0x60L) != 0) {

            this.toolbarInclude.setViewModel(viewModel);
            this.toolbarInclude.setSectionInfo(viewModel);
            this.toolbarInclude.setSortOrder(viewModel);
            this.toolbarInclude.setEventFilter(viewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.toolbarInclude.setTitle(title);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.toolbarInclude.setEnabled(placeholderValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.toolbarInclude.setVisible(refreshingValue);
        }
        // The value read under 0x1 goes to ChipBindingKt.setVisibleOnEmptyMap, and it is null when
        // the view model or its value is absent.
        if ((dirtyFlags & 0x61L) != 0) {

            ChipBindingKt.setVisibleOnEmptyMap(this.chip, loadingStateValue);
        }
        // Runs the included binding's pending work after the setters above, so it applies their
        // new values in this same pass.
        executeBindingsOn(toolbarInclude);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reports pending work if this binding has any dirty bit, or if the included binding reports
     * pending work of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x40 is in every update mask, so earlier bits add
            // nothing; the included binding is invalidated as well before the rebind request.
            mDirtyFlags = 0x40L;
        }
        toolbarInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its LiveData with the same owner as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewModel(com.solrelin.android.presentation.view.map.ActivityMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 re-runs every view-model branch in executeBindings, which re-reads and
            // re-registers all four LiveData sources from the new view model. Property listeners
            // are notified, and requestRebind schedules the pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
}
