/*
 * Adds an X-Localization header to every request. A stored language preference containing "ar"
 * sends "ar", and any other stored value sends "en". Without a stored preference, the device
 * locale's language code is sent in lowercase.
 */
package com.dalrolio.eauction.data.network.util

import com.dalrolio.eauction.domain.managers.PrefManager
import java.util.Locale
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class LocalizationInterceptor @Inject constructor(private val prefManager: PrefManager) : Interceptor{
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var lang : String = ""
        prefManager.getString("key_language_pref", null)?.let {
            lang = when{
                it.contains("ar") -> {
                    "ar"
                }
                else -> {
                    "en"
                }
            }
        } ?: run {
            lang = Locale.getDefault().language.toLowerCase()
        }
        // addHeader appends, so an X-Localization header already on the request is kept alongside
        // this one.
        return chain.proceed(request.newBuilder().addHeader("X-Localization", lang).build())
    }
}
