/*
 * Returns a new OkHttp logging interceptor at BASIC level, which logs request and response lines
 * only, with no headers or bodies.
 */
package remote

import okhttp3.logging.HttpLoggingInterceptor

object RemoteLoggingInterceptorFactory {
    @JvmStatic
    fun provide(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
}
