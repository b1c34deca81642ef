/*
 * Hooks the activity into Hilt injection. The constructor registers a context-available listener
 * that calls injectIfNeeded, which gets the activity component from a lazily created
 * ActivityComponentManager and passes this instance, as ActivityBookmarksCompose, to the
 * component's accept method. View models come from Hilt's activity factory.
 */
package com.solrelin.android.presentation.compose.screen.bookmark;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.bookmark.ui.BookmarkComposeVisitor;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookmarksComposeInjectableActivity extends ComponentActivity implements GeneratedComponentManager {
  /**
   * Created at most once, under componentManagerLock; volatile so a thread that reads a non-null
   * value also sees the fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so repeat callbacks skip injection and a call that throws is
   * not retried.
   */
  private boolean injected = false;

  BookmarksComposeInjectableActivity() {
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

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The runtime instance must really be an ActivityBookmarksCompose, otherwise the explicit cast
   * after unsafeCast throws ClassCastException.
   */
  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((BookmarkComposeVisitor) generatedComponent()).accept((ActivityBookmarksCompose) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which stays the delegate for view models Hilt does not supply.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
