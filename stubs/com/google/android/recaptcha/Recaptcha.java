// Stand-in for reCAPTCHA's Recaptcha entry point (attestation is a service, not served).
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        // Always succeeds; the real call can fail.
        return Tasks.forResult(new RecaptchaTasksClient(siteKey));
    }
}
