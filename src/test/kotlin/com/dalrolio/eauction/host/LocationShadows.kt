// The host's part for the device's location: this machine has no Google Play services, whose fused
// location provider hands apps the device's last known location, and Robolectric's geocoder knows
// no places. Both answer from what the runner's `location` command set (Screen.location): the
// fused provider the last known fix, the geocoder that fix's address for the point at the fix.
package com.dalrolio.eauction.host

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy
import kotlin.math.abs

/** What the device knows of where it is: its last fix and the address its geocoder gives there. */
object DeviceLocation {
    var lastKnown: Location? = null
    var address: Address? = null

    fun addressAt(latitude: Double, longitude: Double): Address? =
        address?.takeIf { abs(it.latitude - latitude) < 0.001 && abs(it.longitude - longitude) < 0.001 }
}

@Implements(className = "com.google.android.gms.location.LocationServices", isInAndroidSdk = false)
class FusedLocationShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient {
            val type = FusedLocationProviderClient::class.java
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
                when (method.name) {
                    "getLastLocation", "getCurrentLocation" -> Tasks.forResult(DeviceLocation.lastKnown)
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "host fused location provider"
                    else -> if (method.returnType.name == "com.google.android.gms.tasks.Task")
                        Tasks.forException<Any>(UnsupportedOperationException("Google Play services are not on this machine"))
                    else null
                }
            } as FusedLocationProviderClient
        }
    }
}

@Implements(Geocoder::class)
class GeocoderShadow {
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        listOfNotNull(DeviceLocation.addressAt(latitude, longitude)).take(maxResults)

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) =
        listener.onGeocode(getFromLocation(latitude, longitude, maxResults))

    companion object {
        @JvmStatic
        @Implementation
        fun isPresent() = true
    }
}
