package app.network

import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory as AuthInterceptor
import api.FirebaseApi
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Network module for providing dependencies.
 */

abstract class NetworkModule {

    /**
     * Every call builds a new instance, so the caller decides what to share.
     */
    companion object {

        /** The back-end's base URL: the system property solrelin.backend.url, else the placeholder host. */
        val baseUrl: String
            get() = System.getProperty("solrelin.backend.url") ?: "https://backend.example/"

        /** Provides logging interceptor. */
        fun createLoggingInterceptor() = HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, with no headers and no bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }

        /** Provides Moshi for JSON serialization. */
        fun createMoshi(): Moshi =
            Moshi.Builder()
                .add(AuthInterceptor())
                .build()

        /** Provides OkHttpClient with interceptors. */
        fun createHttpClient(
            authenticator: Authenticator,
            loggingInterceptor: HttpLoggingInterceptor,
        ) = OkHttpClient.Builder()
            .authenticator(authenticator)
            .addInterceptor(loggingInterceptor)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()

        /** Provides Retrofit API instance. */
        fun createFirebaseApi(client: OkHttpClient, moshi: Moshi): FirebaseApi =
            Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(FirebaseApi::class.java)
    }
}
