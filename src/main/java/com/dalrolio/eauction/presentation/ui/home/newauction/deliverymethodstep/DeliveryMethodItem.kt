/*
 * Renders one delivery method as a selectable row in a Groupie list, using the item_filter layout
 * with its info and description texts shown. The checked flag starts true when the selected id
 * equals the method's capacity text, and setChecked changes it without touching any view. A full
 * bind redraws the whole row, while a bind whose payloads contain "CHECKED" only refreshes the
 * check icon.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import android.view.View
import androidx.core.view.isVisible
import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryMethodItem(
    private val item: DeliveryMethod,
    selectedFilterId: String?,
    id: Long,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean = false,
    private val isOnlyItem: Boolean = false,
    val listener: (DeliveryMethodItem) -> Unit
) : BindableItem<ItemFilterBinding>(id) {
    private var checked: Boolean = false

    init {
        // Matching is on capacity as a string: a selected id of "3" checks a method whose capacity
        // is 3, and a null id checks nothing.
        if (selectedFilterId == item.capacity.toString())
            checked = true
    }

    override fun getLayout(): Int {
        return R.layout.item_filter
    }

    override fun initializeViewBinding(view: View): ItemFilterBinding {
        return ItemFilterBinding.bind(view)
    }

    override fun bind(binding: ItemFilterBinding, position: Int) {
        decideBackground(binding)
        binding.root.setOnClickListener {
            // The row passes itself, so the listener can call setChecked on it.
            listener.invoke(this)
        }
        binding.checkIv.isVisible = checked
        binding.nameTv.text = item.name
        binding.infoTv.isVisible = true
        binding.infoTv.text = item.info
        binding.descriptionTv.isVisible = true
        binding.descriptionTv.text = item.description
    }

    private fun decideBackground(viewBinding: ItemFilterBinding) {
        // Branch order matters: a row flagged both only and first gets the fully rounded
        // background, not the top-corner one.
        if (isOnlyItem) {
            viewBinding.root.background =
                viewBinding.root.context.getDrawable(R.drawable.background_default_corner_label)
        } else if (isFirstItem) {
            viewBinding.root.background =
                viewBinding.root.context.getDrawable(R.drawable.background_top_corner_label)
        } else if (isLastItem) {
            viewBinding.root.background =
                viewBinding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
        } else {
            viewBinding.root.background =
                viewBinding.root.context.getDrawable(R.drawable.background_default_label)
        }
    }

    fun setChecked(isChecked: Boolean) {
        this.checked = isChecked
    }

    override fun bind(binding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("CHECKED")) {
            binding.checkIv.isVisible = checked
        } else {
            // Any payload list without "CHECKED", including an empty one, falls back to the full
            // bind.
            bind(binding, position)
        }
    }
}
