package auth.internal;

import android.app.Application;

import com.google.android.gms.tasks.Task;

/**
 * A provider that's responsible for initializing the reCAPTCHA client.
 */
public interface RecaptchaClientProvider {

  /**
   * Initialize the reCAPTCHA client, which uses the reCAPTCHA SDK.
   *
   * @param application the current application.
   * @param siteKey the reCAPTCHA site key.
   * @return a task that yields the reCAPTCHA tasks client.
   */
  Task getTasksClient(Application application, String siteKey);
}
