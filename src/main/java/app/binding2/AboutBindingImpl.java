/*
 * Connects the about screen layout to an ItemListener and a FirebasePromoter. It maps the inflated
 * views, shows or hides some of them from the promoter's role flags, and turns clicks into
 * AboutAction values sent to the listener. Setters record what changed as bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Each click listener is a ClickHandler carrying a numeric id, and onClick
 * switches on that id, reading the current listener at click time.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrelin.android.R;

import actions.AboutAction;
import app.binding.ViewStateBindingKt;
import app.callback.ClickHandler;
import app.listener.ItemListener;
import app.business.model.FirebasePromoter;

//region generated code
public class AboutBindingImpl extends BaseFormBinding implements ClickHandler.ClickListener {

    /**
     * No layouts are included in this one, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The version text is located by its view id rather than by tag, and mapBindings stores it
        // at slot 7 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.version_tv, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // click listeners
    private final android.view.View.OnClickListener onAccountClick;
    private final android.view.View.OnClickListener onTermsClick;
    private final android.view.View.OnClickListener onAccountSecondaryClick;
    private final android.view.View.OnClickListener onSuggestClick;
    private final android.view.View.OnClickListener onFeedbackClick;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an 8-slot array. The private constructor below
        // reads slots 0 to 7 by the same indices.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Each view's tag is cleared once it has been mapped. The slot 7 view was found by id, so
        // its tag is not touched.
        this.titleText.setTag(null);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.countText.setTag(null);
        this.composeView.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        this.onAccountClick = new ClickHandler(this, 5);
        this.onTermsClick = new ClickHandler(this, 3);
        this.onAccountSecondaryClick = new ClickHandler(this, 4);
        this.onSuggestClick = new ClickHandler(this, 1);
        this.onFeedbackClick = new ClickHandler(this, 2);
        // Replaces the all-ones initial dirtyFlags with the full-rebind bit, so the first
        // executeBindings binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is tested alone for the listener wiring and
                // inside mask 0xa for the item views. It is assigned rather than OR-ed because it
                // already reaches every branch.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll until the next executeBindings clears
            // the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCallbacks(ItemListener Callbacks) {
        // The callbacks bit 0x1 is not tested in executeBindings because onClick reads
        // this.callbacks when the click happens. The bit only marks a pending pass.
        this.callbacks = Callbacks;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Passes the property id to observers of this binding.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(FirebasePromoter Item) {
        // The item bit is 0x2. It takes part in mask 0xa, which drives the visibility updates.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A setter that runs while binding is in
        // progress then leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        FirebasePromoter item = this.item;
        // Mask 0xa is the item bit 0x2 plus the full bit 0x8. With a null item both flags stay
        // false, so titleText, negativeButton, countText and composeView are all passed false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read item.anyRole
            boolean itemAnyRole = false;
            // read item.user
            boolean itemUser = false;
            if(item != null) {
                // read item.anyRole
                itemAnyRole = item.hasAnyRole();
                // read item.user
                itemUser = item.isUser();
            }

                // read ViewStateBinding.setGoneUnlessTrue(titleText, item.anyRole)
                ViewStateBindingKt.setGoneUnlessTrue(this.titleText, itemAnyRole);
                // read ViewStateBinding.setGoneUnlessTrue(negativeButton, item.anyRole)
                ViewStateBindingKt.setGoneUnlessTrue(this.negativeButton, itemAnyRole);
                // read ViewStateBinding.setGoneUnlessTrue(countText, item.anyRole)
                ViewStateBindingKt.setGoneUnlessTrue(this.countText, itemAnyRole);
                // read ViewStateBinding.setGoneUnlessTrue(composeView, item.user)
                ViewStateBindingKt.setGoneUnlessTrue(this.composeView, itemUser);
        }
        // The listeners never change, so they are attached only on a full pass, such as the first
        // one after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleText.setOnClickListener(this.onAccountSecondaryClick);
            this.positiveButton.setOnClickListener(this.onFeedbackClick);
            this.negativeButton.setOnClickListener(this.onSuggestClick);
            this.messageText.setOnClickListener(this.onTermsClick);
            this.countText.setOnClickListener(this.onAccountClick);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // callbacks
        ItemListener callbacks = this.callbacks;

        // A null listener makes the click a no-op. Ids 4 and 5 both send ACCOUNT, and an unknown
        // id simply returns.
        switch(sourceId) {
            case 1: {
                if(callbacks != null){
                    AboutAction enumItemSUGGEST_AN_EVENT = AboutAction.SUGGEST_AN_EVENT;
                    callbacks.onItem(enumItemSUGGEST_AN_EVENT);
                }
                return;
            }
            case 2: {
                if(callbacks != null){
                    AboutAction enumItemPROVIDE_FEEDBACK = AboutAction.PROVIDE_FEEDBACK;
                    callbacks.onItem(enumItemPROVIDE_FEEDBACK);
                }
                return;
            }
            case 3: {
                if(callbacks != null){
                    AboutAction enumItemTERMS_OF_SERVICE = AboutAction.TERMS_OF_SERVICE;
                    callbacks.onItem(enumItemTERMS_OF_SERVICE);
                }
                return;
            }
            case 4: {
                if(callbacks != null){
                    AboutAction enumItemACCOUNT = AboutAction.ACCOUNT;
                    callbacks.onItem(enumItemACCOUNT);
                }
                return;
            }
            case 5: {
                if(callbacks != null){
                    AboutAction enumItemACCOUNT = AboutAction.ACCOUNT;
                    callbacks.onItem(enumItemACCOUNT);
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
