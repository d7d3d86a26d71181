/*
 * Supplies the location-selection screen with a showroom result and turns coordinates into a short
 * address text. The showroom loads once the LiveData is observed. The address comes from a
 * synchronous Geocoder lookup and is empty whenever no address is found.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map

import android.content.Context
import android.location.Address
import android.location.Geocoder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import com.dalrolio.eauction.domain.entities.ShowRoom
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.showroom.GetShowRoomInteractor

import java.io.IOException
import java.util.Locale

import javax.inject.Inject

class CreateAuctionSelectLocationViewModel @Inject constructor(
    private val getShowRoomInteractor: GetShowRoomInteractor
) :
  ViewModel() {

  /**
   * Runs the interactor when the LiveData is first observed and emits its single result.
   */
  val showroomLiveData: LiveData<CompleteResult<ShowRoom>> = liveData {
    emit(getShowRoomInteractor.runInteractor())
  }

  fun getAddress(context: Context, lat: Double, lng: Double, locale: Locale): String {
    if (Geocoder.isPresent()) {
      val geocoder = Geocoder(context, locale)
      val addressArray = try {
        // Asks for at most one match, so only the first address is ever used.
        geocoder.getFromLocation(lat, lng, 1)
      } catch (e: IOException) {
        null
      }
      // Null from an IOException or an empty list both return ""; for example, country Italy, area
      // Lazio and no locality yield "Italy,Lazio,".
      if (addressArray?.isNotEmpty() == true) {
        val address: Address = addressArray[0]
        val addressBuilder = StringBuilder()
        if (address.countryName != null) {
          addressBuilder.append(address.countryName ?: "").append(",")
        }
        if (address.adminArea != null) {
          addressBuilder.append(address.adminArea ?: "").append(",")
        }
        if (address.locality != null) {
          addressBuilder.append(address.locality ?: "")
        }
        return addressBuilder.toString()
      }
    }
    return ""
  }
}
