/*
 * Adds Hilt injection to a PlacePickerActivity subclass. The constructor attaches a
 * context-available listener that calls injectIfNeeded, which obtains the activity component via a
 * lazily built ActivityComponentManager. The component, typed as EventEditVisitor, then visits
 * this instance cast to ActivityEventEdit. View models come from Hilt's activity factory.
 */
package com.solrelin.android.presentation.view.events.edit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import eventedit.EventEditVisitor;
import app.placepicker.PlacePickerActivity;

public abstract class EventEditInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, limiting subclasses to this package; adding the listener here means it is
   * registered before any context is delivered.
   */
  EventEditInjectableActivity() {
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
   * The lock and second null check allow only one manager per activity; volatile makes the
   * finished manager visible to other threads.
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
   * Flag first, then visit: repeat callbacks do nothing, and if the cast or visit throws,
   * injection is not attempted again.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EventEditVisitor) generatedComponent()).visit((ActivityEventEdit) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
