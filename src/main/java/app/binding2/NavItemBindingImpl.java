/*
 * Binds a nav row. The label becomes the title text, and the FirebasePromoter state supplies the
 * avatar URL and whether the icon is shown. Clicks on the icon and the arrow send NavAction values
 * to the RecordListener presenter. Setters mark dirty bits and request a rebind, and
 * executeBindings updates only the views whose inputs changed, wiring the click listeners on the
 * full pass.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import actions.NavAction;
import app.binding.ImageViewBindingKt;
import app.binding.ViewStateBindingKt;
import app.callback.ClickHandler;
import app.listener.RecordListener;
import app.business.model.FirebasePromoter;
import androidx.databinding.adapters.TextViewBindingAdapter;

//region generated code
public class NavItemBindingImpl extends NavItemBinding implements ClickHandler.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener onProfileClick;
    private final android.view.View.OnClickListener onSearchClick;

    public NavItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills four slots: root 0, title 1, arrow 2 and icon 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.arrowView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onProfileClick = new ClickHandler(this, 2);
        this.onSearchClick = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The setter bits are 0x1 for state, 0x2 for the
                // label and 0x4 for the presenter.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLabel(java.lang.String Label) {
        this.label = Label;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setState(FirebasePromoter State) {
        this.state = State;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
    }
    @Override
    public void setPresenter(RecordListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // The presenter bit is not tested in executeBindings because onClick reads
            // this.presenter when the click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter running during binding
            // keeps its bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        FirebasePromoter state = this.state;
        // field
        java.lang.String label = this.label;
        // read state.picture.url
        java.lang.String statePictureUrl = null;
        // read state.promoterOrAdmin
        boolean statePromoterOrAdmin = false;
        // Mask 0x11 is the state bit plus the full bit. A null state leaves the URL null and
        // promoterOrAdmin false.
        if((dirtyFlags & 0x11L) != 0) {
            if(state != null) {
                // read state.picture.url
                statePictureUrl = state.getPictureUrl();
                // read state.promoterOrAdmin
                statePromoterOrAdmin = state.isPromoterOrAdmin();
            }
        }
        // Mask 0x12 is the label bit plus the full bit. A null label is passed to setText as it
        // is.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, label);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The avatar URL is loaded first, then the icon's visibility is set from
            // promoterOrAdmin. For example, a null state passes a null URL and false.
            ImageViewBindingKt.loadAvatarUrl(this.iconView, statePictureUrl);
            ViewStateBindingKt.setGoneUnlessTrue(this.iconView, statePromoterOrAdmin);
        }
        // The listeners never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.iconView.setOnClickListener(this.onProfileClick);
            this.arrowView.setOnClickListener(this.onSearchClick);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        RecordListener presenter = this.presenter;

        // A null presenter makes the click a no-op, and an unknown id just returns.
        switch(sourceId) {
            case 1: {
                if(presenter != null){
                    NavAction enumRecordSEARCH = NavAction.SEARCH;
                    presenter.onRecord(enumRecordSEARCH);
                }
                return;
            }
            case 2: {
                if(presenter != null){
                    NavAction enumRecordPROFILE = NavAction.PROFILE;
                    presenter.onRecord(enumRecordPROFILE);
                }
                return;
            }
        }
        return;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
//endregion
