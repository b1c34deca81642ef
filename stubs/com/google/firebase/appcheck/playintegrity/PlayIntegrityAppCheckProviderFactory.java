// Stand-in for App Check's Play Integrity provider (attestation is a service, not served): a plain
// provider that issues random tokens valid for one hour without attesting anything.
package com.google.firebase.appcheck.playintegrity;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckProvider;
import com.google.firebase.appcheck.AppCheckProviderFactory;
import com.google.firebase.appcheck.AppCheckToken;

import java.util.UUID;

public class PlayIntegrityAppCheckProviderFactory implements AppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();
    public static final long TOKEN_LIFETIME_MILLIS = 60L * 60L * 1000L;

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public AppCheckProvider create(com.google.firebase.FirebaseApp app) {
        return () -> {
            String token = "app-check-" + UUID.randomUUID();
            long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
            return Tasks.forResult(new AppCheckToken() {
                @Override
                public String getToken() {
                    return token;
                }

                @Override
                public long getExpireTimeMillis() {
                    return expires;
                }
            });
        };
    }
}
