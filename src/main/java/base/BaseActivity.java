/*
 * Lazily creates one ActivityComponentManager per activity. Once a Context is available, it casts
 * the generated component to BaseActivityComponent and hands it the activity to inject. The
 * injected flag keeps injection to a single run, and view models get Hilt's default factory
 * wrapped around the superclass's factory.
 */
package base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import app.placepicker.PlacePickerActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base of the welcome and tags screens: owns the activity's component and injects the subclass
 * once a context exists, like the per-screen *InjectableActivity bases.
 */
public abstract class BaseActivity extends PlacePickerActivity implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked lock in getComponentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  protected BaseActivity() {
    // Registered in the constructor because the listener fires inside ComponentActivity's
    // onCreate, so injected fields are set by the time a subclass's super.onCreate returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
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
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag is set before injecting, so a repeated listener call or a subclass call does
    // nothing.
    if (!injected) {
      injected = true;
      ((BaseActivityComponent) generatedComponent()).inject(this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
