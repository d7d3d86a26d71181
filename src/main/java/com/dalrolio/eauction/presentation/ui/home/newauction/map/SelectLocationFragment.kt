/*
 * Lets the user pick a location by panning a map. Whenever the camera stops, the centre of the
 * visible region is reverse-geocoded, and only a point that resolves to an address is stored and
 * enables the next button. The same screen serves two flows: a flag set in onCreate from the
 * navigation graph sends the step bookkeeping and the selection either to the activity-scoped
 * PaymentViewModel or to the NewAuctionViewModel. The map arrives asynchronously; initMap then
 * wires the camera listeners and picks the first camera position once the showroom data succeeds.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel
import dk.nodes.utils.android.fragment.shortToast
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class SelectLocationFragment : BaseFragment<FragmentSelectLocationBinding>() {

    /**
     * Scoped to this fragment; only its showroom data is read, to choose where the camera starts
     * when location permission is missing.
     */
    private val viewModel: SelectLocationViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SelectLocationViewModel::class.java)
    }

    /**
     * Activity-scoped, so step and selection state set here stay visible to the other steps of the
     * payment flow.
     */
    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(PaymentViewModel::class.java)
    }

    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NewAuctionViewModel::class.java)
    }

    private val args: SelectLocationFragmentArgs by navArgs()
    /**
     * Decides which flow's view model receives the step numbers, the next-button state and the
     * chosen coordinates; it must be set before onViewCreated runs.
     */
    private var isPayment: Boolean = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Last device fix from goToMyLocation; it stays null until a fix succeeds, and changeFabIcon
     * then compares the centre against 0.0.
     */
    private var lastLocation: Location? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // True only when this fragment is hosted inside the payment step graph; any other graph
        // counts as the new-auction flow.
        isPayment = (findNavController().graph.id == R.id.paymentstep_graph)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectLocationBinding {
        return FragmentSelectLocationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // selectStep must run first, because showStepInfo reads the step order that it writes.
        selectStep()
        showStepInfo()

        binding.myLocationFab.setOnClickListener {
            doLocationAction()
        }

        paymentViewModel.changeNextButton(true)
    }

    private fun selectStep() {
        if (isPayment) {
            paymentViewModel.currentStep = args.step
            paymentViewModel.currentStepOrder = args.order
        } else {
            newAuctionViewModel.currentStepOrder = args.order
            newAuctionViewModel.currentStep = args.step
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Until this callback fires, map is null, so earlier camera or location calls are silently
        // skipped through the safe calls.
        mapFragment.getMapAsync { initMap(it) }
    }

    private fun showStepInfo() {
        if (isPayment) {
            binding.stepTv.hide()
        }

        //step#
        if (newAuctionViewModel.currentStepOrder > 0) {
            newAuctionViewModel.checkCurrentStepHasKey()
            paymentViewModel.checkCurrentStepHasKey()
            binding.infoLl.show()
            binding.stepTv.text =
                Translation.sell.stepNumber
                    .replace("[stepNumber]", "${newAuctionViewModel.currentStepOrder}")
                    .replace("[totalSteps]", "${newAuctionViewModel.totalCount}")
            binding.titleTv.text = Translation.sell.mapStepTitle
        } else {
            binding.infoLl.show()
            binding.stepTv.text =
                Translation.sell.stepNumber
                    .replace("[stepNumber]", "${paymentViewModel.currentStepOrder + 1}")
                    .replace("[totalSteps]", "${paymentViewModel.totalCount}")
            binding.titleTv.text = Translation.sell.mapStepTitle
        }
    }

    /**
     * Runs action only when fine location is granted, otherwise runs noLocation, which does
     * nothing by default.
     */
    private fun locationSafe(noLocation: () -> Unit = {}, action: () -> Unit) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            action.invoke()
        else
            noLocation.invoke()
    }

    private fun doLocationAction() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            goToMyLocation()
        } else {
            // When a rationale is due, a toast is shown and the permission is then requested
            // again on that tap.
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                shortToast("We need your location to help you")
                // Both fine and coarse location are requested under the same request code; the
                // result handler does not look at the code.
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

    @SuppressLint("MissingPermission")
    internal fun goToMyLocation() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map?.isMyLocationEnabled = true
            map?.uiSettings.let {
                it?.isMyLocationButtonEnabled = false
            }
            fusedLocationClient =
                LocationServices.getFusedLocationProviderClient(requireContext())
            val locationResult = fusedLocationClient.lastLocation
            // lastLocation can deliver null when no cached fix exists; the camera then stays where
            // it is.
            locationResult.addOnSuccessListener { location ->
                location?.let {
                    lastLocation = location
                    moveMapCameraToLocation(location.latitude, location.longitude)
                }
            }
        }
    }

    /**
     * Ignores the request code and the grant results, relying on goToMyLocation's own permission
     * check to decide whether anything happens.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        goToMyLocation()
    }

    /**
     * Set only for user gestures, so the step info is hidden and shown again around drags but not
     * around programmatic camera moves.
     */
    private var moveStartedFlag: Boolean = false
    private var map: GoogleMap? = null
    private fun initMap(googleMap: GoogleMap) {
        map = googleMap
        // Created once per map and reused by every idle event; the English locale applies to the
        // returned address data.
        val gecoder = Geocoder(requireContext(), Locale.ENGLISH)

        //hide the step info while the user drags the map.
        map?.setOnCameraMoveStartedListener {
            if (it == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                binding.infoLl.hide()
                moveStartedFlag = true
            }
        }
        //select the map center when the map is idle and reveal the step info again.
        map?.setOnCameraIdleListener {
            // The bounds centre of the visible region is used as the picked point, so the
            // selection is whatever lies in the middle of the screen.
            val center = map!!.projection.visibleRegion.latLngBounds.center
            changeFabIcon(center)
            selectLocation(gecoder, center)

            if (moveStartedFlag) {
                moveStartedFlag = false
                binding.infoLl.show()
            }
        }

        // Observed with the view lifecycle so that the callbacks stop when the view is destroyed;
        // only a successful result moves the camera.
        viewModel.showroomLiveData.observe(viewLifecycleOwner) {
            it.isSuccess { showRoom ->
                //move to the user's current location if permission is granted, otherwise to the showroom coordinates
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                    goToMyLocation()
                else
                    moveMapCameraToLocation(showRoom.lat, showRoom.lng)
            }
        }
    }

    private fun selectLocation(geocoder: Geocoder, centerLatLang: LatLng) {
        val address: Address? = try {
            // Asks for at most one address; a thrown exception, such as no network for the
            // geocoder, counts as no address and disables the next button.
            geocoder.getFromLocation(centerLatLang.latitude, centerLatLang.longitude, 1)?.firstOrNull()
        } catch (ex: Exception) {
            null
        }
        //enable the next button only when the center resolves to an address
        if (address != null) {
            if (isPayment) {
                paymentViewModel.nextButtonEnableLiveData.value = true
                paymentViewModel.selectLatLng(centerLatLang.latitude, centerLatLang.longitude)
            } else {
                newAuctionViewModel.nextButtonEnableLiveData.value = true
                newAuctionViewModel.selectLatLng(centerLatLang.latitude, centerLatLang.longitude)
            }
        } else
            if (isPayment) {
                paymentViewModel.nextButtonEnableLiveData.value = false

            } else {
                newAuctionViewModel.nextButtonEnableLiveData.value = false
            }
    }

    internal fun moveMapCameraToLocation(lat: Double, lng: Double) {
        // Moves the camera instantly at zoom 20; when it settles, the idle listener fires and
        // selects the new centre as if the user had panned there.
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 20f))
    }

    private fun changeFabIcon(centerLatLang: LatLng) {
        // Only latitudes are compared after rounding, e.g. a fix at 55.6761234 and a centre at
        // 55.6761281 both become 55.67613, so the button turns brand-coloured.
        if ((roundOffDecimal(lastLocation?.latitude ?: 0.0)) == (roundOffDecimal(centerLatLang.latitude))) {
            binding.myLocationFab.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.brand_secondary))
        } else {
            binding.myLocationFab.imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.greyscale_grey_2))
        }
    }

    private fun roundOffDecimal(number: Double): Double {
        val df = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        df.applyPattern("#.#####")
        // CEILING rounds toward positive infinity to five decimals, so -12.345678 becomes
        // -12.34567 rather than -12.34568.
        df.roundingMode = RoundingMode.CEILING
        return df.format(number).toDouble()
    }
}
