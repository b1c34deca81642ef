// Stand-in for reCAPTCHA's RecaptchaTasksClient (attestation is a service, not served): a plain
// client that hands out a token naming the site key and the action.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class RecaptchaTasksClient {
    private final String siteKey;

    RecaptchaTasksClient(String siteKey) {
        this.siteKey = siteKey;
    }

    public Task<String> executeTask(RecaptchaAction action) {
        // Made here, not by the reCAPTCHA service.
        return Tasks.forResult("recaptcha-" + siteKey + "-" + action.getAction() + "-" + UUID.randomUUID());
    }
}
