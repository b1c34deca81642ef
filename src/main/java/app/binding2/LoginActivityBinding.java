/*
 * Declares the login screen binding. It exposes the progress bar, toolbar and Material sign-in
 * button as public views and holds the ActivityLoginViewModel as the bound variable, set through
 * setViewModel.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.solrelin.android.presentation.view.login.ActivityLoginViewModel;

//region generated code
public abstract class LoginActivityBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;

  public final MaterialButton signInButton;

  protected ActivityLoginViewModel viewModel;

  /**
   * Stores the views mapped by the implementing class.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, MaterialToolbar toolbar, MaterialButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.signInButton = signInButton;
  }

  public abstract void setViewModel(ActivityLoginViewModel viewModel);
}
//endregion
