/*
 * Abstract base for the welcome screen binding. It holds the text switcher, the two buttons and
 * the progress bar that a subclass passes to the constructor, plus the view model that subclasses
 * store through setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.solrelin.android.presentation.view.welcome.ActivityWelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {

    public final TextSwitcher textSwitcher;
    public final MaterialButton primaryButton;
    public final ProgressBar progressBar;
    public final MaterialButton secondaryButton;

    /**
     * Defaults to null; the subclass shown here checks it for null before each use.
     */
    protected ActivityWelcomeViewModel viewModel;

    protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextSwitcher textSwitcher, MaterialButton primaryButton, ProgressBar progressBar, MaterialButton secondaryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textSwitcher = textSwitcher;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(ActivityWelcomeViewModel activityWelcomeViewModel);
}
