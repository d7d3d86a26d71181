/*
 * Turns a coordinate into a short place text and publishes it through the view state. getAddress
 * first marks loading and stores the coordinate. It then asks the platform Geocoder for one result
 * on the IO dispatcher and finally clears loading with the address. If no geocoder is present, the
 * call throws IOException or it returns nothing, the address stays empty, but the state still ends
 * with both values set.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import android.content.Context
import android.location.Geocoder
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChatMapViewModel @Inject constructor() : BaseViewModel<ChatMapViewState>(ChatMapViewState()) {

    fun getAddress(context: Context, latLng: LatLng, locale: Locale) {
        viewModelScope.launch {
            // Stores latLng now so the final copy, which only changes isLoading and address, still
            // carries it.
            state = state.copy(isLoading = true, latLng = latLng)
            var address = ""
            if (Geocoder.isPresent()) {
                val addressList = try {
                    withContext(Dispatchers.IO) {
                        Geocoder(
                            context,
                            locale
                        ).getFromLocation(latLng.latitude, latLng.longitude, 1)
                    }
                } catch (e: IOException) {
                    // An IOException becomes null and is treated like an empty result; other
                    // exceptions are not caught here.
                    null
                }
                if (!addressList.isNullOrEmpty()) {
                    val addressData = addressList[0]
                    // Joins country, admin area and locality with commas, skipping null parts. For
                    // example, "Italy", "Lazio" and "Rome" give "Italy,Lazio,Rome", and a null
                    // locality leaves "Italy,Lazio," with a trailing comma.
                    val sb = StringBuilder()
                    if (addressData.countryName != null) {
                        sb.append(addressData.countryName).append(",")
                    }
                    if (addressData.adminArea != null) {
                        sb.append(addressData.adminArea).append(",")
                    }
                    if (addressData.locality != null) {
                        sb.append(addressData.locality)
                    }
                    address = sb.toString()
                }
            }
            // latLng is kept from the loading state so the result carries both values
            state = state.copy(isLoading = false, address = address)
        }
    }
}
