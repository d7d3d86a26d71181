/*
 * Renders one selectable filter row in a Groupie list. The row shows the filter's name, its info
 * and description only when they are non-empty, and a check mark when the row is checked. Clicking
 * a row passes the item itself to the listener. The caller updates the row with setChecked and
 * then notifies it with the CHECKED payload, so only the check mark is redrawn.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.filter

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Payload key the partial bind looks for, so the adapter must pass exactly this value when only
 * the check state changed.
 */
const val CHECKED = "CHECKED"

class FilterDetailItem(
    private val filterItem: Filter,
    selectedFilter: Filter?,
    id: Long,
    private val isLastItem: Boolean = false,
    private val hasBorderStyle: Boolean = false,
    private val hasFirstItemShape: Boolean = true,
    private val filterItemListener: (item: FilterDetailItem) -> Unit
) : BindableItem<ItemFilterBinding>(id) {

    /**
     * Rows are matched by name, so a null selection leaves every row unchecked.
     */
    private var checked = selectedFilter?.name == filterItem.name

    override fun getLayout(): Int {
        return R.layout.item_filter
    }

    override fun initializeViewBinding(view: View): ItemFilterBinding {
        return ItemFilterBinding.bind(view)
    }

    override fun bind(binding: ItemFilterBinding, position: Int) {
        decideBackground(binding, position)
        binding.root.setOnClickListener {
            filterItemListener.invoke(this)
        }
        binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        binding.nameTv.text = filterItem.name

        binding.infoTv.text = filterItem.info
        // Null or empty info hides the view, so it takes up no space.
        binding.infoTv.visibility =
            if (filterItem.info.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.descriptionTv.text = filterItem.description
        binding.descriptionTv.visibility =
            if (filterItem.description.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun decideBackground(binding: ItemFilterBinding, position: Int) {
        when {
            // Position 0 takes precedence over isLastItem, so a single-row list gets the
            // top-corner shape. With hasFirstItemShape false, row 0 falls through to the last-item
            // or default shape.
            position == 0 && hasFirstItemShape -> {
                binding.root.background =
                    binding.root.context.getDrawable(
                        if (hasBorderStyle) R.drawable.background_top_corner_label_bordered else R.drawable.background_top_corner_label
                    )
            }
            isLastItem -> {
                binding.root.background =
                    binding.root.context.getDrawable(
                        if (hasBorderStyle) R.drawable.background_bottom_corner_label_bordered else R.drawable.background_bottom_corner_label
                    )
            }
            else -> {
                binding.root.background =
                    binding.root.context.getDrawable(
                        if (hasBorderStyle) R.drawable.background_default_label_bordered else R.drawable.background_default_label
                    )
            }
        }
    }

    /**
     * Only changes state, and the view updates on the next bind, so the caller must notify the
     * item afterwards.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun bind(binding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        // A CHECKED payload only refreshes the check mark instead of rebinding the whole row
        if (payloads.contains(CHECKED)) {
            binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            bind(binding, position)
        }
    }
}
