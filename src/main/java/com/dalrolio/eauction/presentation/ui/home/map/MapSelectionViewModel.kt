/*
 * Holds the map-selection state shared between MapSelectionFragment and the screen that opened it.
 * setLocation publishes a chosen LatLng, and getAddress reverse-geocodes a point into a
 * comma-separated address string. Both methods replace the whole MapSelectionViewState by copying
 * it inside viewModelScope.
 */
package com.dalrolio.eauction.presentation.ui.home.map

import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapSelectionViewModel @Inject constructor() :
    BaseViewModel<MapSelectionViewState>(MapSelectionViewState()) {
    fun setLocation(latLng: LatLng) {
        viewModelScope.launch {
            state = state.copy(location = SingleEvent(latLng))
        }
    }

    /**
     * Shows loading, then looks up at most one address off the main thread. A missing geocoder, an
     * IOException or an empty result all leave the string empty, and that empty string is still
     * published with loading cleared.
     */
    fun getAddress(context: Context, latLng: LatLng, locale: Locale) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            var addressStr = ""
            if (Geocoder.isPresent()) {
                val geocoder = Geocoder(context, locale)
                val addresses: List<Address>? = try {
                    withContext(Dispatchers.IO) {
                        // With maxResults set to 1, only the first match can be used.
                        geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                    }
                } catch (e: IOException) {
                    null
                }
                if (!addresses.isNullOrEmpty()) {
                    val address = addresses[0]
                    val addressBuilder = StringBuilder()
                    // Each present part is followed by ", " except the country. For example,
                    // number, street, city, region and country give "12, Main St, Springfield,
                    // Region, Country". Any null part is skipped entirely.
                    if (address.subThoroughfare != null) addressBuilder.append("${address.subThoroughfare ?: ""}, ")
                    if (address.thoroughfare != null) addressBuilder.append("${address.thoroughfare ?: ""}, ")
                    if (address.locality != null) addressBuilder.append("${address.locality ?: ""}, ")
                    if (address.adminArea != null) addressBuilder.append("${address.adminArea ?: ""}, ")
                    if (address.countryName != null) addressBuilder.append("${address.countryName ?: ""}")
                    addressStr = addressBuilder.toString()
                }
            }

            state = state.copy(isLoading = false, address = SingleEvent(addressStr))
        }
    }

}
