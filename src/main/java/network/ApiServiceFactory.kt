/*
 * Builds the back-end ApiService: Retrofit runs on the OkHttp client held by HttpClient, uses
 * NetworkModule's base URL and reads and writes JSON bodies with Moshi.
 */
package network

import api.ApiService
import app.network.NetworkModule
import com.squareup.moshi.Moshi
import httpclient.HttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiServiceFactory {
    /**
     * Each call builds a new Retrofit instance.
     */
    @JvmStatic
    fun provide(httpClient: HttpClient, moshi: Moshi): ApiService =
        Retrofit.Builder()
            .client(httpClient.client)
            .baseUrl(NetworkModule.baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(ApiService::class.java)
}
