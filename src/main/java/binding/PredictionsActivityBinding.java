/*
 * Keeps three LiveData of ActivityPredictionsViewModel in step with the views. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, re-registers the LiveData whose bits matched, and pushes
 * values to the search field, progress bar, list and toolbar. Edits in the search field return
 * through searchInputListener into the query LiveData.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.predictions.ActivityPredictionsViewModel;
import com.solrelin.android.presentation.view.predictions.SearchState;

import java.util.List;

import app.binding.MaterialToolbarBindingKt;
import app.binding.ProgressBarBindingKt;
import app.binding.RecyclerViewBindingKt;

/**
 * Binding of the place autocomplete screen (activity_predictions): the search field is two-way
 * bound to the view model's query, the progress bar follows its state and the list shows its
 * results with the query highlighted; the toolbar's navigation goes back through the view model.
 */
public class PredictionsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The app bar has an id but no binding expression, so it is found by id into slot 5; the
        // other five views are found by their binding tags.
        sViewsWithIds.put(R.id.appBarLayout, 5);
    }

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextInputEditText searchInput;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    private final CoordinatorLayout coordinatorLayout;
    protected ActivityPredictionsViewModel viewModel;

    /** Writes each edit of the search field back into the view model's query. */
    private final InverseBindingListener searchInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(searchInput);
            ActivityPredictionsViewModel vm = viewModel;
            // Edits made before a view model with a query LiveData is set are not stored anywhere.
            if (vm != null && vm.getQuery() != null) {
                vm.getQuery().setValue(text);
            }
        }
    };

    // Bits: query 0x1, state 0x2, results 0x4, view model 0x8, all 0x10.
    private long mDirtyFlags = -1L;

    public PredictionsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PredictionsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields, ids 0 to 2, used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.searchInput = (TextInputEditText) bindings[2];
        this.searchInput.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(@Nullable ActivityPredictionsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // With bit 0x8, every read mask in executeBindings matches, so all three LiveData are
            // re-registered against the new model.
            mDirtyFlags |= 0x8L;
        }
        // 57 is BR.viewModel.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Nullable
    public ActivityPredictionsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 (BR._all) is how LiveData changes arrive. Local ids 0, 1 and 2 are query,
        // state and results, so 1L << id gives 0x1, 0x2 or 0x4; a new results value, for example,
        // sets 0x4.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together under the lock means a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0L;
        }
        ActivityPredictionsViewModel vm = this.viewModel;
        String query = null;
        SearchState state = null;
        List results = null;
        // 0x1d covers query, results, view model and all. The query is read on a results change
        // too because bindFilterableList highlights it. For example, a results change (0x4)
        // rebinds the list but fails the 0x11 mask, so it leaves the search text alone.
        if ((dirtyFlags & 0x1dL) != 0L) {
            MutableLiveData queryData = vm != null ? vm.getQuery() : null;
            updateLiveDataRegistration(0, queryData);
            query = queryData != null ? (String) queryData.getValue() : null;
        }
        // 0x1a covers state, view model and all.
        if ((dirtyFlags & 0x1aL) != 0L) {
            LiveData stateData = vm != null ? vm.getState() : null;
            updateLiveDataRegistration(1, stateData);
            state = stateData != null ? (SearchState) stateData.getValue() : null;
        }
        if ((dirtyFlags & 0x1dL) != 0L) {
            LiveData resultsData = vm != null ? vm.getResults() : null;
            updateLiveDataRegistration(2, resultsData);
            results = resultsData != null ? (List) resultsData.getValue() : null;
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The text watcher is attached only on a full rebind (0x10), so it is installed once
            // after construction or invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputListener);
        }
        // 0x11 covers query and all, so a new view model alone does not rewrite the field.
        // TextViewBindingAdapter skips writing text equal to what is shown, which ends the two-way
        // loop.
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, query);
        }
        // A null state leaves the progress bar as it was.
        if ((dirtyFlags & 0x1aL) != 0L && state != null) {
            ProgressBarBindingKt.updatePredictionsProgress(this.progressBar, state);
        }
        if ((dirtyFlags & 0x1dL) != 0L && vm != null) {
            RecyclerViewBindingKt.bindFilterableList(this.recyclerView, results, query, vm);
        }
        // 0x18 covers view model and all, so the navigation click is rebound only when the view
        // model object changes.
        if ((dirtyFlags & 0x18L) != 0L && vm != null) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, vm);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone stands for everything because every mask in executeBindings includes it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
