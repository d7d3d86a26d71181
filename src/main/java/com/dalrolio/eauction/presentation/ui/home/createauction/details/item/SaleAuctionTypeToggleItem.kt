/*
 * A Groupie list row that offers a two-button choice between auctions and sales. It reads the
 * current choice from valueSelector on each bind and reports taps through setter. The row never
 * changes its own selection, so the highlighted button only moves once the row is bound again.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsTypeToggleBinding
import com.xwray.groupie.viewbinding.BindableItem

class SaleAuctionTypeToggleItem(
    private val relist: Boolean,
    private val valueSelector: () -> AuctionToggleType,
    private val isEnabled: (FilterType) -> Boolean,
    private val setter: (AuctionToggleType) -> Unit
) : BindableItem<ItemDetailsTypeToggleBinding>() {
    override fun bind(binding: ItemDetailsTypeToggleBinding, position: Int) {
        // Read once per bind. At most one button ends up selected.
        val type = valueSelector()

        binding.typeAuctionsBtn.isSelected = type == AuctionToggleType.AUCTIONS
        binding.typeSalesBtn.isSelected = type == AuctionToggleType.SALES

        binding.typeSalesBtn.setOnClickListener {
            setter(AuctionToggleType.SALES)
        }
        binding.typeAuctionsBtn.setOnClickListener {
            setter(AuctionToggleType.AUCTIONS)
        }

        // When relisting, both buttons are always disabled, whatever isEnabled would answer.
        // Otherwise both buttons share the single answer given for SaleAuctionToggleType.
        if(relist){
            binding.typeAuctionsBtn.isEnabled = false
            binding.typeSalesBtn.isEnabled = false
        }else{
            val isEnabled = isEnabled(FilterType.SaleAuctionToggleType)
            binding.typeAuctionsBtn.isEnabled = isEnabled
            binding.typeSalesBtn.isEnabled = isEnabled
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_details_type_toggle
    }

    override fun initializeViewBinding(view: View): ItemDetailsTypeToggleBinding {
        return ItemDetailsTypeToggleBinding.bind(view)
    }
}
