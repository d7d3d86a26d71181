/*
 * Shows one sort option as a Groupie row, with a check mark when its id matches the selected
 * option's id. The row background depends on position: top corners at position 0, bottom corners
 * when flagged as last, default otherwise. A click hands the item itself to the listener.
 * setChecked only stores the flag, so the caller must trigger a rebind; with the CHECKED payload,
 * only the check mark visibility is refreshed.
 */
package com.dalrolio.eauction.presentation.ui.home.search.sort

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

// Payload that refreshes only the check mark of an item
const val CHECKED = "CHECKED"

class SortItem(
    private val filterItem: Filter,
    selectedSortOption: Filter?,
    id: Long,
    private val isLastItem: Boolean = false,
    private val filterItemListener: (SortItem) -> Unit
) : BindableItem<ItemFilterBinding>(id) {

    /**
     * True only when a selection exists and its id equals this option's id; a null selection
     * leaves it false.
     */
    private var checked = selectedSortOption?.id == filterItem.id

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

    }

    /**
     * Position 0 is tested first, so a one-row list gets the top-corner background even when
     * isLastItem is true.
     */
    private fun decideBackground(binding: ItemFilterBinding, position: Int) {
        when (position) {
            0 -> {
                binding.root.background = binding.root.context.getDrawable(R.drawable.background_top_corner_label)
            }

            else -> {
                if (isLastItem) {
                    binding.root.background = binding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
                } else {
                    binding.root.background = binding.root.context.getDrawable(R.drawable.background_default_label)
                }
            }
        }
    }

    /**
     * Changes only the stored flag; the view reflects it on the next bind, for example one
     * notified with the CHECKED payload.
     */
    fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
    }

    /**
     * Any payload list without CHECKED, including an empty one, falls back to a full bind, which
     * also resets the background, click listener and name.
     */
    override fun bind(binding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(CHECKED)) {
            binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            bind(binding, position)
        }
    }
}
