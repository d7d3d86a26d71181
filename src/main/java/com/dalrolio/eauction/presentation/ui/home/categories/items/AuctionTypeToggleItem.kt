/*
 * Renders a Groupie list row holding one auction-type button: each bind wires the button's click
 * to the supplied callback and picks its icon from the current type.
 */
package com.dalrolio.eauction.presentation.ui.home.categories.items

import android.view.View
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAuctionTypeToggleBinding
import com.xwray.groupie.viewbinding.BindableItem

/**
 * type is var, so a new value only changes the icon once the adapter binds this item again.
 */
class AuctionTypeToggleItem(var type: AuctionToggleType, private val listener: () -> Unit) : BindableItem<ItemAuctionTypeToggleBinding>() {
    override fun bind(binding: ItemAuctionTypeToggleBinding, position: Int) {
        binding.auctionTypeBtn.setOnClickListener {
            listener()
        }
        // The when is used as an expression, so it must cover every AuctionToggleType; a new
        // constant without a branch here stops compilation.
        binding.auctionTypeBtn.setIconResource(
            when (type) {
                AuctionToggleType.ALL -> R.drawable.ic_sales_toggle_icon_small
                AuctionToggleType.AUCTIONS -> R.drawable.ic_bids
                AuctionToggleType.SALES -> R.drawable.ic_shopping_cart
            }
        )
    }

    override fun getLayout(): Int {
        return R.layout.item_auction_type_toggle
    }

    override fun initializeViewBinding(view: View): ItemAuctionTypeToggleBinding {
        return ItemAuctionTypeToggleBinding.bind(view)
    }
}
