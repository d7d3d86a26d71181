/*
 * Gson deserializer that turns date strings into Date by trying each pattern in DATE_FORMATS in
 * order and returning the first that parses, read in the GMT+3 zone. Formatters live in a
 * per-thread map and are created on first use. If no pattern matches, a JsonParseException names
 * the string and the supported formats.
 */
package com.dalrolio.eauction.data.network.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

class DateDeserializer : JsonDeserializer<Date> {
    override fun deserialize(
        jsonElement: JsonElement,
        typeOF: Type,
        context: JsonDeserializationContext
    ): Date {

        for (format in DATE_FORMATS) {
            if (!formatters.containsKey(format)) {
                // Formatters are built once per format and thread: a SimpleDateFormat can't be shared
                // across threads.
                val sdf = SimpleDateFormat(format)
                sdf.timeZone = TimeZone.getTimeZone("GMT+3")
                formatters[format] = sdf
            }
            try {
                // SimpleDateFormat.parse may stop before the end of the string, so text after a
                // matching prefix is ignored; a ParseException is printed and the next pattern is
                // tried.
                return formatters[format]?.parse(jsonElement.asString) ?: Date()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        throw JsonParseException("Unparseable date: \"" + jsonElement.asString + "\". Supported formats: " + Arrays.toString(
            DATE_FORMATS
        ))
    }

    companion object {
        /**
         * Each thread gets its own map, filled lazily by deserialize.
         */
        private val formattersOfThread = ThreadLocal.withInitial { HashMap<String, SimpleDateFormat>() }
        private val formatters: HashMap<String, SimpleDateFormat> get() = formattersOfThread.get()

        /**
         * Patterns are tried in array order, so more specific ones should come first.
         */
        val DATE_FORMATS = arrayOf(
            "yyyy-MM-dd HH:mm:ss"
        )
    }
}
