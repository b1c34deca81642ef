package prefstore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** The app's Preferences DataStore (file "com.solrelin.android"), where TokenStore keeps the tokens. */
interface PreferenceStore : DataStore<Preferences>
