/*
 * Shows the step's next button. Its enabled state comes from the validator callback, read on each
 * full bind and again on every OBSERVE_UPDATE payload, and taps call the listener.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemNextButtonBinding
import com.xwray.groupie.viewbinding.BindableItem

class NextButtonItem(
    val validator: (() -> Boolean),
    val listener: () -> Unit
) :
    BindableItem<ItemNextButtonBinding>() {

    override fun bind(binding: ItemNextButtonBinding, position: Int) {

        // Enablement is only as current as the last bind; the button does not watch the inputs
        // itself.
        binding.nextBtn.isEnabled = validator()


        binding.nextBtn.setOnClickListener {
            listener()
        }
    }

    override fun bind(
        binding: ItemNextButtonBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.contains(OBSERVE_UPDATE)) {
            // The partial path keeps the click listener set by the full bind.
            binding.nextBtn.isEnabled = validator()
        } else {
            bind(binding, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_next_button
    }

    override fun initializeViewBinding(view: View): ItemNextButtonBinding {
        return ItemNextButtonBinding.bind(view)
    }

}
