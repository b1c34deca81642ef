// Stand-in for Google's sign-in screen (SignInHubActivity needs the Google Play services app,
// absent here): builds the result that screen returns once an account is chosen, read back by
// the real GoogleSignIn.getSignedInAccountFromIntent. The ID token is an unsigned JWT carrying
// sub, email and name, which the Firebase Auth stand-in reads.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashSet;

public final class SignInScreenStandIn {
    private SignInScreenStandIn() {
    }

    /** The data intent of a RESULT_OK answer for the chosen account. */
    public static Intent accountChosen(String email, String displayName) {
        String subject = "google-" + Integer.toHexString(email.toLowerCase().hashCode());
        GoogleSignInAccount account = GoogleSignInAccount.zaa(subject, idToken(subject, email, displayName), email,
            displayName, null, null, null, System.currentTimeMillis() / 1000 + 3600, subject, new HashSet<Scope>());
        return new Intent()
            .putExtra("googleSignInAccount", account)
            .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    }

    private static String idToken(String subject, String email, String name) {
        try {
            JSONObject claims = new JSONObject()
                .put("iss", "https://accounts.google.com")
                .put("sub", subject)
                .put("email", email)
                .put("name", name == null ? JSONObject.NULL : name)
                .put("exp", System.currentTimeMillis() / 1000 + 3600);
            Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
            // The real sign-in screen returns an ID token Google has signed; this one has alg none
            // and an empty signature.
            return encoder.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + encoder.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
