/*
 * Binds one Disclaimer to a pager page, tinting both the icon and its background with the
 * disclaimer's color and filling in the title and text.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDisclaimerBinding
import com.xwray.groupie.viewbinding.BindableItem

class DisclaimerItem(
    private val disclaimer: Disclaimer
) : BindableItem<ItemDisclaimerBinding>() {

    override fun getLayout(): Int = R.layout.item_disclaimer

    override fun initializeViewBinding(view: View): ItemDisclaimerBinding {
        return ItemDisclaimerBinding.bind(view)
    }

    override fun bind(viewBinding: ItemDisclaimerBinding, position: Int) {
        viewBinding.apply {
            logoIv.setImageResource(disclaimer.logoRes)
            val color = root.context.getColor(disclaimer.backgroundColorRes)
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views loaded from the same resource.
            logoIv.background.mutate().setTint(color)
            // Alpha 40 out of 255 leaves the background at about 16% opacity, a faint wash of the
            // icon color.
            logoIv.background.alpha = 40
            logoIv.drawable.mutate().setTint(color)
            titleTv.text = disclaimer.title
            infoTv.text = disclaimer.information
        }
    }
}
