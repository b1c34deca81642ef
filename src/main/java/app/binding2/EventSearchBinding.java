/*
 * Binds an event search layout to an ActivityEventSearchViewModel. Three LiveData from the view
 * model (search state, event cards and event sections) drive an empty-state view, a Compose search
 * area, two section headers and two RecyclerViews. Each LiveData change, and each setViewModel or
 * invalidateAll call, sets a bit in dirtyFlags and requests a rebind. executeBindings then swaps
 * the flags out under the lock, reads only the values the set bits need and updates only the views
 * those bits affect. Last, it runs the three included child bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.events.search.ActivityEventSearchViewModel;
import com.solrelin.android.presentation.view.events.search.SearchState;

import java.util.List;

public class EventSearchBinding extends ActivityEventSearchBinding {

    /**
     * Index 0 (the root) includes the empty-state layout at slot 9, and index 3 (the section
     * container) includes two section-header layouts at slots 7 and 8, out of twelve slots.
     */
    private static final ViewDataBinding.IncludedLayouts includes;

    /**
     * The app bar and nested scroll view carry no binding tag, so they are found by id and placed
     * in slots 10 and 11.
     */
    private static final SparseIntArray sparseViews;

    static {
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new String[]{"content_empty_state_view"}, new int[]{9}, new int[]{R.layout.content_empty_state_view});
        includes.setIncludes(3, new String[]{"content_section_header", "content_section_header"}
                , new int[]{7, 8}, new int[]{R.layout.content_section_header, R.layout.content_section_header});
        sparseViews = new SparseIntArray();
        sparseViews.put(R.id.appBarLayout, 10);
        sparseViews.put(R.id.nested_scroll_view, 11);
    }

    private final CoordinatorLayout coordinatorLayout;

    private final LinearLayout sectionsContainer;

    private final SectionHeaderBinding liveHeader;

    private final SectionHeaderBinding upcomingHeader;

    private final RecyclerView liveEventsList;

    private final RecyclerView upcomingEventsList;

    private final ComposeView searchContent;

    private final ContentEmptyStateBindingBase emptyState;

    /**
     * Bit map: 0x1 is the state LiveData, 0x2 the event-card LiveData, 0x4 the event-section
     * LiveData, 0x8 the view model and 0x10 full invalidation. executeBindings adds 0x20/0x40 and
     * 0x80/0x100 locally for the two header decisions. The -1 start value is replaced by 0x10 in
     * the constructor.
     */
    private long dirtyFlags = -1L;

    public EventSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sparseViews));
    }

    private EventSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed LiveData; their ids 0, 1 and 2 match the
        // updateLiveDataRegistration slots in executeBindings.
        super(bindingComponent, root, 3
                , (AppBarLayout) bindings[10]
                , (AutoCompleteTextView) bindings[2]
                , (NestedScrollView) bindings[11]
                , (MaterialToolbar) bindings[1]
        );
        this.searchInput.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emptyState = (ContentEmptyStateBindingBase) bindings[9];
        setContainedBinding(this.emptyState);
        this.sectionsContainer = (LinearLayout) bindings[3];
        this.sectionsContainer.setTag(null);
        this.liveHeader = (SectionHeaderBinding) bindings[7];
        setContainedBinding(this.liveHeader);
        this.upcomingHeader = (SectionHeaderBinding) bindings[8];
        setContainedBinding(this.upcomingHeader);
        this.liveEventsList = (RecyclerView) bindings[4];
        this.liveEventsList.setTag(null);
        this.upcomingEventsList = (RecyclerView) bindings[5];
        this.upcomingEventsList.setTag(null);
        this.searchContent = (ComposeView) bindings[6];
        this.searchContent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: 0 is the state, 1 the event cards and 2 the event
        // sections. A true result tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeLiveDataOne((LiveData) object, fieldId);
            case 1:
                return onChangeLiveDataTwo((LiveData) object, fieldId);
            case 2:
                return onChangeLiveDataThree((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the LiveData value itself, marks bit 0x1; any other id is ignored and
     * returns false.
     */
    private boolean onChangeLiveDataOne(LiveData LiveDataOne, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 1, marking bit 0x2, which executeBindings tests with masks 0x1a and
     * 0x40.
     */
    private boolean onChangeLiveDataTwo(LiveData LiveDataTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 2, marking bit 0x4, which executeBindings tests with masks 0x1c and
     * 0x100.
     */
    private boolean onChangeLiveDataThree(LiveData LiveDataThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the three included bindings, so their LiveData observation uses
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.liveHeader.setLifecycleOwner(lifecycleOwner);
        this.upcomingHeader.setLifecycleOwner(lifecycleOwner);
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ActivityEventSearchViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 lies in masks 0x1f, 0x1a and 0x1c, so the next executeBindings re-reads all
            // three LiveData from the new view model and re-registers their slots.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        // Taking and clearing the flags under the lock lets changes that arrive during binding set
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActivityEventSearchViewModel localViewModel = this.viewModel;
        boolean emptyStateShown;
        List EventCardsLiveDataGet;
        LiveData EventSectionsLiveData;
        List EventSectionsLiveDataGet;
        SearchState viewModelStateLiveDataResults;
        List viewModelTagLabelsGet;
        boolean viewModelStateLiveDataResultsStateIsResultsStateVAR;
        LiveData EventCardsLiveData;

        // 0x1f covers every input bit that dirtyFlags can hold. When none is set, every local
        // takes its default in the else branch.
        if ((dirtyFlag & 0x1fL) != 0L) {
            LiveData stateLiveData;
            if (localViewModel != null) {
                stateLiveData = localViewModel.getState();
            } else {
                stateLiveData = null;
            }
            // Slot 0 follows whichever state LiveData the current view model returns; with a null
            // view model it is registered as null.
            updateLiveDataRegistration(0, stateLiveData);
            if (stateLiveData != null) {
                viewModelStateLiveDataResults = (SearchState) stateLiveData.getValue();
            } else {
                viewModelStateLiveDataResults = null;
            }

            // A null state is not SearchState.Empty, so the empty view stays hidden. The check
            // runs only when the state, view model or full-refresh bit (0x19) is set.
            emptyStateShown = (dirtyFlag & 0x19L) != 0L ? viewModelStateLiveDataResults instanceof SearchState.Empty : false;
            viewModelStateLiveDataResultsStateIsResultsStateVAR = viewModelStateLiveDataResults instanceof SearchState.Results;

            // results state: the section lists' emptiness must be read below
            if ((dirtyFlag & 0x1bL) != 0L) {
                // A Results state picks 0x40, which reads the event cards below to decide the live
                // header; any other state picks 0x20, which leaves that header hidden. For
                // example, state bit 0x1 alone with a Results state gives 0x1 & 0x1b != 0, so 0x40
                // is set.
                if (viewModelStateLiveDataResultsStateIsResultsStateVAR) {
                    dirtyFlag |= 0x40L;
                } else {
                    dirtyFlag |= 0x20L;
                }
            }

            // The same choice for the upcoming header: 0x100 when the state is Results, 0x80
            // otherwise, gated by 0x1d (state, sections, view model or full refresh).
            if ((dirtyFlag & 0x1dL) != 0L) {
                if (viewModelStateLiveDataResultsStateIsResultsStateVAR) {
                    dirtyFlag |= 0x100L;
                } else {
                    dirtyFlag |= 0x80L;
                }
            }

            // 0x1a means the event-card LiveData, the view model or a full refresh changed.
            if ((dirtyFlag & 0x1aL) != 0L) {
                if (localViewModel != null) {
                    EventCardsLiveData = localViewModel.getEventCards();
                } else {
                    EventCardsLiveData = null;
                }
                updateLiveDataRegistration(1, EventCardsLiveData);
                if (EventCardsLiveData != null) {
                    EventCardsLiveDataGet = (List) EventCardsLiveData.getValue();
                } else {
                    EventCardsLiveDataGet = null;
                }
            } else {
                EventCardsLiveData = null;
                EventCardsLiveDataGet = null;
            }

            // 0x1c means the event-section LiveData, the view model or a full refresh changed.
            if ((dirtyFlag & 0x1cL) != 0L) {
                if (localViewModel != null) {
                    EventSectionsLiveData = localViewModel.getEventSections();
                } else {
                    EventSectionsLiveData = null;
                }
                updateLiveDataRegistration(2, EventSectionsLiveData);
                if (EventSectionsLiveData != null) {
                    EventSectionsLiveDataGet = (List) EventSectionsLiveData.getValue();
                } else {
                    EventSectionsLiveDataGet = null;
                }
            } else {
                EventSectionsLiveData = null;
                EventSectionsLiveDataGet = null;
            }

            // Tag labels are a plain list from the view model, not LiveData, so they refresh only
            // on a new view model or a full invalidation (0x18).
            if ((dirtyFlag & 0x18L) != 0L && localViewModel != null) {
                viewModelTagLabelsGet = localViewModel.getTagLabels();
            } else {
                viewModelTagLabelsGet = null;
            }
        } else {
            viewModelTagLabelsGet = null;
            emptyStateShown = false;
            EventCardsLiveData = null;
            EventSectionsLiveData = null;
            EventSectionsLiveDataGet = null;
            viewModelStateLiveDataResults = null;
            EventCardsLiveDataGet = null;
            viewModelStateLiveDataResultsStateIsResultsStateVAR = false;
        }

        boolean eventCardsNotEmpty;
        // The cards may have been skipped above, for example when only state bit 0x1 is set, so
        // they are fetched again here; the live header needs the list whenever the state is
        // Results.
        if ((dirtyFlag & 0x40L) != 0L) {
            if (localViewModel != null) {
                EventCardsLiveData = localViewModel.getEventCards();
            }
            updateLiveDataRegistration(1, EventCardsLiveData);
            if (EventCardsLiveData != null) {
                EventCardsLiveDataGet = (List) EventCardsLiveData.getValue();
            }
            // A null list counts as not empty and shows the header, while an empty list hides it:
            // a list of 0 items gives isEmpty true, so eventCardsNotEmpty is false.
            eventCardsNotEmpty = !(EventCardsLiveDataGet != null ? EventCardsLiveDataGet.isEmpty() : false);
        } else {
            eventCardsNotEmpty = false;
        }

        boolean eventSectionsNotEmpty;
        if ((dirtyFlag & 0x100L) != 0L) {
            if (localViewModel != null) {
                EventSectionsLiveData = localViewModel.getEventSections();
            }
            updateLiveDataRegistration(2, EventSectionsLiveData);
            if (EventSectionsLiveData != null) {
                EventSectionsLiveDataGet = (List) EventSectionsLiveData.getValue();
            }
            // The same rule applies to the sections list: null shows the upcoming header and an
            // empty list hides it.
            eventSectionsNotEmpty = !(EventSectionsLiveDataGet != null ? EventSectionsLiveDataGet.isEmpty() : false);
        } else {
            eventSectionsNotEmpty = false;
        }

        long liveHeaderFlags = dirtyFlag & 0x1bL;
        // Outside the Results state the live header flag is forced false, whatever the list held.
        if (liveHeaderFlags == 0L || !viewModelStateLiveDataResultsStateIsResultsStateVAR) {
            eventCardsNotEmpty = false;
        }

        long upcomingHeaderFlags = dirtyFlag & 0x1dL;
        if (upcomingHeaderFlags == 0L || !viewModelStateLiveDataResultsStateIsResultsStateVAR) {
            eventSectionsNotEmpty = false;
        }

        if ((dirtyFlag & 0x18L) != 0) {
            // Tag suggestions and toolbar navigation both take the view model, so they are rebound
            // together on a new view model or a full refresh.
            app.binding.AutoCompleteBindingKt.bindSearchSuggestions(this.searchInput, viewModelTagLabelsGet, localViewModel);
            app.binding.MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, localViewModel);
        }

        if ((dirtyFlag & 0x10L) != 0) {
            // Fixed icon and strings are set only on full invalidation, since none of them depend
            // on the view model.
            this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.search_black));
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.es_search_title));
            this.emptyState.setMessage(getRoot().getResources().getString(R.string.es_search_message));
            this.liveHeader.setSubtitle(getRoot().getResources().getString(R.string.live_events));
            this.upcomingHeader.setSubtitle(getRoot().getResources().getString(R.string.upcoming_events));
        }

        if ((dirtyFlag & 0x19L) != 0) {
            // The empty view and the Compose content both follow the state value, so they share
            // mask 0x19.
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.emptyState.getRoot(), emptyStateShown);
            app.binding.ViewStateBindingKt.setSearchContent(this.searchContent, viewModelStateLiveDataResults);
        }

        if (liveHeaderFlags != 0L) {
            // A header's visibility is set only when one of its inputs changed; otherwise it keeps
            // its current visibility.
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.liveHeader.getRoot(), eventCardsNotEmpty);
        }

        if (upcomingHeaderFlags != 0L) {
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.upcomingHeader.getRoot(), eventSectionsNotEmpty);
        }
        if ((dirtyFlag & 0x1aL) != 0) {
            // The list is passed with the view model, and a null LiveData or value passes a null
            // list.
            app.binding.RecyclerViewBindingKt.bindList(this.liveEventsList, EventCardsLiveDataGet, localViewModel);
        }
        if ((dirtyFlag & 0x1cL) != 0) {
            app.binding.RecyclerViewBindingKt.bindList(this.upcomingEventsList, EventSectionsLiveDataGet, localViewModel);
        }

        // Children run after this binding's setters, so the icon, titles and subtitles just set on
        // them are applied in the same pass.
        ViewDataBinding.executeBindingsOn(this.liveHeader);
        ViewDataBinding.executeBindingsOn(this.upcomingHeader);
        ViewDataBinding.executeBindingsOn(this.emptyState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while any included binding has unapplied changes.
        if (this.liveHeader.hasPendingBindings()) {
            return true;
        }
        if (this.upcomingHeader.hasPendingBindings()) {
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
            // Assigning 0x10 alone is enough, because every mask tested in executeBindings
            // includes 0x10. The included bindings are refreshed in full as well.
            dirtyFlags = 0x10L;
        }
        this.liveHeader.invalidateAll();
        this.upcomingHeader.invalidateAll();
        this.emptyState.invalidateAll();
        requestRebind();
    }
}
