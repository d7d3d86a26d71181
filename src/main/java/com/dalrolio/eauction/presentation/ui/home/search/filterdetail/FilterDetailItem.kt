/*
 * Renders one Filter as a selectable row in a Groupie list, showing its name and a check mark when
 * it is the selected filter. The item keeps its own checked flag, seeded from the filter selected
 * at construction. Callers change the flag with setChecked and then notify with the CHECKED
 * payload so that only the mark is redrawn. A click hands the item itself back to the listener.
 */
package com.dalrolio.eauction.presentation.ui.home.search.filterdetail

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class FilterDetailItem(
    private val filterItem: Filter,
    selectedFilter: Filter?,
    id: Long,
    private val isLastItem: Boolean = false,
    private val filterItemListener: (filterItem: FilterDetailItem) -> Unit
) : BindableItem<ItemFilterBinding>(id) {
    /**
     * Selection is matched by name, not by identity; a null selectedFilter leaves the row
     * unchecked.
     */
    private var checked: Boolean = selectedFilter?.name == filterItem.name
    override fun getLayout(): Int = R.layout.item_filter

    override fun initializeViewBinding(view: View): ItemFilterBinding = ItemFilterBinding.bind(view)

    override fun bind(viewBinding: ItemFilterBinding, position: Int) {
        decideBackground(viewBinding, position)
        viewBinding.root.setOnClickListener {
            filterItemListener.invoke(this)
        }
        viewBinding.apply {
            checkIv.visibility = if (checked) View.VISIBLE else View.GONE
            nameTv.text = filterItem.name
        }
    }

    /**
     * Position 0 gets top rounded corners and isLastItem bottom ones, so a single row is both
     * first and last but still takes the top background.
     */
    private fun decideBackground(viewBinding: ItemFilterBinding, position: Int) {
        when {
            position == 0 -> viewBinding.root.background = viewBinding.root.context.getDrawable(R.drawable.background_top_corner_label)
            isLastItem -> viewBinding.root.background = viewBinding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
            else -> viewBinding.root.background = viewBinding.root.context.getDrawable(R.drawable.background_default_label)
        }
    }

    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun bind(viewBinding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        // A CHECKED payload only updates the check mark; anything else rebinds the whole item
        if (payloads.contains(CHECKED)) {
            viewBinding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            bind(viewBinding, position)
        }
    }
}
const val CHECKED = "CHECKED"
