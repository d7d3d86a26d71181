/*
 * Shows a section header with an optional title and subtitle, and can collapse itself. An optional
 * isVisible callback is read on each bind to decide whether the container is shown in full or
 * squeezed to zero height.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsHeaderBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem
import dk.nodes.nstack.kotlin.util.extensions.dp

class HeaderDetailItem
    (
    private val item: DetailsItem,
    private val isVisible: (() -> Boolean)? = null
) : BindableItem<ItemDetailsHeaderBinding>() {

    override fun bind(binding: ItemDetailsHeaderBinding, position: Int) {
        // A missing callback means the header is shown.
        val isShow = isVisible?.invoke() ?: true
        // Collapsing uses maxHeight instead of visibility, so the row stays in the list but takes
        // no space.
        binding.headerCl.maxHeight = if (isShow) Int.MAX_VALUE else 0.dp
        binding.headerTv.visibility = View.GONE

        // Title and subtitle each hide when null or empty, so a header can carry either one alone.
        binding.headerTv.visibility = if (!item.title.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.headerTv.text = item.title
        binding.subTitleTv.visibility =
            if (!item.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.subTitleTv.text = item.subtitle

    }


    override fun getLayout(): Int {
        return R.layout.item_details_header
    }

    override fun initializeViewBinding(view: View): ItemDetailsHeaderBinding {
        return ItemDetailsHeaderBinding.bind(view)
    }

}
