/*
 * Groupie list row that shows an inspection location's name above a fixed translated prompt and
 * passes that location to the given callback when tapped; the binding comes from the inflated item
 * layout, and bind fills both text views and sets the click listener.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations

import android.view.View
import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemInspectionLocationBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

class InspectionLocationViewItem(
    private val location: InspectionLocation,
    private val callback: (InspectionLocation) -> Unit
) : BindableItem<ItemInspectionLocationBinding>() {

    override fun getLayout() = R.layout.item_inspection_location

    override fun initializeViewBinding(view: View) = ItemInspectionLocationBinding.bind(view)

    override fun bind(binding: ItemInspectionLocationBinding, position: Int) {
        binding.locationTv.text = location.name
        // The second text view shows the same translated prompt on every row, not a city name.
        binding.cityTv.text = Translation.account.clickToViewLocation
        // The listener is set again on each bind, so a recycled view always calls back with the
        // location of the item it currently shows.
        binding.root.setOnClickListener { callback(location) }
    }
}
