// Stand-in for the NStack Android library, which no registry here serves: an OkHttp interceptor
// that tells the backend about the app and device in an "N-Meta" header.
package dk.nodes.nstack.kotlin.provider

import okhttp3.Interceptor
import okhttp3.Response

class NMetaInterceptor(
    private val environment: String,
    private val appVersion: String,
    private val osVersion: String,
    private val deviceModel: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("N-Meta", "android;$environment;$appVersion;$osVersion;$deviceModel")
            .build()
        return chain.proceed(request)
    }
}
