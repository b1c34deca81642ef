/*
 * Base of the sign-up activity, on top of PlacePickerActivity. It builds its
 * ActivityComponentManager on first use. The listener added in the constructor injects the
 * ActivitySignup subclass through SignupActivityComponent when the context becomes available.
 * getDefaultViewModelProviderFactory passes the superclass factory to Hilt's activity factory,
 * which wraps it.
 */
package com.solrelin.android.presentation.view.signup;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import signupinjector.SignupActivityComponent;
import app.placepicker.PlacePickerActivity;

/**
 * Base for the sign-up screen: it owns the Hilt component for this activity and injects the concrete
 * subclass once a context exists.
 */
public abstract class BaseSignupActivity extends PlacePickerActivity implements GeneratedComponentManager {
  /**
   * Guards injectActivity: only the first call reaches the component, and later calls do nothing.
   */
  private boolean injected = false;

  private void registerContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        BaseSignupActivity.this.injectActivity();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Lazy, thread-safe init. The unlocked check skips the lock once the manager is set, and the
   * second check inside stops two racing threads from each creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((SignupActivityComponent) generatedComponent()).inject(UnsafeCasts.<ActivitySignup>unsafeCast(this));
    }
  }

  /**
   * Package-private, so only classes in this package can extend it. Registering here means the
   * listener exists before the context is attached.
   */
  BaseSignupActivity() {
    super();
    registerContextListener();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
    }
}
