/*
 * Builds the Retrofit RemoteApiService on the given client and decodes JSON bodies with Moshi.
 */
package remote

import com.squareup.moshi.Moshi
import httpclient.HttpClient
import remoteapi.RemoteApiService
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object RemoteApiServiceFactory {
    /**
     * When the system property solrelin.youtube.url is set, it replaces the default base URL;
     * Retrofit rejects a base URL whose path does not end in "/".
     */
    @JvmStatic
    fun provide(httpClient: HttpClient, moshi: Moshi): RemoteApiService =
        Retrofit.Builder()
            .client(httpClient.client)
            .baseUrl(System.getProperty("solrelin.youtube.url") ?: "https://www.googleapis.com/youtube/v3/")
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(RemoteApiService::class.java)
}
