/*
 * Lets the user pick a search location by panning a map. Each time the camera stops, the map
 * center is reverse-geocoded, and if it passes the country check it is stored as the location
 * filter in the shared search view model. The floating button checks location permission, asks for
 * it if needed, and then moves the camera to the device's last known location. That location is
 * kept so the button's tint can show whether the map center still matches it. The map exists only
 * after the asynchronous getMapAsync callback, so calls made before then do nothing through the
 * nullable map field.
 */
package com.dalrolio.eauction.presentation.ui.home.search.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationSearchBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.search.SearchSharedViewModel
import dk.nodes.utils.android.fragment.shortToast
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class SearchLocationMapFragment : BaseFragment<FragmentSelectLocationSearchBinding>() {

    private var map: GoogleMap? = null
    private var moveStartedFlag = false
    /**
     * Device location from the last successful lookup. It stays null until then, and changeFabIcon
     * then compares against latitude 0.0.
     */
    private var lastLocation: Location? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * The view model is obtained from the activity, so fragments of the same activity share this
     * instance and see the filter set here.
     */
    private val searchViewModel: SearchSharedViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[SearchSharedViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so it handles back presses only while
        // the fragment is started and is removed when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun initView() {
        binding.setLocationButton.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        binding.myLocationFab.setOnClickListener {
            doLocationAction()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { googleMap ->
            initMap(googleMap)
        }
    }

    /**
     * Runs action only if fine location is granted. With only coarse location granted, noLocation
     * runs instead, and by default that does nothing.
     */
    private inline fun locationSafe(noLocation: () -> Unit = {}, action: () -> Unit) {
        val fineLoc = Manifest.permission.ACCESS_FINE_LOCATION

        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                requireContext(), fineLoc
            )) {
            action()
        }
        else {
            noLocation()
        }

    }

    /**
     * Runs goToMyLocation when fine location is already granted, and otherwise requests fine and
     * coarse location.
     */
    private fun doLocationAction() {
        val locPermission = Manifest.permission.ACCESS_FINE_LOCATION

        if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
                requireContext(),
                locPermission
            )
        ) {
            goToMyLocation()
        } else {
            // When a rationale is due, a toast is shown and the permission is then requested.
            if (shouldShowRequestPermissionRationale(locPermission)) {
                shortToast("We need your location to help you")
                // The answer comes back in onRequestPermissionsResult, which ignores the request
                // code and results and calls goToMyLocation again.
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1905)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 1905
                )
            }
        }
    }

    /**
     * Shows the device-location dot but hides the map's own location button, because the floating
     * button takes its place. lastLocation can be null when there is no recent fix, and then the
     * camera stays where it is.
     */
    private fun goToMyLocation() {
        locationSafe {
            // If the map callback has not run yet, these calls do nothing, yet the lookup below
            // still runs and then moves no camera.
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = false
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? ->
                    location ?: return@addOnSuccessListener
                    lastLocation = location
                    moveMapCameraToLocation(location.latitude, location.longitude)
                }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSelectLocationSearchBinding =
        FragmentSelectLocationSearchBinding
            .inflate(inflater, container, false)


    /**
     * Called for every result. locationSafe checks the permission again, so a denial ends here
     * with no message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        goToMyLocation()
    }

    private fun initMap(googleMap: GoogleMap) {
        map = googleMap
        val context: Context = requireContext()
        // The English locale affects only the language of the returned addresses. The country code
        // check depends on countryCode.
        val geocoder = Geocoder(context, Locale.ENGLISH)

        map?.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                moveStartedFlag = true
            }
        }


        map?.setOnCameraIdleListener {
            // The center of the visible bounds is taken as the chosen point.
            val centerLatLang = map!!.projection.visibleRegion.latLngBounds.center
            changeFabIcon(centerLatLang)
            selectLocation(geocoder, centerLatLang)
            if (moveStartedFlag) {
                moveStartedFlag = false
            }
        }
    }

    private fun selectLocation(geocoder: Geocoder, centerLatLang: LatLng) {
        // getFromLocation runs synchronously and can throw, for example on network failure. Any
        // exception gives null, and then the existing filter is left as it was.
        val address = try {
            @Suppress("BlockingMethodInNonBlockingContext")
            geocoder.getFromLocation(
                centerLatLang.latitude,
                centerLatLang.longitude,
                1
            )?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        // Only locations inside Saudi Arabia are accepted as a filter
        if (address?.countryCode == "SA") {
            searchViewModel.setLocationFilter(
                centerLatLang.latitude, centerLatLang.longitude
            )
        }
    }

    private fun moveMapCameraToLocation(lat: Double, lng: Double) {
        // moveCamera jumps with no animation. Zoom 20 shows the area at close street level.
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng),
                20f
            )
        )
    }

    /**
     * Only latitude is compared, after rounding up to five decimals. For example, 24.713551 and
     * 24.713559 both become 24.71356, so the button gets the brand color. With no lastLocation,
     * 0.0 is compared, so the tint stays grey unless the center sits on the equator.
     */
    private fun changeFabIcon(centerLatLang: LatLng){
        if (roundOffDecimal(lastLocation?.latitude ?: 0.0)  == roundOffDecimal(centerLatLang.latitude)) {
            binding.myLocationFab.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.brand_secondary))
        } else {
            binding.myLocationFab.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.greyscale_grey_2))
        }
    }

    /**
     * The return type is nullable, but the function always returns a value.
     */
    private fun roundOffDecimal(number: Double): Double? {
        val df: DecimalFormat = NumberFormat.getNumberInstance(
            Locale.ENGLISH) as DecimalFormat
        df.applyPattern("#.#####")
        // CEILING rounds toward positive infinity, so negative values move toward zero.
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }
}
