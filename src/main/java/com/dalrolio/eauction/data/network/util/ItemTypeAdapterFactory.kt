/*
 * Gson factory that unwraps values nested under a single known root key, such as {"data": ...},
 * before normal deserialization. For each type it wraps the next adapter in Gson's chain. Reading
 * loads the whole JSON tree first, then hands either the inner value or the full tree to that
 * delegate. Writing goes straight to the delegate, so output is never wrapped.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class ItemTypeAdapterFactory : TypeAdapterFactory {
    /**
     * Checked on each read, so changing it affects later reads.
     */
    var rootContainerNames: List<String> = listOf("data")

    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // The delegate is the adapter Gson would use without this factory, which avoids recursion;
        // nested field types still come back through this factory.
        val delegateAdapter = gson.getDelegateAdapter(this, type)
        val elementAdapter = gson.getAdapter(JsonElement::class.java)

        return object : TypeAdapter<T>() {
            override fun write(out: JsonWriter, value: T) {
                delegateAdapter.write(out, value)
            }

            override fun read(`in`: JsonReader): T {
                val jsonElement = elementAdapter.read(`in`)

                // Unwrap a single root container such as {"data": ...}
                if (jsonElement.isJsonObject) {
                    val jsonObject = jsonElement.asJsonObject
                    // Only objects with exactly one entry qualify: {"data": x, "meta": y} is
                    // passed whole to the delegate.
                    if (jsonObject.entrySet().size == 1) {
                        val (key, value) = jsonObject.entrySet().iterator().next()

                        val name = key ?: ""

                        if (rootContainerNames.contains(name)) {
                            return delegateAdapter.fromJsonTree(value)
                        }
                    }
                }

                return delegateAdapter.fromJsonTree(jsonElement)
            }
        }.nullSafe()
    }
}
