/*
 * Lets the user pick a location by panning a map. Pressing the set button takes the centre of the
 * visible map region, passes it to an activity-scoped MapSelectionViewModel and navigates up. On
 * view creation the fragment wires its buttons, asks for location permission or centres the map on
 * the device, and shows a progress layout while the view model reports loading. The map arrives
 * asynchronously in onActivityCreated. Until then map is null, so every map call through it does
 * nothing. goToMyLocation is reached from doLocationAction, initMap and
 * onRequestPermissionsResult, and it acts only while fine location is granted.
 */
package com.dalrolio.eauction.presentation.ui.home.map

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMapSelectionBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import dk.nodes.utils.android.fragment.shortToast

class MapSelectionFragment : BaseFragment<FragmentMapSelectionBinding>() {

    private lateinit var fusedLocationClient: FusedLocationProviderClient

    private var lastLocation: Location? = null
    /**
     * Set only by initMap once getMapAsync delivers the map. All uses go through safe calls, so
     * they do nothing before that.
     */
    private var map: GoogleMap? = null

    // Shared with the activity so the selected location reaches the calling screen
    private val mapSelectionViewModel: MapSelectionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MapSelectionViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLiveDatas()
    }

    private fun initView() {
        binding.setLocationButton.setOnClickListener {
            // The centre of the visible bounds is the point under the middle of the screen. If the
            // map is not ready yet, the click does nothing and the screen stays open.
            val position = map?.projection?.visibleRegion?.latLngBounds?.center ?: return@setOnClickListener
            mapSelectionViewModel.setLocation(latLng = position)
            findNavController().navigateUp()
        }
        binding.closeIv.setOnClickListener {
            findNavController().navigateUp()
        }
        // This can run before the map exists, so initMap calls goToMyLocation again once the map
        // is delivered.
        doLocationAction()
    }

    private fun observeLiveDatas() {
        mapSelectionViewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible = it.isLoading
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws if the child with R.id.map is not a SupportMapFragment.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { map -> initMap(map) }

    }

    private fun initMap(itMap: GoogleMap) {
        map = itMap
        goToMyLocation()
    }


    /**
     * Without fine-location permission, shows a toast if a rationale is due, and asks for fine and
     * coarse location. With permission, centres the map on the device.
     */
    private fun doLocationAction() {
        locationSafe(noLocation = {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                shortToast("We need your location to help you")
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1905)
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ),
                    1905
                )
            }
        }) {
            goToMyLocation()
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMapSelectionBinding {
        return FragmentMapSelectionBinding.inflate(inflater, container, false)
    }

    /**
     * Enabling the my-location layer needs the permission, which is why all of this sits inside
     * locationSafe. The built-in my-location button is hidden, and a new fused client is created
     * on each call.
     */
    private fun goToMyLocation() {
        locationSafe(
            action = {
                map?.isMyLocationEnabled = true
                map?.uiSettings?.isMyLocationButtonEnabled = false
                fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        // Got last known location. In some rare situations this can be null.
                        if (location == null) return@addOnSuccessListener
                        lastLocation = location
                        val currentLatLng = LatLng(location.latitude, location.longitude)
                        moveMapCameraToLocation(currentLatLng.latitude, currentLatLng.longitude)
                    }
            }
        )
    }

    /**
     * Inline so the lambdas run in place. A coarse-only grant counts as not granted and leads to
     * noLocation, which defaults to doing nothing.
     */
    private inline fun locationSafe(noLocation: () -> Unit = {}, action: () -> Unit) {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                action.invoke()
            }

            else -> {
                noLocation.invoke()
            }
        }
    }

    /**
     * Jumps to zoom level 20 without animation. This does nothing if map is still null.
     */
    private fun moveMapCameraToLocation(lat: Double, lng: Double) {
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(lat, lng), 20f
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The request code and grant results are ignored. The permission is simply checked again,
        // so a denial ends quietly with no further prompt.
        goToMyLocation()

    }
}
