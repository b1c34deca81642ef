/*
 * Binds the map screen's drawer menu to its view model and to variables set by the caller. Five
 * LiveData from the view model (promoter, live events, map action, upcoming events, current
 * location) and six of the variables each own a bit in mDirtyFlags. Setters and LiveData callbacks
 * set a bit and request a rebind. executeBindings takes the bits and pushes values only into the
 * included bindings, lists and progress bar whose mask matches. No LiveData is observed until a
 * view model is set, and every pass ends by flushing all six included bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProgressBarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.business.model.FirebasePromoter;
import app.listener.ContentListener;
import app.listener.DataListener;
import app.listener.RecordListener;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.map.ActivityMapViewModel;
import com.solrelin.android.presentation.view.map.MapAction;

import app.map.MapMode;

import java.util.List;

public class MapBinding extends MapLayoutBinding {

    /**
     * Only the menu container (slot 1) has includes; its six layouts fill slots 5 to 10.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final NavItemBinding menuHeader;
    private final PromoterCardBinding2 shortcutsView;
    private final EventEmptyBinding customEventEmpty;
    private final SectionHeaderBinding liveSectionHeader;
    private final RecyclerView liveList;
    private final RecyclerView upcomingList;
    private final ProgressBar progressBar;
    private final SectionHeaderBinding upcomingSectionHeader;
    private final LinearLayout menuContainer;
    // One bit per observed field or variable; 0x4000 requests a full rebind.
    private long mDirtyFlags = -1L;


    static {
        // 11 slots: 0 is the root container, 1 the menu container, 2 and 3 the lists, 4 the
        // progress bar, and 5 to 10 the included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The last include, the menu footer in slot 10, is handed to the super constructor as
        // toolbarBinding.
        sIncludes.setIncludes(1, new String[]{"content_main_menu_header", "content_shortcuts", "content_section_header", "content_section_header", "custom_event_empty", "content_main_menu_footer"}, new int[]{5, 6, 7, 8, 9, 10}, new int[]{R.layout.content_main_menu_header, R.layout.content_shortcuts, R.layout.content_section_header, R.layout.content_section_header, R.layout.custom_event_empty, R.layout.content_main_menu_footer});
        // No views are bound by id alone.
        sViewsWithIds = null;
    }

    public MapBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private MapBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        // 6 observable local fields, ids 0 to 5 in onFieldChange. Id 3 is the toolbar binding
        // itself; the other five are LiveData.
        super(bindingComponent, view, 6, (LinearLayout) os[0], (BaseFormBinding) os[10]);
        container.setTag(null);
        // toolbarBinding is assigned by the super constructor, so it can be registered as a child
        // here, before the subclass's own fields are set.
        setContainedBinding(toolbarBinding);
        menuContainer = (LinearLayout) os[1];
        menuContainer.setTag(null);
        menuHeader = (NavItemBinding) os[5];
        setContainedBinding(menuHeader);
        shortcutsView = (PromoterCardBinding2) os[6];
        setContainedBinding(shortcutsView);
        liveSectionHeader = (SectionHeaderBinding) os[7];
        setContainedBinding(liveSectionHeader);
        upcomingSectionHeader = (SectionHeaderBinding) os[8];
        setContainedBinding(upcomingSectionHeader);
        customEventEmpty = (EventEmptyBinding) os[9];
        setContainedBinding(customEventEmpty);
        liveList = (RecyclerView) os[2];
        liveList.setTag(null);
        upcomingList = (RecyclerView) os[3];
        upcomingList.setTag(null);
        progressBar = (ProgressBar) os[4];
        progressBar.setTag(null);
        this.setRootTag(view);
        // Starts with bit 0x4000, so the first pass sets every static value and runs every block.
        this.invalidateAll();
    }

    /**
     * Field 3 is the included toolbar binding. Its bit 0x8 appears in no mask in executeBindings,
     * so a change only causes a pass in which the included bindings are flushed.
     */
    private boolean onToolbarChanged(BaseFormBinding unused0, int bindingIndex) {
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
     * Field 5, the current-location LiveData, maps to 0x20. As in the handlers below, only field
     * id 0 sets the bit.
     */
    private boolean onSubtitleChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 1, the live-events LiveData, maps to 0x2.
     */
    private boolean onLiveListChanged(LiveData unused0, int bindingIndex) {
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
     * Field 2, the map-action LiveData, maps to 0x4.
     */
    private boolean onShortcutChanged(LiveData unused0, int bindingIndex) {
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

    /**
     * Field 4, the upcoming-events LiveData, maps to 0x10.
     */
    private boolean onUpcomingListChanged(LiveData unused0, int bindingIndex) {
        switch (bindingIndex) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0, the promoter LiveData, maps to 0x1.
     */
    private boolean onMapItemChanged(LiveData unused0, int bindingIndex) {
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

    @Override
    protected boolean onFieldChange(int bindingIndex, Object unused0, int unused1) {
        // Dispatches by local field id. Each id must match the one used when the object was
        // registered, or the cast to LiveData or BaseFormBinding fails.
        switch (bindingIndex) {
            case 0: {
                return this.onMapItemChanged((LiveData)unused0, unused1);
            }
            case 1: {
                return this.onLiveListChanged((LiveData)unused0, unused1);
            }
            case 2: {
                return this.onShortcutChanged((LiveData)unused0, unused1);
            }
            case 3: {
                return this.onToolbarChanged((BaseFormBinding)unused0, unused1);
            }
            case 4: {
                return this.onUpcomingListChanged((LiveData)unused0, unused1);
            }
            case 5: {
                return this.onSubtitleChanged((LiveData)unused0, unused1);
            }
        }
        return false;
    }

    /**
     * Passes the owner to all six included bindings, the toolbar binding among them.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        menuHeader.setLifecycleOwner(lifecycleOwner);
        shortcutsView.setLifecycleOwner(lifecycleOwner);
        liveSectionHeader.setLifecycleOwner(lifecycleOwner);
        upcomingSectionHeader.setLifecycleOwner(lifecycleOwner);
        customEventEmpty.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * visible sets bit 0x200, and the value ends up in shortcutsView.setActive.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * title sets bit 0x100, and both section headers receive the same title.
     */
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Only stores the field. It sets no bit, requests no rebind and is not read in
     * executeBindings.
     */
    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * sortOrder sets bit 0x400 and is given to the menu header as its presenter.
     */
    @Override
    public void setSortOrder(RecordListener sortOrder) {
        this.sortOrder = sortOrder;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * sectionInfo sets bit 0x40 and becomes the header state of both section headers.
     */
    @Override
    public void setSectionInfo(ContentListener sectionInfo) {
        this.sectionInfo = sectionInfo;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * eventFilter sets bit 0x1000 and is passed to the shortcuts view as its filter.
     */
    @Override
    public void setEventFilter(DataListener eventFilter) {
        this.eventFilter = eventFilter;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * The view model sets bit 0x2000, which every LiveData mask contains, so a new model re-reads
     * all five LiveData and re-attaches the toolbar callbacks.
     */
    @Override
    public void setViewModel(ActivityMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        List liveEvents;
        List events;
        ContentListener sectionInfo = this.sectionInfo;
        String title = this.title;
        Boolean isVisible = this.visible;
        RecordListener sortOrder = this.sortOrder;
        DataListener eventFilter = this.eventFilter;
        ActivityMapViewModel viewModel = this.viewModel;
        // userProfile, event and currLocation stay null unless their own bit is set. They are read
        // only under that same mask, so a missing model pushes null into the included bindings.
        boolean bl2 = false;
        // Bit map: 0x1 promoter, 0x2 live events, 0x4 map action, 0x8 toolbar binding, 0x10
        // upcoming events, 0x20 current location, 0x40 sectionInfo, 0x100 title, 0x200 visible,
        // 0x400 sortOrder, 0x1000 eventFilter, 0x2000 view model, 0x4000 full rebind. Each
        // variable mask adds 0x4000 to the variable's own bit.
        long sectionInfoFlags = dirtyFlags & 0x4040;
        long titleFlags = dirtyFlags & 0x4100;
        long visibleFlags = dirtyFlags & 0x4200;
        long sortOrderFlags = dirtyFlags & 0x4400;
        long eventIndex = dirtyFlags & 0x5000;
        String currLocation = null;
        FirebasePromoter userProfile = null;
        MapAction event = null;
        boolean bl3 = false;
        // 0x6037 is the union of the five LiveData masks, each being 0x6000 plus one LiveData bit;
        // 0x8 is not part of it.
        if ((dirtyFlags & 0x6037L) != 0L) {
            if ((dirtyFlags & 0x6001L) != 0L) {
                    LiveData mapItem = null;
                    if (viewModel != null) {
                        mapItem = viewModel.getPromoter();
                    }
                    // Moves observation to the LiveData now returned by the model, or drops it
                    // when the model is null.
                    this.updateLiveDataRegistration(0, mapItem);
                    if (mapItem != null) {
                        userProfile = (FirebasePromoter) mapItem.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0L) {
                LiveData mapItem = null;
                if (viewModel != null) {
                    mapItem = viewModel.getLiveEvents();
                }
                this.updateLiveDataRegistration(1, mapItem);
                liveEvents = mapItem != null ? (List) mapItem.getValue() : null;
                if (liveEvents != null) {
                    bl2 = liveEvents.isEmpty();
                }
                // bl2 ends up true for a non-empty or null list and false only for an empty one.
                // For example, [] gives isEmpty true, so bl2 becomes false and the live header is
                // gone.
                bl2 = !bl2;
            } else {
                liveEvents = null;
            }
            if ((dirtyFlags & 0x6004L) != 0L) {
                LiveData mapItem = null;
                if (viewModel != null) {
                    mapItem = viewModel.getMapAction();
                }
                this.updateLiveDataRegistration(2, mapItem);
                if (mapItem != null) {
                    event = (MapAction) mapItem.getValue();
                }
            }

            if ((dirtyFlags & 0x6010L) != 0L) {
                LiveData mapItem = null;
                if (viewModel != null) {
                    mapItem = viewModel.getUpcomingEvents();
                }
                this.updateLiveDataRegistration(4, mapItem);
                events = mapItem != null ? (List) mapItem.getValue() : null;
                if (events != null) {
                    bl3 = events.isEmpty();
                }
                // The same rule applies to bl3 and the upcoming header.
                bl3 = !bl3;
            } else {
                events = null;
            }
            if ((dirtyFlags & 0x6020L) != 0L) {
                LiveData mapItem = null;
                if (viewModel != null) {
                    mapItem = viewModel.getCurrentLocation();
                }
                this.updateLiveDataRegistration(5, mapItem);
                if (mapItem != null) {
                    currLocation = (String) mapItem.getValue();
                }
            }
        } else {
            liveEvents = null;
            events = null;
        }

        if ((dirtyFlags & 0x6001L) != 0L) {
            // The promoter value goes to the toolbar, the menu header and the shortcuts view
            // together.
            this.toolbarBinding.setItem(userProfile);
            this.menuHeader.setState(userProfile);
            this.shortcutsView.setPromoter(userProfile);
        }
        if ((dirtyFlags & 0x6000) != 0L) {
            // The view model itself serves as the toolbar's callbacks, so they are rebound when
            // the model changes or on a full rebind.
            this.toolbarBinding.setCallbacks(viewModel);
        }
        // These constant values are set only on a full rebind: the header is selected, and both
        // section headers get their subtitle, are visible and use MapMode.FILTER.
        if ((dirtyFlags & 0x4000) != 0L) {
            this.menuHeader.setSelected(Boolean.TRUE);
            this.liveSectionHeader.setSubtitle(getRoot().getResources().getString(R.string.live_events));
            this.liveSectionHeader.setVisible(Boolean.TRUE);
            this.liveSectionHeader.setSectionItem(MapMode.FILTER);
            this.upcomingSectionHeader.setSubtitle(getRoot().getResources().getString(R.string.upcoming_events));
            this.upcomingSectionHeader.setVisible(Boolean.TRUE);
            this.upcomingSectionHeader.setSectionItem(MapMode.FILTER);
        }
        if ((dirtyFlags & 0x6020L) != 0L) {
            // The label is null when the model or the location value is absent.
            this.menuHeader.setLabel(currLocation);
        }
        if (sortOrderFlags != 0L) {
            this.menuHeader.setPresenter(sortOrder);
        }
        if (visibleFlags != 0L) {
            this.shortcutsView.setActive(isVisible);
        }
        if (eventIndex != 0L) {
            this.shortcutsView.setFilter(eventFilter);
        }
        if (titleFlags != 0L) {
            this.liveSectionHeader.setTitle(title);
            this.upcomingSectionHeader.setTitle(title);
        }
        if (sectionInfoFlags != 0L) {
            this.liveSectionHeader.setHeaderState(sectionInfo);
            this.upcomingSectionHeader.setHeaderState(sectionInfo);
        }
        if ((dirtyFlags & 0x6002L) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(liveSectionHeader.getRoot(), bl2);
            RecyclerViewBindingKt.bindList(liveList, liveEvents, viewModel);
        }
        if ((dirtyFlags & 0x6010L) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(upcomingSectionHeader.getRoot(), bl3);
            RecyclerViewBindingKt.bindList(upcomingList, events, viewModel);
        }
        if ((dirtyFlags & 0x6004L) != 0L) {
            // The map action feeds both the empty-event binding and the progress bar from the same
            // value.
            customEventEmpty.setViewModel(event);
            ProgressBarBindingKt.updateMapProgress(progressBar, event);
        }
        // Flushes the included bindings now, so the values set above reach their views in this
        // same pass.
        ViewDataBinding.executeBindingsOn(menuHeader);
        ViewDataBinding.executeBindingsOn(shortcutsView);
        ViewDataBinding.executeBindingsOn(liveSectionHeader);
        ViewDataBinding.executeBindingsOn(upcomingSectionHeader);
        ViewDataBinding.executeBindingsOn(customEventEmpty);
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the writers' lock; after that, each included
        // binding is asked in turn.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (menuHeader.hasPendingBindings()) {
            return true;
        }
        if (shortcutsView.hasPendingBindings()) {
            return true;
        }
        if (liveSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (upcomingSectionHeader.hasPendingBindings()) {
            return true;
        }
        if (customEventEmpty.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x4000. Every mask in executeBindings contains it, so
            // the next pass runs every block.
            mDirtyFlags = 0x4000L;
        }

        menuHeader.invalidateAll();
        shortcutsView.invalidateAll();
        liveSectionHeader.invalidateAll();
        upcomingSectionHeader.invalidateAll();
        customEventEmpty.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }


}
