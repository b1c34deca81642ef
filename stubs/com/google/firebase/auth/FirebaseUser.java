// Stand-in for Firebase Auth's FirebaseUser (not served). The user model is the project's own
// auth.internal.FirebaseUserImpl; the abstract members are the ones it implements (the internal
// hooks keep the names the project's code gives them: K1 sets the provider infos, L1 gives the
// app, M1/P1 set/get the token record, N1 marks the user as no longer anonymous, O1 sets the
// second factors, Q1 lists provider ids). The account operations are done by FirebaseAuth.
package com.google.firebase.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.firebase_auth_api.zzafn;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

import java.util.List;

public abstract class FirebaseUser extends AbstractSafeParcelable implements UserInfo {
    public abstract String getUid();

    public abstract String getProviderId();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract boolean isEmailVerified();

    public abstract boolean isAnonymous();

    public abstract List<? extends UserInfo> getProviderData();

    public abstract MultiFactor getMultiFactor();

    public abstract String getTenantId();

    public abstract FirebaseUserMetadata getMetadata();

    public abstract FirebaseUser K1(List providerData);

    public abstract FirebaseApp L1();

    public abstract void M1(zzafn token);

    public abstract FirebaseUser N1();

    public abstract void O1(List multiFactorInfos);

    public abstract zzafn P1();

    public abstract List Q1();

    /** The current access token. */
    public abstract String zzd();

    /** The refresh token. */
    public abstract String zze();

    private FirebaseAuth auth() {
        return FirebaseAuth.getInstance(L1());
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return auth().getIdToken(this, forceRefresh);
    }

    /**
     * Only checks that the account still exists; the real reload also fetches the profile from the
     * server.
     */
    public Task<Void> reload() {
        return auth().reload(this);
    }

    public Task<Void> reauthenticate(AuthCredential credential) {
        return auth().reauthenticate(this, credential);
    }

    public Task<AuthResult> linkWithCredential(AuthCredential credential) {
        return auth().linkWithCredential(this, credential);
    }

    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        return auth().updateProfile(this, request);
    }

    public Task<Void> updateEmail(String email) {
        return auth().updateEmail(this, email);
    }

    public Task<Void> updatePassword(String password) {
        return auth().updatePassword(this, password);
    }

    public Task<Void> delete() {
        return auth().delete(this);
    }
}
