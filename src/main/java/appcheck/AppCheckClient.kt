package appcheck

import com.google.firebase.appcheck.FirebaseAppCheck

/** The App Check client the application installs its provider factory on. */
typealias AppCheckClient = FirebaseAppCheck
