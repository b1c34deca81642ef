/*
 * Lets Hilt inject a PlacePickerActivity subclass. When the activity's context becomes available,
 * the listener from the constructor calls injectIfNeeded, which takes the activity component from
 * a lazily created ActivityComponentManager. The component, as an EventSearchVisitor, then visits
 * this instance cast to ActivityEventSearch. Hilt's activity factory supplies default view models.
 */
package com.solrelin.android.presentation.view.events.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import eventsearch.EventSearchVisitor;
import app.placepicker.PlacePickerActivity;

public abstract class EventSearchInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  /**
   * Null until first requested; written once under componentManagerLock and volatile so the
   * unlocked read sees a complete object.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  EventSearchInjectableActivity() {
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
   * Called only while the field is null and the lock is held, so each activity gets one manager
   * even if this is overridden.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The instance must be an ActivityEventSearch at runtime or the cast throws; injected is set
   * beforehand, so there is no retry.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EventSearchVisitor) generatedComponent()).visit((ActivityEventSearch) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
