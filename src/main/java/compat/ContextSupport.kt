package compat

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/** Support set up as soon as the application has its base context: vector drawables from resources. */
object ContextSupport {
    @JvmStatic
    fun install(context: Context) {
        // This is a process-wide switch, so calling it again changes nothing.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }
}
