/*
 * Binds a business list screen. It observes two LiveData values from the view model, a list and a
 * state, and pushes them into a RecyclerView, a progress bar, a toolbar and an included
 * empty-state layout. LiveData callbacks, setViewModel and invalidateAll record changes as bits in
 * dirtyFlags. executeBindings later reads and clears those bits and updates only the views whose
 * inputs changed. The constructor maps the layout into a slot array, then calls invalidateAll so
 * the first pass binds everything.
 */
package app.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.MaterialToolbarBindingKt;
import app.binding.ProgressBarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;

import com.solrelin.android.R;
import com.solrelin.android.presentation.view.businesses.ActivityBusinessesViewModel;
import com.solrelin.android.presentation.view.businesses.BusinessesState;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;

@SuppressWarnings("all")
public class ActivityBusinessesBinding extends BusinessesActivityBinding {

    /**
     * Layout slot 0, the root, includes content_empty_state_view, and its binding lands in slot 4
     * of the 7-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * These views have ids but no binding tag, so they are mapped to slots 5 and 6 for mapBindings
     * to find.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"content_empty_state_view"}, new int[]{4}, new int[]{R.layout.content_empty_state_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nested_scroll_view, 5);
        viewsWithIds.put(R.id.appBarLayout, 6);
    }
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    private final ContentEmptyStateBindingBase mboundView0;
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    private long dirtyFlags = -1L;
    @Override
    protected void executeBindings() {
        long dirtyFlagsResolved;
        // The flags are read and cleared in one locked step, so a change that arrives while
        // binding runs sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlagsResolved = dirtyFlags;
            dirtyFlags = 0;
        }
        Drawable bookmarksEmptyStateIconCompat = null;
        java.lang.String getResourcesBookmarksEmptyStateTitle = null;
        java.lang.String bookmarksEmptyStateTitle = null;
        java.lang.String getResourcesBookmarksEmptyStateMessage = null;
        java.lang.String bookmarksEmptyStateMessage = null;
        LiveData viewModelData = null;
        List viewModelDataGetValue = null;
        LiveData viewModelState = null;
        BusinessesState viewModelStateGetValue = null;
        ActivityBusinessesViewModel viewModel = this.viewModel;

        // The masks follow the flag mapping: 0xd means data, view model or full rebind; 0xe means
        // state, view model or full rebind; 0xc means view model or full rebind. For example, a
        // state emission sets only 0x2, which passes 0xe but not 0xd, so the list is neither
        // reread nor rebound.
        if ((dirtyFlagsResolved & 0xfL) != 0) {
            if ((dirtyFlagsResolved & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.data
                    viewModelData = viewModel.getData();
                }
                // Points observation slot 0 at the current data LiveData, so a new view model's
                // LiveData gets observed; this slot number is the localFieldId that onFieldChange
                // later receives.
                updateLiveDataRegistration(0, viewModelData);

                if (viewModelData != null) {
                    // read viewModel.data.getValue()
                    viewModelDataGetValue = (List) viewModelData.getValue();
                }
            }
            if ((dirtyFlagsResolved & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                // Slot 1 tracks the state LiveData in the same way; a null view model leaves
                // viewModelState null here.
                updateLiveDataRegistration(1, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = (BusinessesState) viewModelState.getValue();
                }
            }
        }
        // Only invalidateAll sets bit 0x8, so the empty-state icon and strings load once per full
        // rebind, not on each data or state change.
        if ((dirtyFlagsResolved & 0x8L) != 0) {
            bookmarksEmptyStateIconCompat = AppCompatResources.getDrawable(mboundView0.getRoot().getContext(), R.drawable.bookmarks_outline);
            getResourcesBookmarksEmptyStateTitle = mboundView0.getRoot().getResources().getString(R.string.es_bookmarks_title);
            bookmarksEmptyStateTitle = getResourcesBookmarksEmptyStateTitle;
            getResourcesBookmarksEmptyStateMessage = mboundView0.getRoot().getResources().getString(R.string.es_bookmarks_message);
            bookmarksEmptyStateMessage = getResourcesBookmarksEmptyStateMessage;
        }
        if ((dirtyFlagsResolved & 0xeL) != 0) {
            // Always passes false, so the empty-state view stays gone whatever the state holds;
            // the screen is only opened with a non-empty list.
            ViewStateBindingKt.setGoneUnlessTrue(this.mboundView0.getRoot(), false);
            ProgressBarBindingKt.hideBusinessProgress(this.progressBar, viewModelStateGetValue);
        }
        if ((dirtyFlagsResolved & 0xdL) != 0) {
            // A null view model or a null LiveData value leaves viewModelDataGetValue null, and
            // the list binder receives that null.
            RecyclerViewBindingKt.bindPeekingList(this.recyclerView, viewModelDataGetValue, false, viewModel);
        }
        if ((dirtyFlagsResolved & 0xcL) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
        if ((dirtyFlagsResolved & 0x8L) != 0) {
            this.mboundView0.setIcon(bookmarksEmptyStateIconCompat);
            this.mboundView0.setTitle(bookmarksEmptyStateTitle);
            this.mboundView0.setMessage(bookmarksEmptyStateMessage);
        }
        // Runs the included binding's own pending work after its icon, title and message were set
        // above, so they reach its views in the same pass.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids match the updateLiveDataRegistration calls: 0 is data and 1 is state, and
        // any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelData((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelData(LiveData ViewModelData, int fieldId) {
        // Only BR._all marks the data as dirty; returning true reports the change so the base
        // class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.data
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that it observes on the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so anything waiting on this binding also
        // waits for it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough here, because 0x8 passes every mask in
            // executeBindings and so covers the other bits.
            dirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }
    @Override
    public void setViewModel(ActivityBusinessesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes masks 0xd, 0xe and 0xc but not 0x8, so a new view model rebinds the list,
            // state and toolbar while the empty-state resources stay as loaded.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public ActivityBusinessesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 7-element array from the layout tags, includes and viewsWithIds; the
        // private constructor then takes each view from a fixed slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ActivityBusinessesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observation slots used by updateLiveDataRegistration; the base
        // class takes the app bar, scroll view, progress bar and toolbar from slots 6, 5, 2 and 3.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the binding marker once the view has been mapped.
        this.coordinatorLayout.setTag(null);
        this.mboundView0 = (ContentEmptyStateBindingBase) bindings[4];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // dirtyFlags starts at -1, and this call sets it to exactly 0x8 and requests the first
        // full binding pass.
        invalidateAll();
    }
}
