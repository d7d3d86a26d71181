/*
 * Checks that ChatMapViewModel still fills its state when the shadow geocoder reports that no
 * geocoder is present. The view model is asked for an address, and the test then waits on the main
 * looper until the result has been posted.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.google.android.libraries.maps.model.LatLng
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowGeocoder

@RunWith(RobolectricTestRunner::class)
class ChatMapViewModelTest {

    @Test
    fun withoutAGeocoderTheLocationIsStillSharedWithAnEmptyAddress() {
        ShadowGeocoder.setIsPresent(false)
        val viewModel = ChatMapViewModel()
        val centre = LatLng(24.7, 46.6)
        viewModel.getAddress(RuntimeEnvironment.getApplication(), centre, Locale.ENGLISH)
        // The wait ends once the address is non-null, which an empty string also satisfies, so the
        // assert below sees the finished state with loading off.
        awaitMain { viewModel.state.address != null }
        assertEquals(ChatMapViewState(isLoading = false, address = "", latLng = centre), viewModel.state)
    }
}
