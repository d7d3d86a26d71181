/*
 * Screen that lists inspection locations for a city picked in a spinner, and opens a maps app when
 * a location is tapped. On view creation it sets up the list, spinner and toolbar, subscribes to
 * the view model's state, cities and locations, and then asks for the cities. Data flows in a
 * loop: the cities list fills the spinner, the spinner's selected position is sent back as
 * loadLocations(index), and the resulting locations list is rebuilt into rows in the GroupAdapter.
 * A spinner position is only meaningful because the spinner and the view model hold the cities in
 * the same order.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.afollestad.vvalidator.util.onItemSelected
import com.dalrolio.eauction.domain.entities.InspectionCity
import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionLocationsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class InspectionLocationsFragment : BaseFragment<FragmentInspectionLocationsBinding>() {

    // Shared with the hosting activity
    private val viewModel by lifecycleAwareLazy(this) {
        // The view model is taken from the activity's store, so it and its last cities and
        // locations outlive this fragment's view, and new observers get the last lists at once.
        ViewModelProvider(requireActivity(), viewModelFactory).get(InspectionLocationsViewModel::class.java)
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInspectionLocationsBinding.inflate(inflater, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLiveDatas()
        // Runs on every view creation, so the cities are fetched again each time the screen is
        // shown.
        viewModel.getCities()
    }

    private fun initView() {
        binding.locationsRv.addItemDecoration(DefaultItemDecorator(0, resources.getDimensionPixelSize(R.dimen.margin_medium)))
        binding.locationsRv.layoutManager = LinearLayoutManager(requireContext())
        binding.locationsRv.adapter = groupAdapter

        // The callback receives the selected position, which the view model resolves against its
        // own cities list.
        binding.citiesSpinner.onItemSelected { viewModel.loadLocations(it) }

        binding.inspectionLocationsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible = it.isLoading
        }

        viewModel.cities.observe(viewLifecycleOwner) {
            // Skips null values so the spinner and list are never rebuilt from a missing list.
            if (it == null) return@observe
            updateCities(it)
        }

        viewModel.locations.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            updateLocations(it)
        }
    }

    private fun updateCities(cities: List<InspectionCity>) {
        // Names are mapped in list order, so spinner position i is the city at index i of
        // viewModel.cities.
        binding.citiesSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, cities.map { it.name.toString() })
    }

    private fun updateLocations(locations: List<InspectionLocation>) {
        // Each location becomes one row whose tap callback opens that location's coordinates in a
        // maps app.
        val items = locations.fold(listOf<InspectionLocationViewItem>()) { acc, location ->
            acc + InspectionLocationViewItem(location = location) {
                // The query holds the raw coordinates; for latitude 55.6 and longitude 12.5 the
                // URI is "geo:0,0?q=55.6,12.5".
                val uri = Uri.parse("geo:0,0?q=${it.coordinates?.latitude},${it.coordinates?.longitude}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Limits the view intent to that single maps package rather than offering a
                // chooser.
                intent.setPackage("com.google.android.apps.maps")
                startActivity(intent)
            }
        }
        // Clearing first replaces every row with the new city's locations instead of merging them
        // with the old ones.
        groupAdapter.clear()
        groupAdapter.update(items)
    }

}
