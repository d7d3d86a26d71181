/*
 * Carries the map's starting latitude and longitude as strings between navigation destinations. It
 * reads them from a Bundle under the keys "lat" and "lng" and writes them back with toBundle. Both
 * values are required and must be non-null. fromBundle checks lat fully before lng and throws
 * IllegalArgumentException on the first missing key or null value.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatMapFragmentArgs(
    val lat: String,
    val lng: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMapFragmentArgs {
            bundle.classLoader = ChatMapFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("lat")) {
                throw IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue")
            } else {
                // A key can be present but map to null, so a separate null check follows the
                // containsKey check.
                val lat = bundle.getString("lat")
                if (lat == null) {
                    throw IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.")
                } else if (!bundle.containsKey("lng")) {
                    throw IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue")
                } else {
                    val lng = bundle.getString("lng")
                    if (lng == null) {
                        throw IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.")
                    } else {
                        return ChatMapFragmentArgs(lat = lat, lng = lng)
                    }
                }
            }
        }
    }

    /**
     * Writes under the same keys fromBundle reads, so passing the result back through fromBundle
     * gives an equal data-class instance.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("lat", this.lat)
        result.putString("lng", this.lng)
        return result
    }
}
