/*
 * Helpers that format dates and numbers for display, parse server date strings, read a page number
 * from a URL, and copy objects by converting them to JSON and back. Every date helper builds a new
 * SimpleDateFormat on each call, so no formatter is shared between threads. Every JSON helper uses
 * the one Gson instance that getGson returns.
 */
package com.dalrolio.eauction.domain.extensions

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.math.BigDecimal
import java.text.DateFormat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Kept private, so the public inline helpers below reach it through getGson, because a public
 * inline function cannot refer to a private declaration.
 */
private val gson: Gson = Gson()

// Runs the block only when the receiver is null; always returns the receiver.
fun <T> T.guard(block: (T) -> Unit): T {
    if (this == null) {
        block(this)
    }
    return this
}

fun Date.formatToServerDateTimeDefaults(): String = SimpleDateFormat(
    "yyyy-MM-dd HH:mm:ss", Locale.getDefault()
).format(this)

fun Date.formatDefaultDate(): String = SimpleDateFormat(
    "dd MMMM yyyy", Locale.getDefault()
).format(this)

fun Date.formatDefaultDateTime(): String = SimpleDateFormat(
    "dd MMM yyyy | HH:mm", Locale.getDefault()
).format(this)

fun Int.format(isGrouping: Boolean = true): String {
    return NumberFormat.getInstance(Locale.getDefault()).apply {
        isGroupingUsed = isGrouping
    }.format(this)
}

/**
 * Rounds to at most three fraction digits, so 1234.5678 becomes "1,234.568" with grouping in an
 * English locale.
 */
fun Double.format(isGrouping: Boolean = true): String {
    return NumberFormat.getInstance(Locale.getDefault()).apply {
        maximumFractionDigits = 3
        isGroupingUsed = isGrouping
    }.format(this)
}

/**
 * Gives null when the receiver is null or has no page parameter. toHttpUrl throws on a string that
 * is not a valid http or https URL.
 */
fun String?.getPage(): String? {
    return this?.toHttpUrl()?.queryParameterValues("page")?.firstOrNull()
}

/**
 * Converts through toString so the decimal text is rounded rather than the binary value: 2.675
 * becomes 2.68 here, while BigDecimal(2.675) would give 2.67.
 */
fun Double.round(decimalPlace: Int): BigDecimal {
    return BigDecimal(this.toString()).setScale(decimalPlace, BigDecimal.ROUND_HALF_UP)
}

/**
 * A fixed English locale keeps this output the same whatever the device locale is.
 */
fun Date.formatDateOfBirth(): String {
    return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(this)
}


fun Date.dateFormat(): String = DateFormat.getDateInstance().format(this)


fun String.dateFormat(): String {
    val formatter = DateFormat.getDateInstance()
    // parse throws ParseException when the text does not start with the yyyy-MM-dd pattern.
    val date: Date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(this)
    return formatter.format(date.time)
}

fun String.timeDateFormat(): String {
    // Only the date part is printed, so the time that is parsed below is dropped.
    val formatter = DateFormat.getDateInstance()
    val date: Date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(this)
    return formatter.format(date.time)
}

fun String.timeAmPmFormat(): String {
    val iSO8601Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val newFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    // A time part of 13:05:00 becomes "01:05 PM" in an English locale.
    return newFormat.format(iSO8601Format.parse(this))
}

fun String.chatDateSeparatorFormat(): String {
    val iSO8601Format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val newFormat = SimpleDateFormat("EEE, d MMM yyyy", Locale.getDefault())
    return newFormat.format(iSO8601Format.parse(this))
}

fun String.capitalizeWords(): String = split(" ").map { it.capitalize() }.joinToString(" ")

fun getGson(): Gson = gson

/**
 * Copies the receiver into the reified type O by writing it to JSON and reading it back, so only
 * fields that match by JSON name carry over.
 */
inline fun <I, reified O> I?.convert(): O? {
    val dataString = getGson().toJson(this)
    return getGson().fromJson(dataString, object : TypeToken<O>() {}.type)
}

// Strips grouping separators and whitespace, then regroups the digits for the default locale.
fun String.numberFormatter(): String {
    return if (this.isNotEmpty()) {
        var inputNumber = this
        when {
            // Only the first separator that matches is removed. Any other non-digit left over
            // makes toLong throw NumberFormatException, so "1,234.5" fails.
            inputNumber.contains(",") -> inputNumber = ",".toRegex().replace(inputNumber, "")
            inputNumber.contains("٬") -> inputNumber = "٬".toRegex().replace(inputNumber, "")
        }
        val result = StringBuilder()
        for (ch in inputNumber) {
            if (!ch.isWhitespace()) {
                result.append(ch)
            }
        }
        val number: Long = result.toString().toLong()
        val numberFormat = NumberFormat.getInstance(Locale.getDefault()) as DecimalFormat
        numberFormat.applyPattern("#,###,###,###")
        val formattedString = numberFormat.format(number)
        // For example, "1234567" becomes "1,234,567" in an English locale. Input that is already
        // in that form is returned unchanged.
        if (formattedString != this) {
            formattedString!!
        } else {
            this
        }
    } else {
        this
    }
}

fun String.removeComma(): String {
    var inputNumber = this
    when {
        inputNumber.contains(",") -> inputNumber = ",".toRegex().replace(inputNumber, "")
    }
    when {
        inputNumber.contains("٬") -> inputNumber = "٬".toRegex().replace(inputNumber, "")
    }
    when {
        // Also strips the currency text, so "SAR 1,500" becomes " 1500" and keeps its leading
        // space.
        inputNumber.contains("SAR") -> inputNumber = "SAR".toRegex().replace(inputNumber, "")
    }
    return inputNumber
}

/**
 * Each top-level JSON property becomes one map entry with a string value.
 */
fun <T> T.serializeToMap(): Map<String, String> = getGson().fromJson<Map<String, String>>(
    getGson().toJson(this),
    object : TypeToken<Map<String, String>>() {}.type
)

inline fun <reified T> Map<String, Any>.toDataClass(): T = getGson().fromJson(
    getGson().toJson(this),
    object : TypeToken<T>() {}.type
)

/**
 * Works only from the seconds argument: 3725 gives "01:02:05". The hour field is padded to at
 * least two digits but is never capped.
 */
fun Long.formatElapsedTime(seconds: Long): String {
    val hours = TimeUnit.SECONDS.toHours(seconds)
    val min = TimeUnit.SECONDS.toMinutes(seconds - TimeUnit.HOURS.toSeconds(hours))
    val sec =
        seconds - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(
            min
        )
    return String.format("%s:%s:%s", hours.toString().padStart(2, '0'), min.toString().padStart(2, '0'), sec.toString().padStart(2, '0'))
}
