/*
 * Binds the bookmarks screen: a toolbar, a compose view, an included empty-state layout and three
 * included section headers, each followed by a list. Setting the view model marks bit 0x10 and
 * requests a rebind. executeBindings then registers observers on four LiveData values from the
 * view model and pushes their current values into the views. When an observed LiveData changes,
 * onFieldChange routes its local slot to a handler that sets one dirty bit, so the next pass
 * refreshes only the views fed by that source. Included bindings also receive the lifecycle owner,
 * invalidation and execution from this binding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MaterialToolbarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.bookmarks.ActivityBookmarksViewModel;
import com.solrelin.android.presentation.view.bookmarks.BookmarkState;

import java.util.List;

/**
 * The base class receives the app bar, scroll view and toolbar in its constructor and holds the
 * viewModel and toolbar fields used here.
 */
public class BookmarksActivityBinding extends BookmarksBindingBase {
    /**
     * Marks which binding slots hold included layouts, so mapBindings creates child bindings for
     * them instead of plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array: the app
     * bar to 11 and the nested scroll view to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private final CoordinatorLayout coordinator;
    private final ContentEmptyStateBindingBase emptyState;
    private final LinearLayout contentLayout;
    private final SectionHeaderBinding liveHeader;
    private final SectionHeaderBinding upcomingHeader;
    private final SectionHeaderBinding pastHeader;
    private final RecyclerView liveRecycler;
    private final RecyclerView upcomingRecycler;
    private final RecyclerView pastRecycler;
    private final ComposeView composeView;
    /**
     * Dirty bits: 0x1 bookmarks LiveData, 0x2 loading-state LiveData, 0x4 tag-items LiveData, 0x8
     * summary LiveData, 0x10 view model, 0x20 full refresh. The field starts with every bit set,
     * and the constructor's invalidateAll then narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // There are thirteen slots: 0 root, 1 toolbar, 2 content layout, 3 to 5 recyclers, 6
        // compose view, 7 to 9 section headers, 10 empty state, and 11 and 12 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root view, slot 0, includes the empty-state layout into slot 10.
        sIncludes.setIncludes(
            0,
            new String[] {"content_empty_state_view"},
            new int[] {10},
            new int[] {R.layout.content_empty_state_view}
        );
        // The content layout, slot 2, includes the section header layout three times, into slots
        // 7, 8 and 9, which the constructor reads as the live, upcoming and past headers.
        sIncludes.setIncludes(
            2,
            new String[] {"content_section_header", "content_section_header", "content_section_header"},
            new int[] {7, 8, 9},
            new int[] {R.layout.content_section_header, R.layout.content_section_header, R.layout.content_section_header}
        );
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBarLayout, 11);
        BookmarksActivityBinding.sViewsWithIds.put(R.id.nested_scroll_view, 12);
    }
    
    public BookmarksActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array indexed by the
        // slots set up in the static block; the private constructor casts that array into the
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    
    /**
     * Handles local field 0, the bookmarks LiveData. Only fieldId 0, a whole-value change, sets
     * bit 0x1 and returns true so a rebind is scheduled; any other id is ignored.
     */
    private boolean onLiveEventsChanged(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles local field 3, the summary LiveData, and sets bit 0x8.
     */
    private boolean onSummaryChanged(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles local field 1, which executeBindings registers to the loading-state LiveData, and
     * sets bit 0x2.
     */
    private boolean onSelectionChanged(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles local field 2, which executeBindings registers to the tag-items LiveData, and sets
     * bit 0x4.
     */
    private boolean onUpcomingEventsChanged(final LiveData liveData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // These local ids must match the slots passed to updateLiveDataRegistration in
        // executeBindings, so changing one side means changing the other. The casts assume each
        // slot holds a LiveData.
        switch (localFieldId) {
            case 0: {
                return this.onLiveEventsChanged((LiveData)object, fieldId);
            }
            case 1: {
                return this.onSelectionChanged((LiveData)object, fieldId);
            }
            case 2: {
                return this.onUpcomingEventsChanged((LiveData)object, fieldId);
            }
            case 3: {
                return this.onSummaryChanged((LiveData)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner as this one, so anything they observe follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.liveHeader.setLifecycleOwner(lifecycleOwner);
        this.upcomingHeader.setLifecycleOwner(lifecycleOwner);
        this.pastHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewModel(@Nullable final ActivityBookmarksViewModel viewModel) {
        // The view model is stored before flagging, so the pass triggered by requestRebind reads
        // the new one. Bit 0x10 is part of every LiveData mask below, so all four registrations
        // are redone against the new view model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(57);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // views are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ActivityBookmarksViewModel viewModel = this.viewModel;
        List summaryList = null;
        boolean bookmarksNotEmpty;
        List tagItemList;
        boolean tagItemsNotEmpty;
        boolean summaryNotEmpty;
        List bookmarkList;
        BookmarkState loadingState;
        boolean isLoading;
        // 0x3f covers all six bits. If none is set, every derived value below stays null or false
        // and only the child bindings are executed.
        if ((dirtyFlags & 0x3fL) != 0x0L) {
            // 0x31 is the bookmarks bit, the view-model bit or the full-refresh bit. For example,
            // a new view model gives 0x10 & 0x31 = 0x10, so this branch runs.
            if ((dirtyFlags & 0x31L) != 0x0L) {
                LiveData liveData;
                if (viewModel != null) {
                    liveData = viewModel.getBookmarks();
                }
                else {
                    liveData = null;
                }
                // Moves observation slot 0 to whichever LiveData the view model returns now, so
                // later changes arrive in onFieldChange with local id 0.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    bookmarkList = (List)liveData.getValue();
                }
                else {
                    bookmarkList = null;
                }
                // isEmpty is consulted only when the list exists. Only an existing empty list
                // yields false; a null list, from a missing view model or an unset value, yields
                // true.
                bookmarksNotEmpty = !(bookmarkList != null ? bookmarkList.isEmpty() : false);
            }
            else {
                bookmarkList = null;
                bookmarksNotEmpty = false;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                LiveData loadingStateLiveData;
                if (viewModel != null) {
                    loadingStateLiveData = viewModel.getLoadingStateLiveData();
                }
                else {
                    loadingStateLiveData = null;
                }
                this.updateLiveDataRegistration(1, loadingStateLiveData);
                if (loadingStateLiveData != null) {
                    loadingState = (BookmarkState)loadingStateLiveData.getValue();
                }
                else {
                    loadingState = null;
                }
                // Only the Loading state sets isLoading; null or any other state gives false.
                isLoading = loadingState instanceof BookmarkState.Loading;
            }
            else {
                loadingState = null;
                isLoading = false;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                LiveData tagItemsLiveData;
                if (viewModel != null) {
                    tagItemsLiveData = viewModel.getTagItemsLiveData();
                }
                else {
                    tagItemsLiveData = null;
                }
                this.updateLiveDataRegistration(2, tagItemsLiveData);
                if (tagItemsLiveData != null) {
                    tagItemList = (List)tagItemsLiveData.getValue();
                }
                else {
                    tagItemList = null;
                }
                tagItemsNotEmpty = !(tagItemList != null ? tagItemList.isEmpty() : false);
            }
            else {
                tagItemList = null;
                tagItemsNotEmpty = false;
            }
            if ((dirtyFlags & 0x38L) != 0x0L) {
                LiveData summaryState;
                if (viewModel != null) {
                    summaryState = viewModel.getSummaryState();
                }
                else {
                    summaryState = null;
                }
                // Uses slot 3, matching the summary case in onFieldChange.
                this.updateLiveDataRegistration(3, summaryState);
                if (summaryState != null) {
                    summaryList = (List)summaryState.getValue();
                }
                // If summaryState is null, summaryList keeps its initial null and the same null
                // rule as above applies.
                summaryNotEmpty = !(summaryList != null ? summaryList.isEmpty() : false);
            }
            else {
                summaryList = null;
                summaryNotEmpty = false;
            }
        }
        else {
            loadingState = null;
            bookmarkList = null;
            tagItemList = null;
            summaryList = null;
            bookmarksNotEmpty = false;
            isLoading = false;
            tagItemsNotEmpty = false;
            summaryNotEmpty = false;
        }
        // The icon and strings depend only on the context, so they are applied only on a full
        // refresh (0x20), which invalidateAll sets.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.emptyState.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.bookmarks_outline));
            this.emptyState.setTitle(this.getRoot().getResources().getString(R.string.es_bookmarks_title));
            this.emptyState.setMessage(this.getRoot().getResources().getString(R.string.es_bookmarks_message));
            this.liveHeader.setSubtitle(this.getRoot().getResources().getString(R.string.live_events));
            this.upcomingHeader.setSubtitle(this.getRoot().getResources().getString(R.string.upcoming_events));
            this.pastHeader.setSubtitle(this.getRoot().getResources().getString(R.string.past_events));
        }
        // Runs when the loading state, view model or full-refresh bit changed. The compose view
        // receives the raw state, which may be null.
        if ((dirtyFlags & 0x32L) != 0x0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.emptyState.getRoot(), isLoading);
            ViewStateBindingKt.setBookmarksContent(this.composeView, loadingState);
        }
        if ((dirtyFlags & 0x31L) != 0x0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.liveHeader.getRoot(), bookmarksNotEmpty);
            // The view model is passed to bindList together with the list each time this section
            // is rebound.
            RecyclerViewBindingKt.bindList(this.liveRecycler, bookmarkList, viewModel);
        }
        if ((dirtyFlags & 0x34L) != 0x0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.upcomingHeader.getRoot(), tagItemsNotEmpty);
            RecyclerViewBindingKt.bindList(this.upcomingRecycler, tagItemList, viewModel);
        }
        if ((dirtyFlags & 0x38L) != 0x0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.pastHeader.getRoot(), summaryNotEmpty);
            RecyclerViewBindingKt.bindList(this.pastRecycler, summaryList, viewModel);
        }
        // The toolbar's navigation click depends only on the view model, so it is rebound only on
        // 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
        // Child bindings run last, so the subtitles set above reach their views in this same pass.
        executeBindingsOn(this.liveHeader);
        executeBindingsOn(this.upcomingHeader);
        executeBindingsOn(this.pastHeader);
        executeBindingsOn(this.emptyState);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.liveHeader.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingHeader.hasPendingBindings()) {
            return true;
        }
        if (this.pastHeader.hasPendingBindings()) {
            return true;
        }
        if (this.emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.liveHeader.invalidateAll();
        this.upcomingHeader.invalidateAll();
        this.pastHeader.invalidateAll();
        this.emptyState.invalidateAll();
        this.requestRebind();
    }
    
    private BookmarksActivityBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 4 is the number of local observable slots, 0 to 3, that the base class allocates.
        // The app bar, scroll view and toolbar come from slots 11, 12 and 1.
        super(bindingComponent, root, 4, (AppBarLayout)bindings[11], (NestedScrollView)bindings[12], (MaterialToolbar)bindings[1]);
        this.coordinator = (CoordinatorLayout)bindings[0];
        // Clears the tag that mapBindings read to place this view in its slot.
        this.coordinator.setTag(null);
        this.emptyState = (ContentEmptyStateBindingBase)bindings[10];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.emptyState);
        this.contentLayout = (LinearLayout)bindings[2];
        this.contentLayout.setTag(null);
        this.liveHeader = (SectionHeaderBinding)bindings[7];
        this.setContainedBinding(this.liveHeader);
        this.upcomingHeader = (SectionHeaderBinding)bindings[8];
        this.setContainedBinding(this.upcomingHeader);
        this.pastHeader = (SectionHeaderBinding)bindings[9];
        this.setContainedBinding(this.pastHeader);
        this.liveRecycler = (RecyclerView)bindings[3];
        this.liveRecycler.setTag(null);
        this.upcomingRecycler = (RecyclerView)bindings[4];
        this.upcomingRecycler.setTag(null);
        this.pastRecycler = (RecyclerView)bindings[5];
        this.pastRecycler.setTag(null);
        this.composeView = (ComposeView)bindings[6];
        this.composeView.setTag(null);
        this.toolbar.setTag(null);
        this.setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings fills every view.
        this.invalidateAll();
    }
}
