/*
 * Shows one line of admin fee text in a Groupie list. bind copies the title of the given
 * DetailsItem into the layout's single text view, and the layout id and view binding both come
 * from the matching item resource.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAdminFeeTextBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem

class AdminFeeTextItem(
    private val item: DetailsItem,
) :
    BindableItem<ItemAdminFeeTextBinding>() {

    override fun bind(binding: ItemAdminFeeTextBinding, position: Int) {
        binding.textTv.text = item.title
    }

    override fun getLayout(): Int {
        return R.layout.item_admin_fee_text
    }

    override fun initializeViewBinding(view: View): ItemAdminFeeTextBinding {
        return ItemAdminFeeTextBinding.bind(view)
    }

}
