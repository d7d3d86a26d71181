/*
 * Binds a section header: a title looked up as a translation key, and a see-all link that passes
 * the section's filter type back through seeAllListener. The link's visibility is worked out again
 * on every bind.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.view.View
import com.dalrolio.eauction.domain.entities.AuctionFilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewAuctionSectionTitleBinding
import com.dalrolio.eauction.presentation.extensions.findTranslation
import com.xwray.groupie.viewbinding.BindableItem

class AuctionTitleItem(
    private val seeAllShow: Boolean = true,
    private val title: String?,
    private val auctionType: AuctionFilterType?,
    private val seeAllListener: (AuctionFilterType) -> (Unit)
) : BindableItem<ViewAuctionSectionTitleBinding>() {


    override fun bind(binding: ViewAuctionSectionTitleBinding, position: Int) {
        title?.let { binding.titleTv.text = it.findTranslation() ?: title }
        binding.seeAllTv.setOnClickListener {
            // Tapping does nothing when no filter type was given.
            auctionType?.let { seeAllListener(it) }
        }

        // Reset first because the view may be recycled from a header that hid it; the two checks
        // below may hide it again.
        binding.seeAllTv.visibility = View.VISIBLE

        if (title == "categories_recentlySold" || title == "categories_comingSoon") {
            binding.seeAllTv.visibility = View.GONE
        }

        if (!seeAllShow) {
            binding.seeAllTv.visibility = View.GONE
        }
    }

    override fun getLayout() = R.layout.view_auction_section_title

    override fun initializeViewBinding(view: View): ViewAuctionSectionTitleBinding {
        return ViewAuctionSectionTitleBinding.bind(view)
    }
}
