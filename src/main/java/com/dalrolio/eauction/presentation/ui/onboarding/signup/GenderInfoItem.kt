/*
 * A non-clickable label row that reuses the filter item layout. It shows the info text, hides the
 * check icon and sets the name to the translated gender label. It takes no id and no listener. Its
 * background follows the same position rules as the choice rows, with isOnlyItem checked before
 * isFirstItem, then isLastItem.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

class GenderInfoItem(
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean = false,
    private val isOnlyItem: Boolean = false
) : BindableItem<ItemFilterBinding>() {

    override fun getLayout() = R.layout.item_filter

    override fun initializeViewBinding(view: View) = ItemFilterBinding.bind(view)

    override fun bind(viewBinding: ItemFilterBinding, position: Int) {
        decideBackground(viewBinding)

        viewBinding.infoTv.visibility = View.VISIBLE
        viewBinding.checkIv.visibility = View.GONE
        // A colon is appended to the label, so a translation of "Gender" shows as "Gender:".
        viewBinding.nameTv.text = Translation.signUp.gender + ":"
    }

    private fun decideBackground(viewBinding: ItemFilterBinding) {
        // A single row gets the all-corner shape even if it is also marked first.
        when {
            isOnlyItem ->
                viewBinding.root.background =
                    viewBinding.root.context.getDrawable(R.drawable.background_default_corner_label)
            isFirstItem ->
                viewBinding.root.background =
                    viewBinding.root.context.getDrawable(R.drawable.background_top_corner_label)
            isLastItem ->
                viewBinding.root.background =
                    viewBinding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
            else ->
                viewBinding.root.background =
                    viewBinding.root.context.getDrawable(R.drawable.background_default_label)
        }
    }
}
