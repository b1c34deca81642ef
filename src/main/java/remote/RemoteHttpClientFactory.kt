package remote

import httpclient.HttpClient
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import remoteauth.RemoteInterceptor

/** The client for the YouTube API: no app tokens, only the API key. */
object RemoteHttpClientFactory {
    /**
     * A connect fails after 20 s, and a read fails after 30 s without data. Other timeouts keep
     * OkHttp's defaults.
     */
    @JvmStatic
    fun provide(interceptor: RemoteInterceptor, loggingInterceptor: HttpLoggingInterceptor): HttpClient =
        HttpClient(
            OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        )
}
