/*
 * Static setter for the one injected field of ActivityShare.
 */
package share;

import com.solrelin.android.presentation.view.share.ActivityShare;
import bindings.BindingComponentHolder;
import javax.inject.Provider;

/**
 * Sets ActivityShare's injected fields.
 */
public final class ShareInjector {

  private ShareInjector() {
  }

  public static void injectBindingComponentHolder(ActivityShare instance, Provider<BindingComponentHolder> value) {
    // The Provider itself is stored, so a BindingComponentHolder is only obtained when the
    // activity calls get on it.
    instance.bindingComponentProvider = value;
  }
}
