/*
 * Lets the user pick an auction location by panning a map: each time the camera settles, the map
 * centre is reverse-geocoded and sent to the activity-scoped details view model as coordinates
 * plus address entries. The map arrives asynchronously in onActivityCreated. initMap then installs
 * the camera listeners and observes showroom data, which moves the camera to the device's last
 * known location if fine-location permission is granted, or to the showroom otherwise. The
 * location button either requests permission or jumps to the last known location. Its tint shows
 * whether the map centre's latitude matches that location's.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.map

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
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
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationCreateBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import dk.nodes.utils.android.fragment.shortToast
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CreateAuctionSelectLocationFragment : BaseFragment<FragmentSelectLocationCreateBinding>() {

    private var map: GoogleMap? = null
    /**
     * Set only when a user gesture starts a camera move, so the idle listener re-shows the info
     * panel only after a gesture has hidden it.
     */
    private var moveStartedFlag = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Stays null until goToMyLocation gets a fix; changeFabIcon then compares against latitude
     * 0.0.
     */
    private var lastLocation: Location? = null

    /**
     * Scoped to this fragment, whereas the two view models below are scoped to the activity and so
     * share state with the other create-auction screens.
     */
    private val viewModelCreateAuction: CreateAuctionSelectLocationViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(CreateAuctionSelectLocationViewModel::class.java)
    }

    private val createAuctionViewModel: CreateAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(CreateAuctionViewModel::class.java)
    }
    private val detailsViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(AuctionDetailsGeneralViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so back presses are intercepted only
        // while the fragment is started, and they navigate up instead of the default back
        // behaviour.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentSelectLocationCreateBinding.inflate(inflater, container, false)

    private fun initView() {
        binding.apply {
            infoLl.show()
            stepTv.visibility = View.GONE
            titleTv.text = Translation.sell.mapLocationTitle
            setLocationButton.setOnClickListener {
                findNavController().navigateUp()
            }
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
        // Assumes the layout holds a SupportMapFragment with id map; if the lookup returns null,
        // the cast throws.
        val mapFragment = (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment)
        mapFragment.getMapAsync { map ->
            initMap(map)
        }
    }

    /**
     * Runs action when fine-location permission is granted, otherwise noLocation, which defaults
     * to doing nothing.
     */
    private fun locationSafe(noLocation: () -> Unit = {}, action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            action()
        } else {
            noLocation()
        }
    }

    private fun doLocationAction() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            goToMyLocation()
        } else {
            // When a rationale is due, a toast is shown before the permission is requested again.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                shortToast("We need your location to help you")
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1905)
            } else {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1905)
            }
        }
    }

    internal fun goToMyLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Shows the built-in location dot but hides the map's own location button, since
            // myLocationFab does that job.
            map?.isMyLocationEnabled = true
            map?.uiSettings?.isMyLocationButtonEnabled = false
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
            val lastLocationTask = fusedLocationClient.lastLocation
            lastLocationTask.addOnSuccessListener { location ->
                location ?: return@addOnSuccessListener
                lastLocation = location
                moveMapCameraToLocation(location.latitude, location.longitude)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Ignores the request code and the grant results; goToMyLocation re-checks the permission
        // itself, so a denial simply does nothing.
        goToMyLocation()
    }

    private fun initMap(map: GoogleMap) {
        this.map = map
        val geocoder = Geocoder(requireContext(), Locale.ENGLISH)
        // Only gesture-driven moves hide the info panel; programmatic moveCamera calls leave it
        // visible.
        this.map?.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.infoLl.hide()
                moveStartedFlag = true
            }
        }

        this.map?.setOnCameraIdleListener {
            // map was assigned at the top of initMap before this listener was registered, so it is
            // set whenever the listener runs.
            val centerLatLang = this.map!!.projection.visibleRegion.latLngBounds.center
            changeFabIcon(centerLatLang)
            selectLocation(geocoder, centerLatLang)

            if (moveStartedFlag) {
                moveStartedFlag = false
                binding.infoLl.show()
            }
        }

        // Tied to the view lifecycle, so observation stops when the view is destroyed; only the
        // success branch moves the camera.
        viewModelCreateAuction.showroomLiveData.observe(viewLifecycleOwner) { result ->
            result.isSuccess { showRoom ->
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    goToMyLocation()
                } else {
                    moveMapCameraToLocation(showRoom.lat, showRoom.lng)
                }
            }
        }
    }

    private fun selectLocation(geocoder: Geocoder, centerLatLang: LatLng) {
        var address: Address? = null
        // The English geocoder result serves only as a gate: if the lookup throws or finds
        // nothing, address stays null and the previous selection is kept.
        try {
            address = geocoder.getFromLocation(centerLatLang.latitude, centerLatLang.longitude, 1)?.firstOrNull()
        } catch (ex: Exception) {}
        if (address != null) {
            // Both strings come from the view model rather than from the geocoder result above,
            // one in English and one in the device locale.
            val addressEn: String = viewModelCreateAuction.getAddress(requireContext(), centerLatLang.latitude, centerLatLang.longitude, Locale.ENGLISH)
            val address: String = viewModelCreateAuction.getAddress(requireContext(), centerLatLang.latitude, centerLatLang.longitude, Locale.getDefault())
            val locationList = mutableListOf<GeoLocationAddOn>()
            locationList.add(GeoLocationAddOn("en", addressEn))
            // With a Danish device the list holds ("en", English text) and ("da", Danish text); on
            // an English device it holds only the "en" entry, so no duplicate is added.
            if (Locale.getDefault().language != Locale.ENGLISH.language) {
                locationList.add(GeoLocationAddOn(Locale.getDefault().language, address))
            }
            detailsViewModel.selectLatLng(centerLatLang.latitude, centerLatLang.longitude, locationList)
        }
    }

    internal fun moveMapCameraToLocation(lat: Double, lng: Double) {
        // Zoom level 20 shows the map at building scale, so small pans select nearby points
        // precisely.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(com.google.android.libraries.maps.model.LatLng(lat, lng), 20F))
    }

    private fun changeFabIcon(centerLatLang: LatLng) {
        // Only latitudes are compared, each rounded up to five decimals. For example, 55.676098
        // and 55.676091 both become 55.6761, so the button gets the brand colour; any other centre
        // turns it grey.
        if (roundOffDecimal(lastLocation?.latitude ?: 0.0) == roundOffDecimal(centerLatLang.latitude)) {
            binding.myLocationFab?.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.brand_secondary))
        } else {
            binding.myLocationFab?.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.greyscale_grey_2))
        }
    }

    private fun roundOffDecimal(number: Double): Double {
        val nf: NumberFormat = NumberFormat.getNumberInstance(Locale.ENGLISH)
        val df = nf as DecimalFormat
        df.applyPattern("#.#####")
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }
}
