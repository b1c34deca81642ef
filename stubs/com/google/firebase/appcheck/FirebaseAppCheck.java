// Stand-in for Firebase App Check (not served): the installed provider factory makes the tokens;
// getAppCheckToken(false) reuses the cached token until it expires. Tokens handed out are kept so a
// backend stand-in in the same JVM can check them (isValidToken).
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;

import java.util.HashMap;
import java.util.Map;

public class FirebaseAppCheck {
    private static final FirebaseAppCheck INSTANCE = new FirebaseAppCheck();
    private static final Map<String, Long> ISSUED = new HashMap<>();

    private AppCheckProvider provider;
    private AppCheckToken cached;

    public static FirebaseAppCheck getInstance() {
        return INSTANCE;
    }

    public synchronized void installAppCheckProviderFactory(AppCheckProviderFactory factory) {
        provider = factory.create(FirebaseApp.getInstance());
        cached = null;
    }

    public synchronized Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        if (!forceRefresh && cached != null && cached.getExpireTimeMillis() > System.currentTimeMillis()) {
            return Tasks.forResult(cached);
        }
        if (provider == null) {
            return Tasks.forException(new FirebaseException("No AppCheckProvider installed."));
        }
        Task<AppCheckToken> task = provider.getToken();
        // Only a task that has already finished is cached; the SDK caches the token whenever its
        // task succeeds.
        if (task.isComplete() && task.isSuccessful() && task.getResult() != null) {
            cached = task.getResult();
            synchronized (ISSUED) {
                ISSUED.put(cached.getToken(), cached.getExpireTimeMillis());
            }
        }
        return task;
    }

    /** True for a token this App Check handed out that has not expired. */
    public static boolean isValidToken(String token) {
        synchronized (ISSUED) {
            Long expires = token == null ? null : ISSUED.get(token);
            return expires != null && expires > System.currentTimeMillis();
        }
    }
}
