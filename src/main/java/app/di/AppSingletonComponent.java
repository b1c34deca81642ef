package app.di;

import com.solrelin.android.SolreLinApp;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The application-wide component: the application holds it, activities reach their retained
 * component through retainedComponentBuilder().
 */
public abstract class AppSingletonComponent implements SingletonComponent, GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

  /**
   * Fills the application's injected fields from this component's graph. Each of them stays unset
   * until this runs.
   */
  public abstract void injectSolreLinApp(SolreLinApp app);
}
