/*
 * Hands the back-end client NetworkModule's HTTP logging interceptor through a static method that
 * Java callers can use.
 */
package network

import app.network.NetworkModule
import okhttp3.logging.HttpLoggingInterceptor

object LoggingInterceptorFactory {
    @JvmStatic
    fun provide(): HttpLoggingInterceptor = NetworkModule.createLoggingInterceptor()
}
