/*
 * Immutable holder handed back after an authentication step. getUser exposes the FirebaseUserImpl
 * through the public FirebaseUser type, while the additional info and the l1_2 value are returned
 * exactly as the constructor received them. All three fields are final and are null if the caller
 * passed null.
 */
package auth.internal;

import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.l1_2;

/** The result of a sign-in, sign-up or link: the user, the sign-in info and the credential. */
public final class SignInResult implements AuthResult {
    private final FirebaseUserImpl user;
    private final AdditionalUserInfo additionalUserInfo;
    private final l1_2 credential;

    public SignInResult(FirebaseUserImpl user, AdditionalUserInfo additionalUserInfo, l1_2 credential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.credential = credential;
    }

    @Override
    public FirebaseUser getUser() {
        return user;
    }

    public AdditionalUserInfo getAdditionalUserInfo() {
        return additionalUserInfo;
    }

    public l1_2 getCredential() {
        return credential;
    }
}
