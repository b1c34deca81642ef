/*
 * Binds the welcome screen to its view model: three clickable views call view-model actions, and
 * the uiState StateFlow drives the progress bar and the two buttons. Setting the view model, or a
 * new StateFlow value, sets a bit in mDirtyFlags. executeBindings then re-subscribes to the view
 * model's flow, reads its current WelcomeState, computes a buttons flag that is false only for a
 * LoadingState, and hands the state to the progress helper. The title text and click listeners are
 * set only on a full rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ProgressBarBindingKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.ViewStateBindingKt;
import app.callback.ClickHandler;
import com.google.android.material.button.MaterialButton;
import com.solrelin.android.R;
import com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel;
import com.solrelin.android.presentation.view.welcome.WelcomeState;
import kotlinx.coroutines.flow.StateFlow;

public class WelcomeContentBinding extends WelcomeBinding implements ClickHandler.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the text switcher, which has no bindings, by its id into slot 6 of the seven-slot
     * array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 StateFlow value changed, 2 view model replaced, 4 full rebind. invalidateAll
     * replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener skipClickListener;

    private final View.OnClickListener secondaryClickListener;

    private final CoordinatorLayout rootLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_switcher, 6);
    }

    public WelcomeContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private WelcomeContentBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots: 0 root, 1 title, 2 primary button, 3 secondary button, 4 progress bar, 5
        // subtitle, 6 text switcher. The 1 passed to super reserves one observed field, the
        // StateFlow.
        super(bindingComponent, view, 1, (TextSwitcher) objArr[6], (MaterialButton) objArr[2], (ProgressBar) objArr[4], (MaterialButton) objArr[3]);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objArr[0];
        this.rootLayout = coordinatorLayout;
        coordinatorLayout.setTag(null);
        TextView titleTextView = (TextView) objArr[1];
        this.titleView = titleTextView;
        titleTextView.setTag(null);
        TextView subtitleTextView = (TextView) objArr[5];
        this.subtitleView = subtitleTextView;
        subtitleTextView.setTag(null);
        MaterialButton primaryButtonView = this.primaryButton;
        primaryButtonView.setTag(null);
        ProgressBar progressBarView = this.progressBar;
        progressBarView.setTag(null);
        MaterialButton secondaryButtonView = this.secondaryButton;
        secondaryButtonView.setTag(null);
        setRootTag(view);
        // The ids passed to ClickHandler are the source ids _internalCallbackOnClick switches on:
        // 1 for the primary button, 2 for the secondary button, 3 for the subtitle.
        this.secondaryClickListener = new ClickHandler(this, 2);
        this.primaryClickListener = new ClickHandler(this, 1);
        this.skipClickListener = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeState((StateFlow) object, fieldId);
    }

    private boolean onChangeState(StateFlow<WelcomeState> uiState, int fieldId) {
        // Only fieldId 0, the notice that the flow's value changed, marks bit 1; returning true
        // then asks for a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void setViewModel(ActivityWelcomeViewModel activityWelcomeViewModel) {
        this.viewModel = activityWelcomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Source 1 starts an anonymous login, 2 calls onLoginClicked and 3 calls
        // onRegisterClicked. Any other id, or a null view model, does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    ActivityWelcomeViewModel activityWelcomeViewModel = this.viewModel;
                    if (activityWelcomeViewModel != null) {
                        activityWelcomeViewModel.onRegisterClicked();
                    }
                }
            } else {
                ActivityWelcomeViewModel activityWelcomeViewModel = this.viewModel;
                if (activityWelcomeViewModel != null) {
                    activityWelcomeViewModel.onLoginClicked();
                }
            }
        } else {
            ActivityWelcomeViewModel activityWelcomeViewModel = this.viewModel;
            if (activityWelcomeViewModel != null) {
                activityWelcomeViewModel.startAnonymousLogin();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean buttonsVisible = false;
        StateFlow uiState;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ActivityWelcomeViewModel activityWelcomeViewModel = this.viewModel;
        WelcomeState welcomeState = null;
        // 7 covers the StateFlow, view-model and full-rebind bits, so any of them causes the state
        // to be re-read.
        long stateChanged = 7 & dirtyFlags;
        if (stateChanged != 0) {
            if (activityWelcomeViewModel != null) {
                uiState = activityWelcomeViewModel.getUiState();
            } else {
                uiState = null;
            }
            // Slot 0 now observes the current view model's flow in place of any earlier one, so
            // later emissions reach onFieldChange.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, uiState);
            if (uiState != null) {
                welcomeState = (WelcomeState) uiState.getValue();
            }
            // Only a LoadingState makes this false. A null state, from a null view model or flow
            // value, leaves buttonsVisible true.
            buttonsVisible = !(welcomeState instanceof WelcomeState.LoadingState);
        }
        // The listeners and the app_name title depend on nothing bound, so they are set once per
        // full rebind.
        if ((dirtyFlags & 4) != 0) {
            TextView textView = this.titleView;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.app_name));
            this.subtitleView.setOnClickListener(this.skipClickListener);
            this.primaryButton.setOnClickListener(this.primaryClickListener);
            this.secondaryButton.setOnClickListener(this.secondaryClickListener);
        }
        if (stateChanged != 0) {
            // Both buttons get the same buttonsVisible value, and the progress helper receives the
            // same state it came from. For example, a LoadingState passes false to both buttons,
            // and any other state passes true.
            ViewStateBindingKt.setGoneUnlessTrue(this.primaryButton, buttonsVisible);
            ProgressBarBindingKt.updateWelcomeProgress(this.progressBar, welcomeState);
            ViewStateBindingKt.setGoneUnlessTrue(this.secondaryButton, buttonsVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 alone is enough because both masks in executeBindings include it.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
