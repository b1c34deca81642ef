/*
 * Binds three event sections (live, upcoming and past), each made of a section header and a list,
 * followed by a footer text. Callers set the three lists, a presenter and a Promoter view model
 * through setters; each setter stores the value, sets one dirty bit and requests a rebind.
 * executeBindings shows each header only for a non-empty list, binds each list with the presenter,
 * and shows the footer only when all three lists are empty and a view model is present. The footer
 * test is built as a chain of derived bits, where each list is inspected only after the one before
 * it was found empty.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.business.model.Promoter;
import app.listener.EventListener;

import com.solrelin.android.R;

import java.util.List;

public class EventsSectionsBinding extends EventsSectionsBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    private final LinearLayout rootLayout;
    private final SectionHeaderBinding liveHeader;
    private final SectionHeaderBinding upcomingHeader;
    private final SectionHeaderBinding pastHeader;
    private final RecyclerView firstRecycler;
    private final RecyclerView secondRecycler;
    private final RecyclerView thirdRecycler;
    private final TextView footerText;
    /**
     * Input bits: 0x1 past, 0x2 upcoming, 0x4 view model, 0x8 live, 0x10 presenter, 0x20 full
     * refresh. executeBindings adds derived bits to its local copy: 0x100 and 0x200 for live not
     * empty or empty, 0x400 and 0x800 for upcoming, and 0x40 and 0x80 for past.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // There are eight slots: 0 root layout, 1 to 3 recyclers, 4 footer text, and 5 to 7 the
        // headers included into the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0,
            new String[] {"content_section_header", "content_section_header", "content_section_header"},
            new int[] {5, 6, 7},
            new int[] {R.layout.content_section_header, R.layout.content_section_header, R.layout.content_section_header}
        );
        sViewsWithIds = null;
    }
    
    public EventsSectionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.liveHeader.setLifecycleOwner(lifecycleOwner);
        this.upcomingHeader.setLifecycleOwner(lifecycleOwner);
        this.pastHeader.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setPresenter(@Nullable final EventListener presenter) {
        // Bit 0x10 is in the three recycler masks but not in the footer mask 0x2f, so a new
        // presenter rebinds the lists without touching the headers or the footer.
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(6);
        super.requestRebind();
    }
    
    @Override
    public void setLiveEvents(@Nullable final List liveEvents) {
        // Bit 0x8 drives the live header, the first list and the footer test.
        this.liveEvents = liveEvents;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }
    
    @Override
    public void setPastEvents(@Nullable final List pastEvents) {
        // Bit 0x1 drives the past header, the third list and the footer test.
        this.pastEvents = pastEvents;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }
    
    @Override
    public void setViewModel(@Nullable final Promoter viewModel) {
        // Bit 0x4 appears in the footer mask 0x2f and in no view mask, so the view model affects
        // only the footer.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(36);
        super.requestRebind();
    }
    
    @Override
    public void setUpcomingEvents(@Nullable final List upcomingEvents) {
        // Bit 0x2 drives the upcoming header, the second list and the footer test.
        this.upcomingEvents = upcomingEvents;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(53);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The fields are copied to locals once, so the whole pass works from one set of values.
        final List pastEvents = this.pastEvents;
        final List upcomingEvents = this.upcomingEvents;
        final Promoter viewModel = this.viewModel;
        final List liveEvents = this.liveEvents;
        final EventListener presenter = this.presenter;
        boolean footerState = false;
        boolean pastEventsEmpty;
        boolean pastNotEmpty;
        // 0x21 is a subset of 0x31, so this reduces to the past bit or the full-refresh bit being
        // set.
        if ((dirtyFlags & 0x31L) != 0L && (dirtyFlags & 0x21L) != 0L) {
            if (pastEvents != null) {
                pastEventsEmpty = pastEvents.isEmpty();
            } else {
                // A null list does not count as empty. Its header stays visible and it keeps the
                // footer hidden.
                pastEventsEmpty = false;
            }
            pastNotEmpty = !pastEventsEmpty;
        } else {
            pastEventsEmpty = false;
            pastNotEmpty = false;
        }
        boolean upcomingEventsEmpty;
        boolean upcomingNotEmpty;
        if ((dirtyFlags & 0x32L) != 0L && (dirtyFlags & 0x22L) != 0L) {
            if (upcomingEvents != null) {
                upcomingEventsEmpty = upcomingEvents.isEmpty();
            } else {
                upcomingEventsEmpty = false;
            }
            upcomingNotEmpty = !upcomingEventsEmpty;
        } else {
            upcomingEventsEmpty = false;
            upcomingNotEmpty = false;
        }
        boolean liveEventsEmpty;
        boolean liveNotEmpty;
        long footerFlags;
        // The live state is needed by the footer (0x2f) and the live header (0x28). For example,
        // setLiveEvents with an empty list gives dirty 0x8: the past and upcoming blocks above are
        // skipped, but 0x8 is in 0x2f, so this block runs and the chain below reads upcoming and
        // past directly.
        if ((dirtyFlags & 0x3fL) != 0L && (footerFlags = dirtyFlags & 0x2fL) != 0L) {
            if (liveEvents != null) {
                liveEventsEmpty = liveEvents.isEmpty();
            } else {
                liveEventsEmpty = false;
            }
            if (footerFlags != 0L) {
                if (liveEventsEmpty) {
                    // 0x200 records an empty live list and enables the upcoming read below; 0x100
                    // records a non-empty one.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // The live header needs rebinding only on a live change or a full refresh.
            if ((dirtyFlags & 0x28L) != 0L) {
                liveNotEmpty = !liveEventsEmpty;
            } else {
                liveNotEmpty = false;
            }
        } else {
            liveEventsEmpty = false;
            liveNotEmpty = false;
        }
        // Upcoming emptiness is only re-read when live was found empty, so the later checks
        // short-circuit like a chained AND.
        if ((dirtyFlags & 0x200L) != 0L && upcomingEvents != null) {
            upcomingEventsEmpty = upcomingEvents.isEmpty();
        }
        // from here on: both the live and the upcoming list are empty
        long bothEmptyFlags = dirtyFlags & 0x2fL;
        if (bothEmptyFlags != 0L) {
            // A non-empty live list forces the combined result false even if upcoming was read as
            // empty.
            if (!liveEventsEmpty) {
                upcomingEventsEmpty = false;
            }
            if (bothEmptyFlags != 0L) {
                if (upcomingEventsEmpty) {
                    // 0x800 marks live and upcoming as both empty, and it is what allows past to
                    // be read below.
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            upcomingEventsEmpty = false;
        }
        if ((dirtyFlags & 0x800L) != 0L && pastEvents != null) {
            pastEventsEmpty = pastEvents.isEmpty();
        }
        // from here on: all three lists are empty
        long allEmptyFlags = dirtyFlags & 0x2fL;
        if (allEmptyFlags != 0L) {
            // Past emptiness only counts when both earlier lists were empty; the footer result
            // therefore needs all three lists empty.
            if (!upcomingEventsEmpty) {
                pastEventsEmpty = false;
            }
            if (allEmptyFlags != 0L) {
                if (pastEventsEmpty) {
                    // 0x80 marks all three lists as empty, which is the only case where the view
                    // model is checked.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            pastEventsEmpty = false;
        }
        // For example, with three empty lists and a view model set, 0x200, 0x800 and 0x80 are set
        // in turn, hasViewModel is true and the footer shows. A null view model gives false and
        // hides it.
        final boolean hasViewModel = (dirtyFlags & 0x80L) != 0L && viewModel != null;
        final long footerDirty = dirtyFlags & 0x2fL;
        // footerState starts false, so any non-empty or null list hides the footer.
        if (footerDirty != 0L && pastEventsEmpty) {
            footerState = hasViewModel;
        }
        // The subtitles are constant strings, so they are applied only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.liveHeader.setSubtitle(this.getRoot().getResources().getString(R.string.live_events));
            this.upcomingHeader.setSubtitle(this.getRoot().getResources().getString(R.string.upcoming_events));
            this.pastHeader.setSubtitle(this.getRoot().getResources().getString(R.string.past_events));
        }
        if ((dirtyFlags & 0x28L) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.liveHeader.getRoot(), liveNotEmpty);
        }
        if ((dirtyFlags & 0x22L) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.upcomingHeader.getRoot(), upcomingNotEmpty);
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.pastHeader.getRoot(), pastNotEmpty);
        }
        // 0x38 is the live, presenter or full-refresh bit. The first recycler shows the live list,
        // the second the upcoming list and the third the past list.
        if ((dirtyFlags & 0x38L) != 0L) {
            RecyclerViewBindingKt.bindList(this.firstRecycler, liveEvents, presenter);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            RecyclerViewBindingKt.bindList(this.secondRecycler, upcomingEvents, presenter);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            RecyclerViewBindingKt.bindList(this.thirdRecycler, pastEvents, presenter);
        }
        // The footer is updated only when one of its inputs changed.
        if (footerDirty != 0L) {
            ViewStateBindingKt.setGoneUnlessTrue(this.footerText, footerState);
        }
        // Child bindings run last, so the subtitles set above take effect in this pass.
        executeBindingsOn(this.liveHeader);
        executeBindingsOn(this.upcomingHeader);
        executeBindingsOn(this.pastHeader);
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
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every input mask, so everything is recomputed, including the whole footer
            // chain.
            this.mDirtyFlags = 32L;
        }
        this.liveHeader.invalidateAll();
        this.upcomingHeader.invalidateAll();
        this.pastHeader.invalidateAll();
        this.requestRebind();
    }
    
    private EventsSectionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The 0 means no observable slots; the headers, recyclers and footer are taken from the
        // mapped array below.
        super(bindingComponent, root, 0);
        this.liveHeader = (SectionHeaderBinding)bindings[5];
        this.setContainedBinding(this.liveHeader);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.upcomingHeader = (SectionHeaderBinding)bindings[6];
        this.setContainedBinding(this.upcomingHeader);
        this.pastHeader = (SectionHeaderBinding)bindings[7];
        this.setContainedBinding(this.pastHeader);
        this.firstRecycler = (RecyclerView)bindings[1];
        this.firstRecycler.setTag(null);
        this.secondRecycler = (RecyclerView)bindings[2];
        this.secondRecycler.setTag(null);
        this.thirdRecycler = (RecyclerView)bindings[3];
        this.thirdRecycler.setTag(null);
        this.footerText = (TextView)bindings[4];
        this.footerText.setTag(null);
        this.setRootTag(root);
        // Ends with a full refresh so the first pass fills every view.
        this.invalidateAll();
    }
}
