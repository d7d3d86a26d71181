package com.dalrolio.eauction.data.network.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import okio.BufferedSource
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Lets an API method return the raw okio BufferedSource of a body, to be read as a stream (the
 * caller closes it). Declines every other type, so the next factory (Gson) handles those.
 */
class BufferedSourceConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != BufferedSource::class.java) return null
        return Converter<ResponseBody, BufferedSource> { it.source() }
    }
}
