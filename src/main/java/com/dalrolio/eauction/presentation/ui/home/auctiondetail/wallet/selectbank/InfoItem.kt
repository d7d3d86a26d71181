/*
 * A Groupie list row that reuses the step-info layout to show a title and subtitle with no step
 * label.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemStepInfoBinding
import com.xwray.groupie.viewbinding.BindableItem

class InfoItem(private val title: String, private val subtitle: String) : BindableItem<ItemStepInfoBinding>() {

    override fun bind(viewBinding: ItemStepInfoBinding, position: Int) {
        // Visibility of both the step label and the subtitle is set on every bind, since a
        // recycled view of this layout may have been left in another state.
        viewBinding.stepTv.visibility = View.GONE
        viewBinding.titleTv.text = title
        viewBinding.subtitleTv.visibility = View.VISIBLE
        viewBinding.subtitleTv.text = subtitle
    }

    override fun getLayout(): Int = R.layout.item_step_info
    override fun initializeViewBinding(view: View) = ItemStepInfoBinding.bind(view)

}
