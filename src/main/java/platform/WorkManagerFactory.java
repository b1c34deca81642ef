/*
 * Hands out WorkManager.getInstance for the given context; the private constructor makes the class
 * static-only.
 */
package platform;

import android.content.Context;

import androidx.work.WorkManager;

/**
 * Provides the WorkManager the event screens and their work managers enqueue the workers on.
 */
public final class WorkManagerFactory {

  private WorkManagerFactory() {
  }

  public static WorkManager provide(Context context) {
    return WorkManager.getInstance(context);
  }
}
