/*
 * Implements RecaptchaClientProvider by passing the application and site key straight to
 * Recaptcha.getTasksClient and returning its task.
 */
package auth.internal;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;

/** Initializes Recaptcha Task Client using Recaptcha SDK. */
final class RecaptchaTasksClientProvider implements RecaptchaClientProvider {

  @Override
  public final Task getTasksClient(Application application, String siteKey) {
    return Recaptcha.getTasksClient(application, siteKey);
  }
}
