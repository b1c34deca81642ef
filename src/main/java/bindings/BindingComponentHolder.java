package bindings;

import app.di.BindingComponent;

/**
 * Hands out the data-binding component the share screen sets as the default one.
 */
public interface BindingComponentHolder {
  /**
   * BindingComponent here is the app.di type, not androidx.databinding's DataBindingComponent.
   */
  BindingComponent dataBindingComponent();
}
