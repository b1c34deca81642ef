/*
 * Adds Hilt injection on top of PlacePickerActivity. The constructor registers a context-available
 * listener whose injectIfNeeded call gets the activity component from a lazily created
 * ActivityComponentManager. The component, as a BookmarksVisitor, then visits this instance cast
 * to ActivityBookmarks. Default view models are produced through Hilt's activity factory.
 */
package com.solrelin.android.presentation.view.bookmarks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import bookmarks.BookmarksVisitor;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.placepicker.PlacePickerActivity;

public abstract class BookmarksInjectableActivity extends PlacePickerActivity implements GeneratedComponentManager {
  /**
   * Null until the first getComponentManager call; volatile so the reference published inside the
   * lock is seen fully built by other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  BookmarksInjectableActivity() {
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
   * Called only under componentManagerLock and only while the field is null, so an override runs
   * once per activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * If the instance is not an ActivityBookmarks at runtime, the cast throws ClassCastException
   * after injected is already true.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BookmarksVisitor) generatedComponent()).visit((ActivityBookmarks) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
