/*
 * Assigns a WorkManager to ActivityEventCreate's workManager field; the private constructor leaves
 * only the static setter to call.
 */
package eventcreate;

import com.solrelin.android.presentation.view.events.create.ActivityEventCreate;
import androidx.work.WorkManager;

/**
 * Sets ActivityEventCreate's injected fields.
 */
public final class EventCreateInjector {

  private EventCreateInjector() {
  }

  public static void injectWorkManager(ActivityEventCreate instance, WorkManager value) {
    instance.workManager = value;
  }
}
