// Stand-in for Firebase App Check's AppCheckProvider (not served): obtains attestation tokens.
package com.google.firebase.appcheck;

import com.google.android.gms.tasks.Task;

public interface AppCheckProvider {
    Task<AppCheckToken> getToken();
}
