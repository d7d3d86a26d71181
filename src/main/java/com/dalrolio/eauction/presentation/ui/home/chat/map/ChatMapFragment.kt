/*
 * Shows a map centred on coordinates passed in as navigation arguments, and lets the user share
 * the visible centre as a chat location. Tapping the set-location button sends the map centre to
 * ChatMapViewModel to be reverse-geocoded. When its state holds both an address and coordinates,
 * the pair goes to the activity-scoped ChatMessageViewModel and the screen pops back. The
 * GoogleMap exists only after getMapAsync calls back, so the button does nothing until then.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.maps.CameraUpdateFactory
import com.google.android.libraries.maps.GoogleMap
import com.google.android.libraries.maps.SupportMapFragment
import com.google.android.libraries.maps.model.LatLng
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentChatMapBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.chat.message.ChatMessageViewModel
import java.util.Locale

class ChatMapFragment : BaseFragment<FragmentChatMapBinding>() {

    /**
     * Stays null until getMapAsync delivers the map; the click handler returns early while it is
     * null.
     */
    private var map: GoogleMap? = null

    private val args: ChatMapFragmentArgs by navArgs()

    private val chatMapViewModel: ChatMapViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(ChatMapViewModel::class.java)
    }

    // Shared with the chat screen through the activity scope
    private val messagesViewModel: ChatMessageViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(ChatMessageViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChatMapBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLiveDatas()
    }

    private fun observeLiveDatas() {

        chatMapViewModel.viewState.observe(viewLifecycleOwner) {
            // A finished lookup always sets a non-null address, even when nothing was found, so a
            // failed lookup also shares and navigates up.
            if (it.address != null && it.latLng != null) {
                messagesViewModel.setShareLocation(it.address, it.latLng)
                findNavController().navigateUp()
            }
            // Shows the progress holder while geocoding runs, because getAddress sets isLoading
            // true before the lookup and false after it.
            binding.progressHolder.isVisible = it.isLoading
        }
    }

    private fun initView() {
        binding.setLocationButton.setOnClickListener {
            // Takes the centre of the visible bounds; if the map or its projection is not ready
            // yet, the click is ignored.
            val center = map?.projection?.visibleRegion?.latLngBounds?.center ?: return@setOnClickListener
            // Passes English when the device language is English, and otherwise the device's
            // default locale.
            chatMapViewModel.getAddress(
                requireContext(),
                center,
                if (Locale.getDefault().language == Locale.ENGLISH.language) Locale.ENGLISH else Locale.getDefault()
            )
        }
        binding.closeIv.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The cast assumes the layout's R.id.map child is a SupportMapFragment; anything else
        // throws ClassCastException.
        val supportMapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        supportMapFragment.getMapAsync { googleMap -> initMap(googleMap) }
    }

    private fun initMap(googleMap: GoogleMap?) {
        map = googleMap
        val latLng = LatLng(args.lat.toDouble(), args.lng.toDouble())
        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 20f))
    }
}
