/*
 * Binds a section header whose text comes from the translation object's live auction entry; the
 * item takes no constructor data, so every instance shows the same title.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewLiveAuctionSectionTitleBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

class LiveAuctionTitleItem : BindableItem<ViewLiveAuctionSectionTitleBinding>() {

    override fun bind(binding: ViewLiveAuctionSectionTitleBinding, position: Int) {

        binding.titleTv.text = Translation.liveAuction.liveAuction
    }

    override fun getLayout() = R.layout.view_live_auction_section_title

    override fun initializeViewBinding(view: View) =
            ViewLiveAuctionSectionTitleBinding.bind(view)
}
