/*
 * Shows one details entry as a Groupie row with a labelled switch and optional info text, wired to
 * three host callbacks. A full bind expands or collapses the row through the isVisible lambda,
 * sets the label, forwards each toggle to listener and asks dataUpdater whether the switch is
 * enabled. A bind whose payloads contain "OBSERVE_UPDATE" only asks dataUpdater again, so the host
 * can refresh the enabled state without touching text or listeners. Any other payload list falls
 * back to the full bind.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsSwitchBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem
import dk.nodes.nstack.kotlin.util.extensions.dp

class SwitchItem(
    val item: DetailsItem,
    private val isVisible: (() -> Boolean)?,
    private val dataUpdater: (filterType: FilterType) -> Boolean,
    val listener: (isChecked: Boolean) -> Unit
) : BindableItem<ItemDetailsSwitchBinding>() {
    override fun bind(viewBinding: ItemDetailsSwitchBinding, position: Int) {
        // A null isVisible lambda means the row is always shown.
        val isActive = isVisible?.invoke() ?: true

        // The row is hidden by capping the container's maxHeight at zero rather than by
        // visibility, and Int.MAX_VALUE removes the cap again.
        viewBinding.switchCl.maxHeight = if (isActive) {
            Int.MAX_VALUE
        } else {
            0.dp
        }
        viewBinding.switchSw.apply {
            text = item.title
            setOnCheckedChangeListener { _, isChecked ->
                listener(isChecked)
            }
            // An item with no filterType is looked up as FilterType.None.
            isEnabled = dataUpdater(item.filterType ?: FilterType.None)
        }
        viewBinding.infoIv.visibility = if (item.extraInfo != null) View.VISIBLE else View.GONE
        viewBinding.infoTv.visibility = if (item.extraInfo == null) View.GONE else View.VISIBLE
        viewBinding.infoTv.text = item.extraInfo.toString()
    }

    override fun bind(viewBinding: ItemDetailsSwitchBinding, position: Int, payloads: MutableList<Any>) {
        // With an empty payload list, for example on a first bind, this takes the full bind path.
        if (payloads.contains("OBSERVE_UPDATE")) {
            viewBinding.switchSw.apply {
                isEnabled = dataUpdater(item.filterType ?: FilterType.None)
            }
        } else {
            bind(viewBinding, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_details_switch
    }

    override fun initializeViewBinding(view: View): ItemDetailsSwitchBinding {
        return ItemDetailsSwitchBinding.bind(view)
    }
}
