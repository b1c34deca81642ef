/*
 * Connects the activity to Hilt. A listener added in the constructor runs injectIfNeeded when the
 * context becomes available, and that method asks the lazily built activity component, as a
 * PromoterFormVisitor, to visit this instance as ActivityUpgradeToPromoterForm. The component
 * manager and the view-model factory both come from Hilt's activity helpers.
 */
package com.solrelin.android.presentation.compose.screen.promoter.form;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import promoterform.PromoterFormVisitor;

public abstract class PromoterFormInjectableActivity extends ComponentActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so subclasses must live in this package; registering here puts the listener
   * in place before any context is delivered.
   */
  PromoterFormInjectableActivity() {
    registerOnContextAvailableListener();
  }

  // Injects dependencies as soon as the activity's context is available.
  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The outer check skips locking once the volatile field is set; the inner check stops two racing
   * threads from both creating a manager.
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

  /**
   * The flag is set before visiting, so later callbacks do nothing, even if the first visit threw.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((PromoterFormVisitor) generatedComponent()).visit((ActivityUpgradeToPromoterForm) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
