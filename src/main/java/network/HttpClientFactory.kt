package network

import app.network.NetworkModule
import appcheck.auth.AuthInterceptor
import httpclient.HttpClient
import okhttp3.logging.HttpLoggingInterceptor

/** The back-end's client: tokens are added by the AuthInterceptor when a call comes back 401. */
object HttpClientFactory {
    /**
     * Both interceptors go to NetworkModule.createHttpClient, which builds the wrapped client.
     */
    @JvmStatic
    fun provide(authInterceptor: AuthInterceptor, loggingInterceptor: HttpLoggingInterceptor): HttpClient =
        HttpClient(NetworkModule.createHttpClient(authInterceptor, loggingInterceptor))
}
