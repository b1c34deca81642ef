/*
 * Binds a tags layout to an ActivityTagsViewModel. One RecyclerView receives the view model's tag
 * items and selected tags, and the toolbar receives its navigation click. Nothing is observed, so
 * the views update only after setViewModel (bit 0x1) or invalidateAll (bit 0x2). Each of these
 * requests a rebind that executeBindings consumes.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.tags.ActivityTagsViewModel;

import java.util.List;

public class TagsBinding extends ActivityTagsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * The nested scroll view and the app bar have no binding tag, so they are found by id and
     * placed in slots 3 and 4.
     */
    private static final SparseIntArray sparseViews;

    static {
        sparseViews = new SparseIntArray();
        sparseViews.put(R.id.nested_scroll_view, 3);
        sparseViews.put(R.id.appBarLayout, 4);
    }

    private final CoordinatorLayout coordinatorLayout;

    private final RecyclerView tagsRecyclerView;

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2.
     */
    private long dirtyFlags = -1L;

    public TagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sparseViews));
    }

    private TagsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: getTagItems and getSelectedTags are read as plain lists, not
        // LiveData, so later changes to them need setViewModel or invalidateAll to show.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[4]
                , (NestedScrollView) bindings[3]
                , (MaterialToolbar) bindings[2]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.tagsRecyclerView = (RecyclerView) bindings[1];
        this.tagsRecyclerView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is never a change to report.
        return false;
    }

    @Override
    public void setViewModel(ActivityTagsViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in mask 0x3, so the next pass re-reads both lists and rebinds the
            // toolbar.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List viewModelSelectedTagsGet = null;
        ActivityTagsViewModel localViewModel = this.viewModel;

        List viewModelTagItemsGet = null;

        // With a null view model both lists stay null and are still passed on below, together with
        // the null view model.
        if ((dirtyFlag & 0x3) != 0 && localViewModel != null) {
            viewModelTagItemsGet = localViewModel.getTagItems();
            viewModelSelectedTagsGet = localViewModel.getSelectedTags();
        }

        if ((dirtyFlag & 0x3) != 0) {
            app.binding.RecyclerViewBindingKt.bindTagList(this.tagsRecyclerView, viewModelTagItemsGet, viewModelSelectedTagsGet, localViewModel);
            app.binding.MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, localViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 alone reaches both branches of executeBindings, since both test mask
            // 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
