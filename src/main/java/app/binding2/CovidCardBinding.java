/*
 * Binds a card layout whose one behaviour is a click: a ClickHandler built from this binding is
 * set on the card, and onClick calls onStop on the stored SessionListener. The constructor maps
 * the inflated views into a four-slot array and hands the three inner views to the superclass. It
 * then calls invalidateAll, so the first executeBindings attaches the listener. dirtyFlags records
 * pending work: bit 0x1 when a view model is set, bit 0x2 from invalidateAll.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.solrelin.android.R;

public class CovidCardBinding extends ActivityAuthInfoBinding implements app.callback.ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view ids with no binding tag to their slots in the mapBindings array: the info
     * container to 1, the title to 2 and the message to 3.
     */
    private static final SparseIntArray sparseViews;

    static {
        sparseViews = new SparseIntArray();
        sparseViews.put(R.id.info_view_ll, 1);
        sparseViews.put(R.id.covid_title_tv, 2);
        sparseViews.put(R.id.covid_messge_tv, 3);
    }

    private final MaterialCardView cardView;

    private final View.OnClickListener cardClickListener;

    /**
     * The constructor replaces the -1 start value with 0x2 when it calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public CovidCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViews));
    }

    private CovidCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);

        // listeners
        this.cardClickListener = new app.callback.ClickHandler(this, 1);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no LiveData or observable field is registered and there
        // is nothing to react to.
        return false;
    }

    @Override
    public void setViewModel(app.listener.SessionListener viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        app.listener.SessionListener localViewModel = this.viewModel;
        // A click that comes before any view model is set does nothing.
        if (!(localViewModel == null)) {
            localViewModel.onStop();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;
        synchronized (this) {
            dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the invalidateAll bit attaches the listener. Setting a view model needs no view
        // update, because onClick reads the field at click time.
        if ((dirtyFlag & 0x2L) != 0) {
            this.cardView.setOnClickListener(this.cardClickListener);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
