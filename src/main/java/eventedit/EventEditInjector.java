/*
 * Assigns a WorkManager to ActivityEventEdit's workManager field; the private constructor leaves
 * only the static setter to call.
 */
package eventedit;

import com.solrelin.android.presentation.view.events.edit.ActivityEventEdit;
import androidx.work.WorkManager;

/**
 * Sets ActivityEventEdit's injected fields.
 */
public final class EventEditInjector {

  private EventEditInjector() {
  }

  public static void injectWorkManager(ActivityEventEdit instance, WorkManager value) {
    instance.workManager = value;
  }
}
