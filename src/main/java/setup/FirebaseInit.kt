package setup

import android.content.Context
import com.google.firebase.FirebaseApp

/** Initializes the default Firebase app over the application context. */
object FirebaseInit {
    @JvmStatic
    fun init(context: Context) {
        // This must run before any Firebase service is requested from the default app.
        FirebaseApp.initializeApp(context)
    }
}
