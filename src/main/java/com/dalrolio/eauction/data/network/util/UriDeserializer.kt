/*
 * Gson deserializer that builds an android Uri from a JSON string with Uri.parse; asString throws
 * for elements that are not primitives.
 */
package com.dalrolio.eauction.data.network.util

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UriDeserializer: JsonDeserializer<Uri> {
    override fun deserialize(
        src: JsonElement,
        srcType: Type?,
        context: JsonDeserializationContext?
    ): Uri = Uri.parse(src.asString)
}
