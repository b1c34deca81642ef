/*
 * Assigns a WorkManager to ActivityEvent's workManager field; the private constructor leaves only
 * the static setter.
 */
package eventdetail;

import com.solrelin.android.presentation.view.events.detail.ActivityEvent;
import androidx.work.WorkManager;

/**
 * Sets ActivityEvent's injected fields.
 */
public final class EventDetailInjector {

  private EventDetailInjector() {
  }

  public static void injectWorkManager(ActivityEvent instance, WorkManager value) {
    instance.workManager = value;
  }
}
