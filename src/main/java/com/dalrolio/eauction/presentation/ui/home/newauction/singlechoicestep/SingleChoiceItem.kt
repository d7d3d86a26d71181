/*
 * Selectable list row for one Filter that shows the filter's name, its optional info and a check
 * mark, with a background chosen from the row's place in its group. A click passes the item itself
 * to the listener. The checked flag lives in the item rather than the view. setChecked only
 * changes that flag, and a later bind with the "CHECKED" payload redraws just the check mark
 * instead of the whole row.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class SingleChoiceItem(
    val filter: Filter,
    selectedFilterId: String?,
    id: Long,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean = false,
    private val isOnlyItem: Boolean = false,
    private val listener: (SingleChoiceItem) -> Unit,
) : BindableItem<ItemFilterBinding>(id) {

    /**
     * Starts checked only when the selected id equals this filter's id, so a null selectedFilterId
     * matches only a null filter.id.
     */
    private var checked = selectedFilterId == filter.id

    override fun getLayout(): Int {
        return R.layout.item_filter
    }

    override fun initializeViewBinding(view: View): ItemFilterBinding {
        return ItemFilterBinding.bind(view)
    }

    override fun bind(binding: ItemFilterBinding, position: Int) {
        decideBackground(binding)

        binding.root.setOnClickListener {
            listener(this)
        }

        binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        binding.nameTv.text = filter.name
        binding.infoTv.text = filter.info
        // The info line is hidden only when info is null, so an empty string still leaves the view
        // visible.
        binding.infoTv.visibility = if (filter.info != null) View.VISIBLE else View.GONE
    }

    /**
     * isOnlyItem is checked before the first and last flags, so a lone row gets the default-corner
     * drawable even if isFirstItem is also true. A row with none of the flags set gets the plain
     * label background.
     */
    private fun decideBackground(binding: ItemFilterBinding) {
        if (isOnlyItem) {
            binding.root.background =
                binding.root.context.getDrawable(R.drawable.background_default_corner_label)
        } else if (isFirstItem) {
            binding.root.background =
                binding.root.context.getDrawable(R.drawable.background_top_corner_label)
        } else if (isLastItem) {
            binding.root.background =
                binding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
        } else {
            binding.root.background =
                binding.root.context.getDrawable(R.drawable.background_default_label)
        }
    }

    /**
     * Touches no view, so the change appears only on the next bind.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun bind(binding: ItemFilterBinding, position: Int, payloads: List<Any>) {
        // A "CHECKED" payload updates only the check icon. Any other or empty payload list falls
        // back to the full bind, which also resets the background, texts and click listener.
        if (payloads.contains("CHECKED")) {
            binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            bind(binding, position)
        }
    }
}
