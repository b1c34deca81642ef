/*
 * Binds a signup layout to an ActivitySignupViewModel in both directions. executeBindings writes
 * three text fields from view-model LiveData, and inverse-binding listeners installed on a full
 * refresh write each field's text back into that same LiveData. A fourth LiveData, the signup
 * state, controls the visibility and enabled state of the buttons, the login text and the progress
 * bar. Click and action handlers route taps to view-model methods by id, and dirtyFlags tracks
 * which LiveData, the view model or a full refresh needs rebinding.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solrelin.android.presentation.view.signup.ActivitySignupViewModel;
import com.solrelin.android.presentation.view.signup.SignupResult;

public class SignupBinding extends ActivitySignupBinding implements app.callback.ClickHandler.ClickListener, app.callback.ActionHandler.ActionListener {

    /**
     * With no included layouts and no untagged views, mapBindings finds all nine views by their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts EMPTY_INCLUDES = null;

    private static final SparseIntArray EMPTY_SPARSE_VIEWS = null;

    private final CoordinatorLayout coordinatorLayout;

    private final TextInputEditText emailEditText;

    private final SignInButton signInButton;

    private final TextView loginTextView;

    private final View.OnClickListener loginClickListener;

    private final View.OnClickListener signupClickListener;

    private final kotlin.jvm.functions.Function0 signInButtonCallback;

    /**
     * Reads the email field's text and stores it in getEmail(); with no view model or no LiveData
     * the text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener emailChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(SignupBinding.this.emailEditText);
            ActivitySignupViewModel localViewModel = SignupBinding.this.viewModel;

            if (!(localViewModel == null)) {
                androidx.lifecycle.MutableLiveData emailLiveData = localViewModel.getEmail();

                if (!(emailLiveData == null)) {
                    emailLiveData.setValue(currentText);
                }

            }
        }
    };

    private final TextInputEditText firstNameEditText;
    /**
     * Stores the firstNameEditText text in getPassword(), the same LiveData that executeBindings
     * writes into this field, so the field and that LiveData mirror each other.
     */
    private androidx.databinding.InverseBindingListener firstNameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(SignupBinding.this.firstNameEditText);

            ActivitySignupViewModel localViewModel = SignupBinding.this.viewModel;

            if (!(localViewModel == null)) {
                androidx.lifecycle.MutableLiveData passwordLiveData = localViewModel.getPassword();

                if (!(passwordLiveData == null)) {
                    passwordLiveData.setValue(currentText);
                }
            }
        }
    };

    private final TextInputEditText lastNameEditText;
    /**
     * Stores the lastNameEditText text in getConfirmPassword(), which executeBindings in turn
     * writes back into lastNameEditText.
     */
    private androidx.databinding.InverseBindingListener lastNameChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String currentText = TextViewBindingAdapter.getTextString(SignupBinding.this.lastNameEditText);

            ActivitySignupViewModel localViewModel = SignupBinding.this.viewModel;

            if (!(localViewModel == null)) {
                androidx.lifecycle.MutableLiveData confirmPasswordLiveData = localViewModel.getConfirmPassword();

                if (!(confirmPasswordLiveData == null)) {
                    confirmPasswordLiveData.setValue(currentText);
                }

            }
        }
    };

    /**
     * Bit map: 0x1 is slot 0 (getConfirmPassword), 0x2 slot 1 (state), 0x4 slot 2 (getEmail), 0x8
     * slot 3 (getPassword), 0x10 the view model and 0x20 a full refresh. The -1 start value is
     * replaced by 0x20 in the constructor.
     */
    private long dirtyFlags = -1L;

    public SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, EMPTY_INCLUDES, EMPTY_SPARSE_VIEWS));
    }

    private SignupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per LiveData registration slot 0 to 3.
        super(bindingComponent, root, 4
                , (ProgressBar) bindings[8]
                , (MaterialToolbar) bindings[1]
                , (MaterialButton) bindings[5]
        );
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.emailEditText = (TextInputEditText) bindings[2];
        this.emailEditText.setTag(null);
        this.firstNameEditText = (TextInputEditText) bindings[3];
        this.firstNameEditText.setTag(null);
        this.lastNameEditText = (TextInputEditText) bindings[4];
        this.lastNameEditText.setTag(null);
        this.signInButton = (SignInButton) bindings[6];
        this.signInButton.setTag(null);
        this.loginTextView = (TextView) bindings[7];
        this.loginTextView.setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.button.setTag(null);
        setRootTag(root);

        // listeners
        this.loginClickListener = new app.callback.ClickHandler(this, 3);
        // Ids 3 (the login text, set above) and 1 (the signup button) are the cases onClick's
        // switch handles, and id 2 belongs to the sign-in button's ActionHandler.
        this.signupClickListener = new app.callback.ClickHandler(this, 1);
        this.signInButtonCallback = new app.callback.ActionHandler(this, 2);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is getConfirmPassword, 1
        // getState, 2 getEmail and 3 getPassword.
        switch (localFieldId) {
            case 0:
                return onChangeEmailLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeStateLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeFirstNameLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeLastNameLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 sets 0x1, which executeBindings handles under mask 0x31 by re-reading
     * getConfirmPassword into lastNameEditText.
     */
    private boolean onChangeEmailLiveData(androidx.lifecycle.MutableLiveData EmailLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 sets 0x2, which executeBindings handles under mask 0x32 by re-reading the state and
     * updating the controls and the progress bar.
     */
    private boolean onChangeStateLiveData(LiveData stateLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 2 sets 0x4, which executeBindings handles under mask 0x34 by re-reading getEmail into
     * emailEditText.
     */
    private boolean onChangeFirstNameLiveData(androidx.lifecycle.MutableLiveData FirstNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Slot 3 sets 0x8, which executeBindings handles under mask 0x38 by re-reading getPassword
     * into firstNameEditText.
     */
    private boolean onChangeLastNameLiveData(androidx.lifecycle.MutableLiveData LastNameLiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(ActivitySignupViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 lies in every value mask (0x31, 0x32, 0x34, 0x38 and 0x30), so a new view model
            // re-reads all four LiveData and rebinds the toolbar. It does not reinstall the
            // listeners, which only 0x20 installs, because they read this.viewModel at event time.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final kotlin.Unit onCreateLoading(int loginBtnCallbackArg_0) {
        ActivitySignupViewModel localViewModel = this.viewModel;

        if (!(localViewModel == null)) {
            localViewModel.onLoginClicked();
        }

        return null;
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Id 3 (the login text) calls onTermsClicked and id 1 (the signup button) calls
        // onSignupClicked; other ids and a null view model do nothing.
        switch (sourceId) {
            case 3: {
                ActivitySignupViewModel localViewModel = this.viewModel;

                if (!(localViewModel == null)) {
                    localViewModel.onTermsClicked();
                }

                break;
            }
            case 1: {
                ActivitySignupViewModel localViewModel = this.viewModel;

                if (!(localViewModel == null)) {
                    localViewModel.onSignupClicked();
                }

                break;
            }

        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlag;

        synchronized (this) {
            dirtyFlag = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }

        ActivitySignupViewModel localViewModel = this.viewModel;
        // Shown-flag for the buttons and login text, true while not pending. It keeps its false
        // default when the state block is skipped.
        boolean controlsShown = false;
        String viewModelLastNameLiveDataGet;
        SignupResult viewModelStateLiveDataSignUpInProgressGet;
        boolean viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet;
        String viewModelEmailLiveDataGet;
        String viewModelFirstNameLiveDataGet;

        // 0x3f covers all six input bits; when none is set, every value stays null or false.
        if ((dirtyFlag & 0x3fL) != 0L) {
            if ((dirtyFlag & 0x31L) != 0L) {
                LiveData confirmPasswordLiveData;
                if (localViewModel != null) {
                    confirmPasswordLiveData = localViewModel.getConfirmPassword();
                } else {
                    confirmPasswordLiveData = null;
                }
                updateLiveDataRegistration(0, confirmPasswordLiveData);
                if (confirmPasswordLiveData != null) {
                    // This value is the one shown in lastNameEditText below.
                    viewModelLastNameLiveDataGet = (String) confirmPasswordLiveData.getValue();
                } else {
                    viewModelLastNameLiveDataGet = null;
                }
            } else {
                viewModelLastNameLiveDataGet = null;
            }

            if ((dirtyFlag & 0x32L) != 0L) {
                LiveData stateLiveData;
                if (localViewModel != null) {
                    stateLiveData = localViewModel.getState();
                } else {
                    stateLiveData = null;
                }
                updateLiveDataRegistration(1, stateLiveData);
                if (stateLiveData != null) {
                    viewModelStateLiveDataSignUpInProgressGet = (SignupResult) stateLiveData.getValue();
                } else {
                    viewModelStateLiveDataSignUpInProgressGet = null;
                }
                // A null state is not Pending, so it counts as not in progress: the controls are
                // shown and the progress bar is hidden. A Pending state gives controlsShown false
                // and shows the progress bar.
                viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet = viewModelStateLiveDataSignUpInProgressGet instanceof SignupResult.Pending;
                controlsShown = !viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet;
            } else {
                viewModelStateLiveDataSignUpInProgressGet = null;
                viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet = false;
            }

            if ((dirtyFlag & 0x34L) != 0L) {
                LiveData emailLiveData;
                if (localViewModel != null) {
                    emailLiveData = localViewModel.getEmail();
                } else {
                    emailLiveData = null;
                }
                updateLiveDataRegistration(2, emailLiveData);
                if (emailLiveData != null) {
                    viewModelEmailLiveDataGet = (String) emailLiveData.getValue();
                } else {
                    viewModelEmailLiveDataGet = null;
                }
            } else {
                viewModelEmailLiveDataGet = null;
            }

            if ((dirtyFlag & 0x38L) != 0L) {
                LiveData passwordLiveData;
                if (localViewModel != null) {
                    passwordLiveData = localViewModel.getPassword();
                } else {
                    passwordLiveData = null;
                }
                updateLiveDataRegistration(3, passwordLiveData);
                if (passwordLiveData != null) {
                    // This value is the one shown in firstNameEditText below.
                    viewModelFirstNameLiveDataGet = (String) passwordLiveData.getValue();
                } else {
                    viewModelFirstNameLiveDataGet = null;
                }
            } else {
                viewModelFirstNameLiveDataGet = null;
            }
        } else {
            viewModelLastNameLiveDataGet = null;
            viewModelStateLiveDataSignUpInProgressGet = null;
            viewModelEmailLiveDataGet = null;
            viewModelFirstNameLiveDataGet = null;
            viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet = false;
        }

        if ((dirtyFlag & 0x34L) != 0L) {
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailLiveDataGet);
        }
        if ((dirtyFlag & 0x20L) != 0L) {
            // Installed only on a full refresh; the inverse listeners look up the view model when
            // the text changes, so swapping view models needs no new watchers.
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameEditText, null, null, null, firstNameChangedListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameEditText, null, null, null, lastNameChangedListener);
            app.binding.SignInButtonBindingKt.bindSignInMethod(this.signInButton,
                    this.signInButtonCallback);
            this.loginTextView.setOnClickListener(this.loginClickListener);
            this.button.setOnClickListener(this.signupClickListener);
        }
        if ((dirtyFlag & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.firstNameEditText, viewModelFirstNameLiveDataGet);
        }
        if ((dirtyFlag & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameEditText, viewModelLastNameLiveDataGet);
        }
        if ((dirtyFlag & 0x32L) != 0L) {
            // The sign-in button, login text and signup button are enabled and shown together
            // while not pending, and the progress bar is shown only while pending.
            app.binding.ViewStateBindingKt.setEnabledUnlessSigningUp(this.signInButton, viewModelStateLiveDataSignUpInProgressGet);
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.signInButton, controlsShown);
            app.binding.ViewStateBindingKt.setEnabledUnlessSigningUp(this.loginTextView, viewModelStateLiveDataSignUpInProgressGet);
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.loginTextView, controlsShown);
            app.binding.ProgressBarBindingKt.updateSignupProgress(this.progressBar, viewModelStateLiveDataSignUpInProgressGet);
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.progressBar, viewModelStateLiveDataSignUpInProgressGetStateIsSignUpInProgressGet);
            app.binding.ViewStateBindingKt.setEnabledUnlessSigningUp(this.button, viewModelStateLiveDataSignUpInProgressGet);
            app.binding.ViewStateBindingKt.setGoneUnlessTrue(this.button, controlsShown);
        }
        if ((dirtyFlag & 0x30L) != 0L) {
            // Toolbar navigation takes the view model, so it is rebound on a new view model or a
            // full refresh (0x30).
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
            // Assigning 0x20 alone is enough, because every mask tested in executeBindings
            // includes 0x20.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
