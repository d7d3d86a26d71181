/*
 * A Groupie list row showing a new-auction card whose button forwards each tap to the listener
 * passed in at construction.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.view.View
import androidx.core.view.updatePadding
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemNewAuctionBinding
import com.xwray.groupie.viewbinding.BindableItem

class NewAuctionItem(
    private val listener: () -> Unit,
) : BindableItem<ItemNewAuctionBinding>() {

    override fun getLayout(): Int = R.layout.item_new_auction

    override fun initializeViewBinding(view: View): ItemNewAuctionBinding =
        ItemNewAuctionBinding.bind(view)

    override fun bind(binding: ItemNewAuctionBinding, position: Int) {
        with(binding) {
            // The padding follows the button's measured height, which is 0 before the first
            // layout, so the padding is 0 then; a 48px button gives 12px.
            subtitleTv.updatePadding(
                bottom = requestNewAuctionBtn.height / 4
            )
            requestNewAuctionBtn.setOnClickListener {
                listener()
            }
        }
    }

}
