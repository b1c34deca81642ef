/*
 * Binds a feedback screen to its view model in both directions. The view model supplies four
 * LiveData values (message, type, state and email), which are observed under local slots 0 to 3.
 * Each change sets its own dirty bit, and executeBindings rereads only the values whose bit or the
 * view-model bit is set, then writes them to the views. In the other direction, text watchers on
 * the two input fields write each edit back into the email and message LiveData. Two click
 * callbacks send the first text view to requestClose and the button to submit.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.feedback.ActivityFeedbackViewModel;
import com.solrelin.android.presentation.view.feedback.FeedbackState;

import app.binding.MaterialButtonBindingKt;
import app.binding.MaterialToolbarBindingKt;
import app.binding.TextViewBindingKt;
import app.callback.ClickHandler;
import app.model.ProfileModel;

/**
 * Implements ClickHandler.Listener so that both ClickHandler instances call back into
 * _internalCallbackOnClick with their source id.
 */
public class FeedbackActivityBinding extends FeedbackBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The nested scroll view (slot 6) and the app bar (slot 7) have ids but no expressions, so
        // mapBindings places them through these entries.
        sViewsWithIds.put(R.id.nested_scroll_view, 6);
        sViewsWithIds.put(R.id.appBarLayout, 7);
    }

    @NonNull
    private final CoordinatorLayout mboundView0;

    @NonNull
    private final TextView mboundView1;

    @NonNull
    private final TextInputEditText mboundView2;

    @NonNull
    private final TextInputEditText mboundView3;

    @NonNull
    private final MaterialButton mboundView4;

    /**
     * Created once in the constructor and attached only on a full refresh. They look up the
     * current view model when clicked, so they stay valid when the view model is replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback2;

    @Nullable
    private final View.OnClickListener mCallback1;

    @NonNull
    private final MaterialToolbar mboundView5;

    /**
     * Two-way path for the email field: reads the field's text and stores it in the view model's
     * email LiveData. With no view model or no LiveData, the edit is dropped. Setting the value
     * fires the slot 3 observer, which sets bit 0x8, and the rebind writes that text back into the
     * field.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String s = TextViewBindingAdapter.getTextString(mboundView2);

            ActivityFeedbackViewModel viewModel = FeedbackActivityBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> emailLiveData = viewModel.getEmailLiveData();
                if (emailLiveData != null) {
                    emailLiveData.setValue(s);
                }
            }
        }
    };
    /**
     * The same path for the message field, into the message LiveData; the change comes back
     * through slot 0 and bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {

            String s = TextViewBindingAdapter.getTextString(mboundView3);

            ActivityFeedbackViewModel viewModel = FeedbackActivityBinding.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> messageLiveData = viewModel.getMessageLiveData();
                if (messageLiveData != null) {
                    messageLiveData.setValue(s);
                }
            }
        }
    };
    /**
     * Bits: 0x1 message, 0x2 type, 0x4 state, 0x8 email, 0x10 view model, 0x20 full refresh.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FeedbackActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the coordinator root, 1 a text view, 2 the email field, 3 the message
        // field, 4 the button, 5 the toolbar, 6 the scroll view and 7 the app bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 reserves observer slots 0 to 3 for the LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 4
                , (AppBarLayout) bindings[7]
                , (NestedScrollView) bindings[6]
        );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (MaterialToolbar) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Source id 1 is the text-view callback and id 2 is the button callback;
        // _internalCallbackOnClick switches on these ids.
        mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x20. That bit is part of every mask below, so one pass rereads all four
            // LiveData values and reattaches the listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration order in executeBindings: 0 message, 1 type, 2 state, 3
        // email. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageLiveData((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTypeView((LiveData) object, fieldId);
            case 2 :
                return onChangeStateLiveData((LiveData) object, fieldId);
            case 3 :
                return onChangeEmailLiveData((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeMessageLiveData(MutableLiveData messageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTypeView(LiveData typeView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateLiveData(LiveData stateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailLiveData(MutableLiveData emailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ActivityFeedbackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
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
        java.lang.String email = null;
        ProfileModel type = null;
        java.lang.String message = null;
        FeedbackState state = null;

        ActivityFeedbackViewModel viewModel = this.viewModel;
        // 0x3f covers all six bits. Inside, each block runs for its own bit, for the view-model
        // bit 0x10 or for the full-refresh bit 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after typing in the message field only bit 0x1 is set. 0x1 & 0x31 is
            // nonzero, so only the message is reread, and only mboundView3 is rewritten further
            // down.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no view model the LiveData stays null, updateLiveDataRegistration empties
                // slot 0, and message stays null, so the field is given null text.
                LiveData messageLiveData = null;
                if (viewModel != null) {
                    messageLiveData = viewModel.getMessageLiveData();
                }
                updateLiveDataRegistration(0, messageLiveData);
                if (messageLiveData != null) {
                    message = (java.lang.String) messageLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData typeLiveData = null;
                if (viewModel != null) {
                    typeLiveData = viewModel.getTypeView();
                }
                updateLiveDataRegistration(1, typeLiveData);
                if (typeLiveData != null) {
                    type = (ProfileModel) typeLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData stateLiveData = null;
                if (viewModel != null) {
                    stateLiveData = viewModel.getStateLiveData();
                }
                updateLiveDataRegistration(2, stateLiveData);
                if (stateLiveData != null) {
                    state = (FeedbackState) stateLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData emailLiveData = null;
                if (viewModel != null) {
                    emailLiveData = viewModel.getEmailLiveData();
                }
                updateLiveDataRegistration(3, emailLiveData);
                if (emailLiveData != null) {
                    email = (java.lang.String) emailLiveData.getValue();
                }
            }
        }
        // Watchers and click listeners are attached only on a full refresh. They read the view
        // model when they fire, so a new view model needs no new listeners.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingKt.bindFeedbackText(this.mboundView1, type);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, email);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, message);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the current state, which is null when the view model or its LiveData is
            // missing, to setVisibleForFeedback for the button.
            MaterialButtonBindingKt.setVisibleForFeedback(this.mboundView4, state);
        }
        // 0x30 is view model or full refresh, so the toolbar's navigation click is rebound only
        // when the view model is replaced; no LiveData is involved.
        if ((dirtyFlags & 0x30L) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.mboundView5, viewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ActivityFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.requestClose();
                }
                break;
            }
            case 2: {
                ActivityFeedbackViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submit();
                }
                break;
            }
        }
    }
}
