/*
 * The supplier given to ApplicationComponentManager runs only on the first generatedComponent call
 * and builds AppComponent over this application. hiltInternalInject then casts that component to
 * AppSingletonComponent and passes this object in, guarded by a flag so injection happens once.
 */
package base;

import android.app.Application;

import androidx.annotation.CallSuper;

import com.solrelin.android.SolreLinApp;

import app.di.AppComponent;
import app.di.AppSingletonComponent;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Holds the app's component (AppComponent), built on first use over the application context, and
 * injects SolreLinApp in onCreate before its own code runs.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return AppComponent.builder()
          .applicationContextModule(new ApplicationContextModule(BaseApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void hiltInternalInject() {
    // The cast to the application subclass is only checked at the call, so it throws
    // ClassCastException if the running application is some other subclass of this base.
    if (!injected) {
      injected = true;
      ((AppSingletonComponent) generatedComponent()).injectSolreLinApp(UnsafeCasts.<SolreLinApp>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so a subclass that calls super.onCreate first sees all
    // its injected fields set.
    hiltInternalInject();
    super.onCreate();
  }
}
