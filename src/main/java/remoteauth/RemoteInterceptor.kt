package remoteauth

import okhttp3.Interceptor
import okhttp3.Response

/** Adds the YouTube API key (system property solrelin.youtube.key) to every request. */
class RemoteInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // addQueryParameter appends, so a URL that already has key gets a second one.
        val url = request.url.newBuilder().addQueryParameter("key", System.getProperty("solrelin.youtube.key").orEmpty()).build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
