/*
 * Groupie list row that shows one fixed string in the item_info layout through view binding.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemInfoBinding
import com.xwray.groupie.viewbinding.BindableItem

class InfoItem(
    id: Long,
    private val info: String,
) : BindableItem<ItemInfoBinding>(id) {

    override fun getLayout(): Int {
        return R.layout.item_info
    }

    override fun initializeViewBinding(view: View): ItemInfoBinding {
        return ItemInfoBinding.bind(view)
    }

    override fun bind(binding: ItemInfoBinding, position: Int) {
        // The info field is a private val, so every bind shows the same text the item was built
        // with.
        binding.infoTv.setText(info)
    }

    /**
     * Payloads are ignored, so any partial update redraws the whole row.
     */
    override fun bind(binding: ItemInfoBinding, position: Int, payloads: List<Any>) {
        bind(binding, position)
    }
}
