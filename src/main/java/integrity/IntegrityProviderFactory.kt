package integrity

import com.google.firebase.appcheck.AppCheckProviderFactory
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

/** The App Check provider factory the app attests with: Play Integrity. */
object IntegrityProviderFactory {
    /**
     * With JvmStatic, Java can call getInstance() directly, without INSTANCE.
     */
    @JvmStatic
    fun getInstance(): AppCheckProviderFactory = PlayIntegrityAppCheckProviderFactory.getInstance()
}
