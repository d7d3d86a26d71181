/*
 * Shows one tappable info label for the create-auction details and defines the OBSERVE_UPDATE
 * payload key. A full bind sets title, value, extra info, click handling and enablement. A bind
 * carrying OBSERVE_UPDATE only refreshes title, selection and enablement, which come from
 * callbacks keyed by the item's FilterType.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsInfolabelBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Payload key that several items in this package check to run a partial refresh instead of a full
 * bind.
 */
const val OBSERVE_UPDATE = "OBSERVE_UPDATE"

class InfoLabelItem(
    private val relist: Boolean,
    private val item: DetailsItem,
    private val isSelected: ((FilterType) -> Boolean),
    private val isEnabled: ((FilterType) -> Boolean),
    private val itemListener: (DetailsItem) -> Unit
) :
    BindableItem<ItemDetailsInfolabelBinding>() {

    override fun bind(binding: ItemDetailsInfolabelBinding, position: Int) {

        item.hint?.let { binding.infoLabel.setTitle(it) }

        // With no info the label shows "+". Extra info is cleared first so a reused view does not
        // keep the previous row's text.
        binding.infoLabel.setInfo(item.info ?: "+")
        binding.infoLabel.setExtraInfo("")

        binding.infoLabel.setExtraInfoAlert(item.extraInfoAlert ?: false)
        item.extraInfo?.let {
            binding.infoLabel.setExtraInfo(it)
        }

        binding.root.setOnClickListener {
            // The label's enabled state is read at tap time, so changes made later by the partial
            // bind also gate clicks.
            if (binding.infoLabel.isEnabled) {
                itemListener(item)
            }
        }

        // Country, Region and City stay tappable; every other type, including a missing one, is
        // disabled on the root while relisting.
        binding.root.isEnabled = when (item.filterType ?: FilterType.None) {
            FilterType.Country,
            FilterType.Region,
            FilterType.City -> true
            else -> !relist
        }

        val filterType = item.filterType ?: FilterType.None
        binding.infoLabel.isSelected = isSelected(filterType)
        binding.infoLabel.isEnabled = isEnabled(filterType)

        // When the filter type's name equals the Location key, the label is forced selected and
        // enabled, overriding the callbacks just applied.
        if (item.filterType?.name ?: FilterType.None == FilterType.Location.key) {
            binding.infoLabel.isSelected = true
            binding.infoLabel.isEnabled = true
        }

    }


    override fun bind(binding: ItemDetailsInfolabelBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(OBSERVE_UPDATE)) {
            item.hint?.let { binding.infoLabel.setTitle(it) }

            val filterType = item.filterType ?: FilterType.None
            binding.infoLabel.isSelected = isSelected(filterType)
            // Unlike the full bind, this path also requires item.enabled to be true; null counts
            // as disabled.
            binding.infoLabel.isEnabled = if (item.enabled == true) isEnabled(filterType) else false

        } else {
            bind(binding, position)
        }
    }


    override fun getLayout(): Int {
        return R.layout.item_details_infolabel
    }

    override fun initializeViewBinding(view: View): ItemDetailsInfolabelBinding {
        return ItemDetailsInfolabelBinding.bind(view)
    }

}
