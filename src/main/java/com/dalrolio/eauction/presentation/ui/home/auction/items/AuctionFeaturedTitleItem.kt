/*
 * Shows a section heading in a Groupie list by binding one title string into the featured-title
 * layout. Groupie calls getLayout and initializeViewBinding to create the view, then bind to fill
 * it.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewAuctionSectionFeaturedTitleBinding
import com.dalrolio.eauction.presentation.extensions.findTranslation
import com.xwray.groupie.viewbinding.BindableItem

class AuctionFeaturedTitleItem(private val title: String) :
    BindableItem<ViewAuctionSectionFeaturedTitleBinding>() {


    override fun bind(binding: ViewAuctionSectionFeaturedTitleBinding, position: Int) {
        // The title is treated as a translation key, and the raw string is shown when no
        // translation is found.
        binding.titleTv.text = title.findTranslation() ?: title
    }

    override fun getLayout() = R.layout.view_auction_section_featured_title

    override fun initializeViewBinding(view: View) = ViewAuctionSectionFeaturedTitleBinding.bind(view)
}
