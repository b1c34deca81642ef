/*
 * Continuation that retries once when the task failed with an error that zzacf.zzb accepts. It
 * asks RecaptchaManager for a fresh token, passing true along with the tenant and action, and
 * chains the wrapped continuation onto it. Any other outcome, success included, returns the
 * original task unchanged.
 */
package auth.internal;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzacf;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

final class RecaptchaCallWrapper implements Continuation {
  private final RecaptchaManager recaptchaClient;
  private final RecaptchaAction action;
  private final Continuation continuation;
  private final String tenantId;

  RecaptchaCallWrapper(
      String tenantId,
      RecaptchaManager recaptchaClient,
      RecaptchaAction action,
      Continuation continuation) {
    this.tenantId = tenantId;
    this.recaptchaClient = recaptchaClient;
    this.action = action;
    this.continuation = continuation;
  }

  @Override
  public final Object then(Task task) {
    // A failed task with no exception makes checkNotNull throw.
    if (!task.isSuccessful()
        && zzacf.zzb(Preconditions.checkNotNull(task.getException()))) {
      if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO)) {
        Log.i(
            "RecaptchaCallWrapper",
            "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                + tenantId);
      }
      // The retry chains the wrapped continuation rather than this wrapper, so each wrapper
      // retries at most once.
      return recaptchaClient.getToken(tenantId, true, action).continueWithTask(continuation);
    } else {
      return task;
    }
  }
}
