/*
 * Binds a following screen: a toolbar, a RecyclerView list, a ComposeView and an included
 * empty-state layout. The view model supplies two LiveData, the list in slot 0 and the state in
 * slot 1, and their changes set dirty bits. executeBindings rereads only what changed and shows
 * the empty state only when the state is FollowingState.Empty. It then runs the nested empty-state
 * binding in the same pass. Full refreshes, pending checks and the lifecycle owner are passed on
 * to the nested binding so the two stay in step.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.following.ActivityFollowingViewModel;
import com.solrelin.android.presentation.view.following.FollowingState;

import java.util.List;

import app.binding.MaterialToolbarBindingKt;
import app.binding.RecyclerViewBindingKt;
import app.binding.ViewStateBindingKt;

public class FollowingActivityBinding extends FollowingActivityBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Declares that root slot 0 includes content_empty_state_view, whose binding lands in slot
        // 4 of the seven-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"content_empty_state_view"},
            new int[] {4},
            new int[] {R.layout.content_empty_state_view});
        sViewsWithIds = new SparseIntArray();
        // The app bar goes to slot 5 and the scroll view to slot 6, found by id because they carry
        // no expressions.
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
    }

    @NonNull
    private final CoordinatorLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final ComposeView composeView;
    @NonNull
    private final ContentEmptyStateBindingBase emptyState;
    /**
     * Bits: 0x1 list, 0x2 state, 0x4 view model, 0x8 full refresh. Starting at -1 keeps the
     * binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FollowingActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root, 1 toolbar, 2 recycler view, 3 compose view, 4 empty-state binding, 5 app
        // bar, 6 scroll view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FollowingActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[5]
                , (NestedScrollView) bindings[6]
                , (MaterialToolbar) bindings[1]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyState = (ContentEmptyStateBindingBase) bindings[4];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.emptyState);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.composeView = (ComposeView) bindings[3];
        this.composeView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so that its views are rewritten when this binding's full
        // refresh sets the icon and texts again.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because the child is executed from
        // this binding's executeBindings.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListData((LiveData) object, fieldId);
            case 1 :
                return onChangeStateData((LiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeListData(LiveData ListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateData(LiveData StateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the child, so both bindings follow one lifecycle.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public void setViewModel(@Nullable ActivityFollowingViewModel Model) {
        // Bit 0x4 is in the list, state and toolbar masks. A new view model therefore refreshes
        // all three and moves both LiveData registrations to its holders.
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowingState state = null;
        LiveData stateData = null;
        List listData = null;
        LiveData listData1 = null;
        ActivityFollowingViewModel model = this.model;
        boolean stateInstanceOfEmpty = false;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is list 0x1, view model 0x4 or full refresh 0x8.
            if((dirtyFlags & 0xdL) != 0) {

                    if(model!=null) {
                        listData1 = model.getModel();
                    }
                    updateLiveDataRegistration(0, listData1);


                    if(listData1 != null) {
                        listData = (List) listData1.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if(model!=null) {
                        stateData = model.getState();
                    }
                    updateLiveDataRegistration(1, stateData);


                    if(stateData != null) {
                        state = (FollowingState) stateData.getValue();
                    }


                    // A null view model, null LiveData or null value leaves state null. Since null
                    // instanceof gives false, the empty state is then hidden.
                    stateInstanceOfEmpty = state instanceof FollowingState.Empty;
            }
        }
        // The icon and texts are constants from resources, so they are written on a full refresh
        // only, not on LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.emptyState.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.event_outline));
            this.emptyState.setTitle(getRoot().getResources().getString(R.string.es_following_title));
            this.emptyState.setMessage(getRoot().getResources().getString(R.string.es_following_message));
        }
        // Example: a state change alone gives flags 0x2. 0x2 & 0xe is nonzero, so visibility and
        // the compose content update, while 0x2 & 0xd is zero and the list is not rebound.
        if ((dirtyFlags & 0xeL) != 0) {
            ViewStateBindingKt.setVisibleIfTrue(this.emptyState.getRoot(), stateInstanceOfEmpty);
            ViewStateBindingKt.setFollowingContent(this.composeView, state);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewBindingKt.bindCheckableList(this.recyclerView, listData, model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, model);
        }
        // Runs the child's pending bindings now, so that the icon and texts set above reach its
        // views in this same pass.
        ViewDataBinding.executeBindingsOn(emptyState);
    }

}
