/*
 * Makes a PlacePickerActivity injectable by Hilt. A context-available listener added in the
 * constructor triggers injectIfNeeded, which gets the activity component through
 * getComponentManager. The component, as an EventsVisitor, then visits this instance cast to
 * ActivityEvents. The component manager is built lazily and once, and view models use Hilt's
 * activity factory.
 */
package com.solrelin.android.presentation.view.events;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import events.EventsVisitor;
import app.placepicker.PlacePickerActivity;

public abstract class EventsInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can subclass it; the listener is attached
   * before the activity can receive its context.
   */
  EventsInjectableActivity() {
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
    // Each call goes through getComponentManager, so the first caller, whether injection or
    // another lookup, triggers creation of the manager.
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag flips first, so a second callback, or one after a failed visit, skips injection.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((EventsVisitor) generatedComponent()).visit((ActivityEvents) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
