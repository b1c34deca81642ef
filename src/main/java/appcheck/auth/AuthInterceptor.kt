/*
 * Supplies new credentials when OkHttp reports an authentication challenge. authenticate blocks
 * the calling thread while checkToken and checkAppCheckToken compare each stored expiry with the
 * current time. Each check returns the stored value, or fetches, saves and returns a new one
 * through the handler. Both values go into headers on a copy of the failed request, unless the
 * access token is blank or the chain of prior responses has grown too deep.
 */
package appcheck.auth

import api.RequestHandler
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsLogger
import auth.token.TokenStore
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import node.TreeNode
import tree.NodeDepths

class AuthInterceptor(
    private val datastore: TokenStore,
    private val service: RequestHandler,
    private val logging: AnalyticsLogger
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // These empty defaults survive a thrown exception. A failure in the access-token check
        // leaves token blank and ends the retry, while a failure in the App Check check sends the
        // request with an empty App Check header.
        var token = ""
        var appCheckToken = ""
        runBlocking {
            logging.logInfo("------------- AUTHENTICATING REQUEST START ------------------",
                AnalyticsEvent.USER, AnalyticsEvent.TOKEN, AnalyticsEvent.APP_CHECK_TOKEN)
            try {
                // One timestamp is shared so both checks judge expiry against the same instant.
                val now = System.currentTimeMillis()
                token = checkToken(now)
                appCheckToken = checkAppCheckToken(now)
            } catch (e: Exception) {
                logging.logErrorWithTag(TAG, e, AnalyticsEvent.USER, AnalyticsEvent.TOKEN, AnalyticsEvent.APP_CHECK_TOKEN)
            }
            logging.logInfo("------------- AUTHENTICATING REQUEST END ------------------",
                AnalyticsEvent.USER, AnalyticsEvent.TOKEN, AnalyticsEvent.APP_CHECK_TOKEN)
        }
        // Returning null tells OkHttp to stop retrying and deliver the response as it is.
        return if (!token.isBlank() && NodeDepths.depth(ResponseNode(response)) <= 2) {
            response.request.newBuilder()
                .header("Authorization", "Bearer $token")
                .header("X-Firebase-AppCheck", appCheckToken)
                .build()
        } else {
            null
        }
    }

    private suspend fun checkAppCheckToken(now: Long): String {
        val expiration: Long = datastore.getAppCheckTokenExpiration()
        // True here means the expiry has already passed, which is the case that triggers a refresh
        // below.
        val valid = now > expiration
        val additional = describeExpiry(now, expiration)
        val msg = "app check token $additional --> ${Date(now)} - ${Date(expiration)} "
        logging.logTaggedEvent(TAG, msg, AnalyticsEvent.APP_CHECK_TOKEN)
        return if (!valid) datastore.getAppCheckToken() else refreshAppCheckToken()
    }

    private suspend fun checkToken(now: Long): String {
        val expiration: Long = datastore.getAccessTokenExpiration()
        // Same rule as the App Check check: a refresh happens only once now exceeds the stored
        // expiry, and an equal value still returns the stored token.
        val valid = now > expiration
        val additional = describeExpiry(now, expiration)
        val msg = "token $additional --> ${Date(now)} - ${Date(expiration)} "
        logging.logTaggedEvent(TAG, msg, AnalyticsEvent.TOKEN)
        return if (!valid) datastore.getAuthToken() else refreshToken()
    }

    private fun describeExpiry(now: Long, expiration: Long): String {
        val diff: Long = expiration - now
        // toMinutes truncates, so 150000 ms left reads as 2 minutes and 30000 ms reads as 0
        // minutes.
        return if (diff >= 0L) {
            "expires in ${TimeUnit.MILLISECONDS.toMinutes(diff)} minutes"
        } else {
            "expired already"
        }
    }

    private suspend fun refreshAppCheckToken(): String {
        val (token: String?, expiration: Long) = service.loadItem()
        // A null token is saved as empty and sent as an empty header.
        val valid = token ?: ""
        datastore.saveAppCheckToken(valid)
        datastore.saveAppCheckTokenExpiration(expiration)
        return valid
    }

    private suspend fun refreshToken(): String {
        val (token: String?, expiration: Long) = service.createItem()
        // A null token is saved as empty, which makes authenticate return null for this request.
        val valid = token ?: ""
        datastore.saveAuthToken(valid)
        datastore.saveAccessTokenExpiration(expiration)
        return valid
    }

    // A response's ancestors are its prior responses, so its depth is the number of earlier tries.
    private class ResponseNode(val response: Response) : TreeNode {
        /**
         * A new wrapper is built on each access, walking priorResponse links until none remain.
         */
        override val parent: TreeNode? get() = response.priorResponse?.let { ResponseNode(it) }
    }

    companion object {
        private val TAG = AuthInterceptor::class.java.simpleName
    }
}
