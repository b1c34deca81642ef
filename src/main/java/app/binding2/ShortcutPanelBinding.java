/*
 * Binds a shortcut panel of three buttons and four included custom_shortcut_item layouts, held as
 * ImageTextBinding, to a promoter, an active flag and a DataListener. Fixed titles, icons and
 * click listeners are set only on the full-rebind bit. The promoter's isEventsDisabled hides the
 * events item and the first button, and active drives the second button. Each of the seven click
 * ids becomes a ShortcutType that is passed to the listener read at click time. Pending checks,
 * invalidation, lifecycle owner and binding passes are all forwarded to the four included
 * bindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.solrelin.android.R;

import app.binding.MaterialButtonBindingKt;
import app.binding.ViewStateBindingKt;
import app.business.model.FirebasePromoter;
import app.callback.ClickHandler;
import app.listener.DataListener;
import app.shortcut.ShortcutType;

/**
 * The superclass holds the view fields, the four option bindings and the promoter, active and
 * filter fields that this class fills and reads.
 */
public class ShortcutPanelBinding extends PromoterCardBinding2 implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 10-slot bindings array. The four included items are inflated under the
        // view in slot 4 (mContentConstraint) into slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                4
                , new String[]{"custom_shortcut_item", "custom_shortcut_item", "custom_shortcut_item", "custom_shortcut_item"}
                , new int[]{5, 6, 7, 8}
                , new int[]{R.layout.custom_shortcut_item, R.layout.custom_shortcut_item, R.layout.custom_shortcut_item, R.layout.custom_shortcut_item});
        sViewsWithIds = new SparseIntArray();
        // The background card is kept in slot 9 even though no expression binds it.
        sViewsWithIds.put(R.id.shortcuts_background_v, 9);
    }

    private final ConstraintLayout mContentConstraint;

    /**
     * Seven ClickHandler callbacks whose ids 1 to 7 pick the ShortcutType in onClick.
     */
    private final android.view.View.OnClickListener mCallback3;

    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 128.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mRootConstraint;

    public ShortcutPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShortcutPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, which are the four included bindings
        // handled by onFieldChange cases 0 to 3.
        super(bindingComponent, root, 4
                , (ImageTextBinding) bindings[5]
                , (ImageTextBinding) bindings[7]
                , (ImageTextBinding) bindings[6]
                , (MaterialCardView) bindings[9]
                , (MaterialButton) bindings[3]
                , (MaterialButton) bindings[1]
                , (MaterialButton) bindings[2]
                , (ImageTextBinding) bindings[8]);
        // Registers each included binding as a child, so that its rebind requests are routed
        // through this binding.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        setContainedBinding(this.optionThree);
        this.mRootConstraint = (ConstraintLayout) bindings[0];
        this.mRootConstraint.setTag(null);
        this.mContentConstraint = (ConstraintLayout) bindings[4];
        this.mContentConstraint.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        setContainedBinding(this.optionFour);
        setRootTag(root);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback7 = new ClickHandler(this, 7);
        this.mCallback6 = new ClickHandler(this, 6);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback5 = new ClickHandler(this, 5);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has bits set or when any of the four included
        // items has its own pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.optionOne.hasPendingBindings()) {
            return true;
        }
        if (this.optionThree.hasPendingBindings()) {
            return true;
        }
        if (this.optionTwo.hasPendingBindings()) {
            return true;
        }
        if (this.optionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 is the full-rebind bit. Each included item is invalidated as well, so one
            // pass here refreshes them too.
            mDirtyFlags = 128;
        }
        this.optionOne.invalidateAll();
        this.optionThree.invalidateAll();
        this.optionTwo.invalidateAll();
        this.optionFour.invalidateAll();
        requestRebind();
    }

    /**
     * An included binding reports a change under its slot. The bit it sets makes a pass run, and
     * that pass calls executeBindingsOn for every child.
     */
    @Override
    protected boolean onFieldChange(int index, Object o, int fieldId) {
        switch (index) {
            case 0:
                return onChangeFollowingItem((ImageTextBinding) o, fieldId);
            case 1:
                return onChangeTagsItem((ImageTextBinding) o, fieldId);
            case 2:
                return onChangeBookmarksItem((ImageTextBinding) o, fieldId);
            case 3:
                return onChangeEventsItem((ImageTextBinding) o, fieldId);
        }
        return false;
    }

    private boolean onChangeFollowingItem(ImageTextBinding optionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTagsItem(ImageTextBinding optionFour, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBookmarksItem(ImageTextBinding optionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEventsItem(ImageTextBinding optionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwarded so that LiveData inside the included items is observed with the same lifecycle
     * owner.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.optionOne.setLifecycleOwner(lifecycleOwner);
        this.optionFour.setLifecycleOwner(lifecycleOwner);
        this.optionTwo.setLifecycleOwner(lifecycleOwner);
        this.optionThree.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Bit 32 is tested by mask 160 (128+32), which updates the second button.
     */
    @Override
    public void setActive(Boolean active) {
        this.active = active;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Bit 64 only marks a change. The filter is read in onClick when a tap arrives, so its new
     * value applies to the next click.
     */
    @Override
    public void setFilter(DataListener filter) {
        this.filter = filter;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    /**
     * Bit 16 is tested by mask 144 (128+16), which shows or hides the events item and the first
     * button.
     */
    @Override
    public void setPromoter(FirebasePromoter promoter) {
        this.promoter = promoter;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FirebasePromoter promoter = this.promoter;
        Boolean active = this.active;
        // Run only on a full rebind. Each option gets a title, an icon and a callback: bookmarks
        // id 4, events id 6, following id 5 and tags id 7. The buttons get ids 3, 1 and 2.
        if ((dirtyFlags & 128) != 0) {
            this.optionOne.getRoot().setOnClickListener(this.mCallback4);
            this.optionOne.setTitle(this.getRoot().getResources().getString(R.string.bookmarks));
            this.optionOne.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.bookmarks_outline));
            this.optionTwo.getRoot().setOnClickListener(this.mCallback6);
            this.optionTwo.setTitle(this.getRoot().getResources().getString(R.string.events));
            this.optionTwo.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.event_outline));
            this.optionThree.getRoot().setOnClickListener(this.mCallback5);
            this.optionThree.setTitle(this.getRoot().getResources().getString(R.string.following));
            this.optionThree.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.group_outline));
            this.firstButton.setOnClickListener(this.mCallback3);
            this.secondButton.setOnClickListener(this.mCallback1);
            this.thirdButton.setOnClickListener(this.mCallback2);
            this.optionFour.getRoot().setOnClickListener(this.mCallback7);
            this.optionFour.setTitle(this.getRoot().getResources().getString(R.string.tags));
            this.optionFour.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.tags_outline));
        }
        // With a null promoter this stays false, so both views stay visible. A promoter whose
        // isEventsDisabled returns true passes false and hides them.
        boolean eventsDisabled = false;
        if ((dirtyFlags & 144) != 0) {
            if (promoter != null) {
                eventsDisabled = promoter.isEventsDisabled();
            }
            ViewStateBindingKt.setGoneUnlessTrue(this.optionTwo.getRoot(), !eventsDisabled);
            ViewStateBindingKt.setGoneUnlessTrue(this.firstButton, !eventsDisabled);
        }
        // safeUnbox turns a null active into false before the button is bound.
        if ((dirtyFlags & 160) != 0) {
            MaterialButtonBindingKt.bindLocationButton(this.secondButton,
                    ViewDataBinding.safeUnbox(active));
        }
        // The children run on every pass, after this method has set their titles and icons, so the
        // new values reach their views in the same pass.
        ViewDataBinding.executeBindingsOn(this.optionOne);
        ViewDataBinding.executeBindingsOn(this.optionThree);
        ViewDataBinding.executeBindingsOn(this.optionTwo);
        ViewDataBinding.executeBindingsOn(this.optionFour);
    }

    /**
     * The listener is read from filter at tap time. If it is null, type stays null and nothing is
     * sent, and an unknown id returns early. For example, id 1 from the second button sends
     * MY_LOCATION.
     */
    @Override
    public final void onClick(int sourceId, View callbackView) {
        DataListener listener;
        ShortcutType type = null;
        switch (sourceId) {
            case 1:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.MY_LOCATION;
                }
                break;
            case 2:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.SEARCH_AREA;
                }
                break;
            case 3:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.CREATE_EVENT;
                }
                break;
            case 4:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.BOOKMARKS;
                }
                break;
            case 5:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.FOLLOWING;
                }
                break;
            case 6:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.EVENTS;
                }
                break;
            case 7:
                listener = this.filter;
                if (listener != null) {
                    type = ShortcutType.TAGS;
                }
                break;
            default:
                return;
        }
        if (listener != null) {
            listener.onData(type);
        }
    }

}
