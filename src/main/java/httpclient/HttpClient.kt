package httpclient

import okhttp3.OkHttpClient

/** The OkHttp client a Retrofit service is built on. */
class HttpClient(val client: OkHttpClient)
