/*
 * Binds the events screen's view model to its views. Three LiveData lists drive three
 * RecyclerViews and their section headers, and a LiveData view state drives a ComposeView and an
 * included empty-state layout. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits and refreshes only the views whose mask
 * matches. LiveData observers are attached during a pass from the current view model, so no list
 * updates until a model is set, and every pass ends by flushing the included bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MaterialToolbarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.events.ActivityEventsViewModel;
import com.solrelin.android.presentation.view.events.ViewState;

import java.util.List;

public class EventsBinding2 extends EventsBinding  {

    /**
     * Says which slots of the mapped view array hold included layouts, keyed by the slot of the
     * parent view they sit in.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the mapped array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ContentEmptyStateBindingBase emptyStateView;
    private final CoordinatorLayout coordinatorLayout;
    private final LinearLayout contentLayout;
    private final SectionHeaderBinding liveHeader;
    private final SectionHeaderBinding upcomingHeader;
    private final SectionHeaderBinding pastHeader;
    private final RecyclerView liveEventsList;
    private final RecyclerView pastEventsList;
    private final RecyclerView upcomingEventsList;
    private final ComposeView composeView;
    // One bit per observed field; 0x20 requests a full rebind.
    private long mDirtyFlags = -1L;


    static {
        // 13 slots: 0 is the root, 1 the toolbar, 2 the content layout, 3 to 5 the lists, 6 the
        // compose view, 7 to 9 the headers, 10 the empty state, and 11 and 12 the views found by
        // id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The empty-state layout is included under the root (slot 0), and its binding lands in
        // slot 10.
        sIncludes.setIncludes(0, new String[]{"content_empty_state_view"}, new int[]{10}, new int[]{R.layout.content_empty_state_view});
        // Three copies of the section-header layout go under the content layout (slot 2), in slots
        // 7, 8 and 9, which the constructor reads as live, upcoming and past.
        sIncludes.setIncludes(2, new String[]{"content_section_header", "content_section_header", "content_section_header"}, new int[]{7, 8, 9}, new int[]{R.layout.content_section_header, R.layout.content_section_header, R.layout.content_section_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.nested_scroll_view, 12);
    }

    public EventsBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the 13-element array that the private
        // constructor reads by index.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private EventsBinding2(DataBindingComponent bindingComponent, View view, Object[] os) {
        // 4 is the count of observable local fields, matching the registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, view, 4, (AppBarLayout) os[11], (NestedScrollView) os[12], (MaterialToolbar) os[1]);
        coordinatorLayout = (CoordinatorLayout) os[0];
        // Clears the tag the view carried from the layout; every directly bound view below gets
        // the same treatment.
        coordinatorLayout.setTag(null);
        emptyStateView = (ContentEmptyStateBindingBase) os[10];
        // Registers each included binding as a child of this one so the base class links it to
        // this binding.
        setContainedBinding(emptyStateView);
        contentLayout = (LinearLayout) os[2];
        contentLayout.setTag(null);
        liveHeader = (SectionHeaderBinding) os[7];
        setContainedBinding(liveHeader);
        upcomingHeader = (SectionHeaderBinding) os[8];
        setContainedBinding(upcomingHeader);
        pastHeader = (SectionHeaderBinding) os[9];
        setContainedBinding(pastHeader);
        liveEventsList = (RecyclerView) os[3];
        liveEventsList.setTag(null);
        upcomingEventsList = (RecyclerView) os[4];
        upcomingEventsList.setTag(null);
        pastEventsList = (RecyclerView) os[5];
        pastEventsList.setTag(null);
        composeView = (ComposeView) os[6];
        composeView.setTag(null);
        toolbar.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        this.setRootTag(view);
        // Starts with a full rebind, so the first pass writes the static strings and binds every
        // view, with null data until a model is set.
        this.invalidateAll();
    }

    /**
     * Handles local field 0, the live-events LiveData. Only field id 0 sets bit 0x1; any other id
     * leaves the flags alone and returns false.
     */
    private boolean onLiveListChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, the past-events LiveData, maps to bit 0x8.
     */
    private boolean onPastListChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, the view-state LiveData, maps to bit 0x2.
     */
    private boolean onEventChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, the upcoming-events LiveData, maps to bit 0x4.
     */
    private boolean onUpcomingListChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int bindingIndex,
                        Object object,
                        int n3) {
        // bindingIndex is the local field id given to updateLiveDataRegistration. A true result
        // tells the base class the change matters and a rebind is needed.
        switch (bindingIndex) {
            case 0: {
                return this.onLiveListChanged((LiveData)object, n3);
            }
            case 1: {
                return this.onEventChanged((LiveData)object, n3);
            }
            case 2: {
                return this.onUpcomingListChanged((LiveData)object, n3);
            }
            case 3: {
                return this.onPastListChanged((LiveData)object, n3);
            }
        }
        return false;
    }

    /**
     * Passes the owner on to every included binding, so their LiveData observers follow the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveHeader.setLifecycleOwner(lifecycleOwner);
        upcomingHeader.setLifecycleOwner(lifecycleOwner);
        pastHeader.setLifecycleOwner(lifecycleOwner);
        emptyStateView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Stores the model and sets bit 0x10, which is part of every LiveData mask and of the toolbar
     * mask. The next pass therefore re-reads all four LiveData from the new model and rebinds the
     * navigation click.
     */
    @Override
    public void setViewModel(ActivityEventsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l2;
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            l2 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean pastMerged;
        ViewState eventsContent;
        List upcomingEvents;
        List summaryEvents;
        List liveEvents;

        boolean upcomingMerged;
        boolean liveMerged;
        boolean isEventsSuccess;

        ActivityEventsViewModel model = this.viewModel;
        // 0x3f covers every bit. Each inner mask is 0x30 (model change or full rebind) plus one
        // LiveData bit; for example, 0x31 is the mask for live events.
        if ((l2 & 0x3f) != 0L) {
            if ((l2 & 0x31) != 0L) {
                LiveData liveEventsData = null;
                if (model != null) {
                    liveEventsData = model.getLiveEvents();
                }
                // Moves observation to the LiveData now returned by the model, or drops it when
                // there is none, so replacing the model also moves the observer.
                this.updateLiveDataRegistration(0, liveEventsData);
                liveEvents = liveEventsData != null ? (List) liveEventsData.getValue() : null;
                // bl3 becomes true only for an empty list. A null list or a missing model leaves
                // it false, so liveMerged is true and the header stays visible. For example, a
                // value of [] gives liveMerged false, and a value of null gives true.
                boolean bl3 = false;
                if (liveEvents != null) {
                    bl3 = liveEvents.isEmpty();
                }
                liveMerged = !bl3;
            } else {
                liveEvents = null;
                liveMerged = false;
            }
            if ((l2 & 0x32) != 0L) {
                LiveData eventsData = null;
                if (model != null) {
                    eventsData = model.getViewState();
                }
                this.updateLiveDataRegistration(1, eventsData);
                eventsContent = eventsData != null ? (ViewState) eventsData.getValue() : null;
                // instanceof is false for null, so a missing model or an unset state counts as not
                // Success.
                isEventsSuccess = eventsContent instanceof ViewState.Success;
            } else {
                eventsContent = null;
                isEventsSuccess = false;
            }
            if ((l2 & 0x34) != 0L) {
                LiveData upcomingEvents2 = null;
                if (model != null) {
                    upcomingEvents2 = model.getUpcomingEvents();
                }
                this.updateLiveDataRegistration(2, upcomingEvents2);
                upcomingEvents = upcomingEvents2 != null ? (List) upcomingEvents2.getValue() : null;
                boolean bl = false;
                if (upcomingEvents != null) {
                    bl = upcomingEvents.isEmpty();
                }
                upcomingMerged = !bl;
            } else {
                upcomingEvents = null;
                upcomingMerged = false;
            }
            if ((l2 & 0x38) != 0L) {
                LiveData summaryData = null;
                if (model != null) {
                    summaryData = model.getPastEvents();
                }
                this.updateLiveDataRegistration(3, summaryData);
                summaryEvents = summaryData != null ? (List) summaryData.getValue() : null;
                boolean bl = false;
                if (summaryEvents != null) {
                    bl = summaryEvents.isEmpty();
                }
                pastMerged = !bl;
            } else {
                summaryEvents = null;
                pastMerged = false;
            }
        } else {
            // This branch runs only when no model, LiveData or full-rebind bit is set, and then
            // none of the later blocks that read these values runs.
            pastMerged = false;
            upcomingMerged = false;
            liveMerged = false;
            eventsContent = null;
            isEventsSuccess = false;
            upcomingEvents = null;
            summaryEvents = null;
            liveEvents = null;
        }
        // Bit 0x20 comes only from invalidateAll (or the initial all-ones value), so these
        // resource strings are written on the first pass and after a full invalidation, not on
        // data changes.
        if ((l2 & 0x20) != 0L) {
            emptyStateView.setTitle(getRoot().getResources().getString(R.string.es_events_title));
            emptyStateView.setMessage(getRoot().getResources().getString(R.string.es_events_message));
            liveHeader.setSubtitle(getRoot().getResources().getString(R.string.live_events));
            upcomingHeader.setSubtitle(getRoot().getResources().getString(R.string.upcoming_events));
            pastHeader.setSubtitle(getRoot().getResources().getString(R.string.past_events));
        }
        if ((l2 & 0x32) != 0L) {
            // The empty-state view is visible only while the view state is ViewState.Success, and
            // gone in every other case, null included.
            ViewStateBindingKt.setGoneUnlessTrue(emptyStateView.getRoot(), isEventsSuccess);
            ViewStateBindingKt.setEventsContent(composeView, eventsContent);
        }
        if ((l2 & 0x31) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(liveHeader.getRoot(), liveMerged);
            RecyclerViewBindingKt.bindList(liveEventsList, liveEvents, model);
        }
        if ((l2 & 0x34) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(upcomingHeader.getRoot(), upcomingMerged);
            RecyclerViewBindingKt.bindList(upcomingEventsList, upcomingEvents, model);
        }
        if ((l2 & 0x38) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(pastHeader.getRoot(), pastMerged);
            RecyclerViewBindingKt.bindList(pastEventsList, summaryEvents, model);
        }
        if ((0x30 & l2) != 0L) {
            // Runs when the model changes or on a full rebind, so the navigation click always
            // follows the current model, which is null before setViewModel.
            MaterialToolbarBindingKt.bindNavigationClick(toolbar, model);
        }
        // Flushes the included bindings now, so the values set above reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(liveHeader);
        ViewDataBinding.executeBindingsOn(upcomingHeader);
        ViewDataBinding.executeBindingsOn(pastHeader);
        ViewDataBinding.executeBindingsOn(emptyStateView);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the same lock the writers use; after that,
        // each included binding is asked in turn.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (liveHeader.hasPendingBindings()) {
            return true;
        }
        if (upcomingHeader.hasPendingBindings()) {
            return true;
        }
        if (pastHeader.hasPendingBindings()) {
            return true;
        }
        if (emptyStateView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so any pending bits are replaced by 0x20. Every mask in
            // executeBindings contains 0x20, so no block is skipped.
            this.mDirtyFlags = 32L;
        }
        liveHeader.invalidateAll();
        upcomingHeader.invalidateAll();
        pastHeader.invalidateAll();
        emptyStateView.invalidateAll();
        requestRebind();
    }


}
