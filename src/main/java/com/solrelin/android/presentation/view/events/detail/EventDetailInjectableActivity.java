/*
 * Gives a PlacePickerActivity subclass Hilt injection. A listener registered in the constructor
 * runs injectIfNeeded when the context arrives. That method has the activity component, from a
 * lazily created ActivityComponentManager, visit this instance as ActivityEvent through
 * EventDetailVisitor. Default view models go through Hilt's activity factory.
 */
package com.solrelin.android.presentation.view.events.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import eventdetail.EventDetailVisitor;
import app.placepicker.PlacePickerActivity;

public abstract class EventDetailInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the visit happens at most once per instance; it is set before the visit, so an
   * exception there is not retried.
   */
  private boolean injected = false;

  EventDetailInjectableActivity() {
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
   * Double-checked creation: the outer check avoids locking once set, and the inner one keeps
   * racing first calls from building two managers.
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

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EventDetailVisitor) generatedComponent()).visit((ActivityEvent) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory as the delegate for view models Hilt does not create.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
