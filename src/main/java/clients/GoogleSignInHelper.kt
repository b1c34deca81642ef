/*
 * Builds Google Sign-In options and a client; callers take the options from getSignInOptions and
 * pass them with a Context to getClient.
 */
package clients

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

abstract class GoogleSignInHelper {
    companion object SignIn {
        fun getClient(context: Context, gso: GoogleSignInOptions): GoogleSignInClient {
            return GoogleSignIn.getClient(context, gso)
        }

        fun getSignInOptions(): GoogleSignInOptions {
            val serverClientID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com"
            // Extends the default sign-in with the user's email and an ID token issued for the
            // server client ID.
            return GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientID)
                .requestEmail()
                .build()
        }

    }
}
