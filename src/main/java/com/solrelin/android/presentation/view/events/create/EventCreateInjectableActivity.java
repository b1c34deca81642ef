/*
 * Supplies Hilt injection for a PlacePickerActivity. When the context becomes available, the
 * constructor's listener calls injectIfNeeded, which fetches the activity component from a lazily
 * created ActivityComponentManager. The component, as an EventCreateVisitor, then visits this
 * instance cast to ActivityEventCreate. View-model creation is routed through Hilt's activity
 * factory.
 */
package com.solrelin.android.presentation.view.events.create;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import eventcreate.EventCreateVisitor;
import app.placepicker.PlacePickerActivity;

public abstract class EventCreateInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  /**
   * Read without locking on the fast path; volatile guarantees that a non-null value refers to a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  EventCreateInjectableActivity() {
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

  /**
   * Runs once per activity, inside the lock while the field is still null; subclasses may override
   * it to supply another manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Requires the runtime type to be ActivityEventCreate, or the cast throws; injected is already
   * true by then, so no retry follows.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EventCreateVisitor) generatedComponent()).visit((ActivityEventCreate) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
