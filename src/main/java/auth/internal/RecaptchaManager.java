package auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/** Fetches reCAPTCHA tokens for a tenant; forceRefresh reloads the tenant's config first. */
public interface RecaptchaManager {
    /**
     * The Task carries no type argument, so callers cast its result themselves.
     */
    Task getToken(String tenantId, boolean forceRefresh, RecaptchaAction action);
}
