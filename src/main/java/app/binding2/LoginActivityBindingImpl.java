/*
 * Binds the login screen to an ActivityLoginViewModel in both directions. executeBindings reads
 * the view model's emailInput, passwordInput and uiState LiveData, observes each one, and pushes
 * their values into the text fields and into the enabled and visible state of the buttons, link
 * and progress bar. Typing flows back through text watchers that call the inverse listeners, which
 * write the field text into the matching MutableLiveData. LiveData changes arrive in
 * onFieldChange, set a dirty bit and request a rebind. Clicks and the sign-in button's retry
 * callback are routed by numeric id to view model methods.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrelin.android.presentation.view.login.ActivityLoginViewModel;
import com.solrelin.android.presentation.view.login.LoginAction;

import app.binding.MaterialToolbarBindingKt;
import app.binding.SignInButtonBindingKt;
import app.binding.ViewStateBindingKt;
import kotlin.Unit;
import app.callback.ClickHandler;
import handlers.SignInStateHandler;

import androidx.databinding.adapters.TextViewBindingAdapter;

//region generated code
public class LoginActivityBindingImpl extends LoginActivityBinding implements ClickHandler.ClickListener, SignInStateHandler.RetryListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    private final com.google.android.material.textfield.TextInputEditText emailInput;
    private final com.google.android.material.textfield.TextInputEditText passwordInput;
    private final com.google.android.gms.common.SignInButton signInButton2;
    private final android.widget.TextView registerLink;
    // listeners
    private final android.view.View.OnClickListener onSignInClick;
    private final android.view.View.OnClickListener onRegisterClick;
    /**
     * Built from SignInStateHandler with id 2 and handed to bindSignInMethod. The handler is given
     * this binding as its RetryListener.
     */
    private final kotlin.jvm.functions.Function0 signInState;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput.value
            java.lang.String viewModelEmailInputGetValue = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel
            ActivityLoginViewModel viewModel = LoginActivityBindingImpl.this.viewModel;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;
            // viewModel.emailInput
            MutableLiveData viewModelEmailInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailInput = viewModel.getEmailInput();
                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {

                    // Changing the LiveData value comes back through onEmailChanged as bit 0x1,
                    // which rebinds the email text.
                    viewModelEmailInput.setValue(viewModelEmailInputGetValue);
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field and viewModel.passwordInput.
     */
    private InverseBindingListener passwordInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordInput.value
            java.lang.String viewModelPasswordInputGetValue = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.passwordInput != null
            boolean viewModelPasswordInputJavaLangObjectNull = false;
            // viewModel
            ActivityLoginViewModel viewModel = LoginActivityBindingImpl.this.viewModel;
            // viewModel.passwordInput
            MutableLiveData viewModelPasswordInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordInput = viewModel.getPasswordInput();
                viewModelPasswordInputJavaLangObjectNull = (viewModelPasswordInput) != (null);
                if (viewModelPasswordInputJavaLangObjectNull) {

                    viewModelPasswordInput.setValue(viewModelPasswordInputGetValue);
                }
            }
        }
    };

    public LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills eight slots, 0 to 7, which the private constructor reads by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are the LiveData observer slots: 0 for email, 1 for uiState and 2 for
        // password. The same numbers are used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ProgressBar) bindings[7]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.emailInput.setTag(null);
        this.passwordInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        // The gms SignInButton at slot 5 is a different view from the MaterialButton signInButton
        // at slot 4.
        this.signInButton2 = (com.google.android.gms.common.SignInButton) bindings[5];
        this.signInButton2.setTag(null);
        this.registerLink = (android.widget.TextView) bindings[6];
        this.registerLink.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.signInButton.setTag(null);
        setRootTag(root);
        // listeners
        this.onSignInClick = new ClickHandler(this, 3);
        this.onRegisterClick = new ClickHandler(this, 1);
        this.signInState = new SignInStateHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. The other bits are 0x1 for the email value, 0x2 for
                // uiState, 0x4 for the password value and 0x8 for the view model.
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
    public void setViewModel(ActivityLoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model bit 0x8 appears in every mask (0x19, 0x1a, 0x1c, 0x18). A new view
            // model therefore re-reads all three LiveData, re-registers their observers and
            // rebinds the toolbar.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings. Other slots
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onEmailChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onResultChanged((LiveData) object, fieldId);
            case 2 :
                return onPasswordChanged((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // property id 0 stands for a change of the whole observed value
    private boolean onEmailChanged(MutableLiveData ViewModelEmailInput, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultChanged(LiveData ViewModelUiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordChanged(MutableLiveData ViewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field
        ActivityLoginViewModel viewModel = this.viewModel;
        // read viewModel.uiState.value instanceof Loading
        boolean viewModelUiStateValueLoading = false;
        // viewModel.passwordInput
        MutableLiveData viewModelPasswordInput = null;
        // read viewModel.uiState
        LiveData viewModelUiState = null;
        // viewModel.uiState.value
        LoginAction viewModelUiStateValue = null;
        // viewModel.passwordInput.value
        java.lang.String viewModelPasswordInputValue = null;
        // viewModel.emailInput
        MutableLiveData viewModelEmailInput = null;
        // read !(viewModel.uiState.value instanceof Loading)
        boolean viewModelUiStateValueEnabled = false;
        // read viewModel.emailInput.value
        java.lang.String viewModelEmailInputValue = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Computed once and reused by all three LiveData reads below.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Mask 0x1f is any bit at all, so every pass that has something to do enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x19 is the full bit, the view model bit and the email value bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.emailInput
                        viewModelEmailInput = viewModel.getEmailInput();
                    }

                    // If the view model is null, a null registration stops observing the previous
                    // emailInput, and the email text is then set to null.
                    updateLiveDataRegistration(0, viewModelEmailInput);

                    if (viewModelEmailInput != null) {
                        // read viewModel.emailInput.value
                        viewModelEmailInputValue = (java.lang.String) viewModelEmailInput.getValue();
                    }
            }
            // Mask 0x1a is the full bit, the view model bit and the uiState bit.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.uiState
                        viewModelUiState = viewModel.getUiState();
                    }

                    updateLiveDataRegistration(1, viewModelUiState);

                    if (viewModelUiState != null) {
                        // read viewModel.uiState.value
                        viewModelUiStateValue = (LoginAction) viewModelUiState.getValue();
                    }

                    // read viewModel.uiState.value instanceof Loading
                    viewModelUiStateValueLoading = (viewModelUiStateValue instanceof LoginAction.Skip);
                    // read !(viewModel.uiState.value instanceof Loading)
                    viewModelUiStateValueEnabled = !viewModelUiStateValueLoading;
            }
            // Mask 0x1c is the full bit, the view model bit and the password value bit.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.passwordInput
                        viewModelPasswordInput = viewModel.getPasswordInput();
                    }

                    updateLiveDataRegistration(2, viewModelPasswordInput);

                    if (viewModelPasswordInput != null) {
                        // read viewModel.passwordInput.value
                        viewModelPasswordInputValue = (java.lang.String) viewModelPasswordInput.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailInputValue);
        }
        // These are wired only on a full pass. registerLink gets id 3, which calls
        // onForgotPasswordClicked, and signInButton gets id 1, which calls onLoginClicked.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputListener);
            SignInButtonBindingKt.bindSignInMethod(this.signInButton2, this.signInState);
            this.registerLink.setOnClickListener(this.onSignInClick);
            this.signInButton.setOnClickListener(this.onRegisterClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordInputValue);
        }
        // When uiState holds a LoginAction.Skip, both buttons and the link are passed false for
        // visibility and the progress bar true. Any other value, including null, reverses all of
        // these.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewStateBindingKt.setEnabledUnlessLoading(this.signInButton2, viewModelUiStateValue);
            ViewStateBindingKt.setGoneUnlessTrue(this.signInButton2, viewModelUiStateValueEnabled);
            ViewStateBindingKt.setEnabledUnlessLoading(this.registerLink, viewModelUiStateValue);
            ViewStateBindingKt.setGoneUnlessTrue(this.registerLink, viewModelUiStateValueEnabled);
            ViewStateBindingKt.setGoneUnlessTrue(this.progressBar, viewModelUiStateValueLoading);
            ViewStateBindingKt.setEnabledUnlessLoading(this.signInButton, viewModelUiStateValue);
            ViewStateBindingKt.setGoneUnlessTrue(this.signInButton, viewModelUiStateValueEnabled);
        }
        // The toolbar is rebound when the view model changes or on a full pass. A null view model
        // is passed through as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            MaterialToolbarBindingKt.bindNavigationClick(this.toolbar, viewModel);
        }
    }
    // callback impls
    @Override
    public final Unit onRetry(int callbackArg_0) {
        // viewModel
        ActivityLoginViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.navigateToSignUp()
            viewModel.navigateToSignUp();
        }
        return null;
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ActivityLoginViewModel viewModel = this.viewModel;

        // Id 2 never reaches this switch because it goes to the sign-in state handler. Unknown ids
        // and a null view model do nothing.
        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull){
                    viewModel.onLoginClicked();
                }
                return;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull){
                    viewModel.onForgotPasswordClicked();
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
