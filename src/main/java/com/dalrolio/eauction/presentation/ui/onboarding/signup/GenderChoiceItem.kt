/*
 * A selectable gender row for a Groupie list. The gender pair's first value is the key compared
 * with the selected gender, and its second value is the label shown. A click hands the item to the
 * listener. The owner can then call setChecked and notify with the "CHECKED" payload, so only the
 * check icon is redrawn. Every other bind redraws the whole row, and the background is chosen from
 * the position flags.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.xwray.groupie.viewbinding.BindableItem

class GenderChoiceItem(
    private val gender: Pair<String, String>,
    selectedGender: String?,
    id: Long,
    private val isFirstItem: Boolean,
    private val isLastItem: Boolean = false,
    private val isOnlyItem: Boolean = false,
    private val listener: (item: GenderChoiceItem) -> Unit
) : BindableItem<ItemFilterBinding>(id) {

    /**
     * Checked at creation only when the keys match; a null selectedGender never matches the
     * non-null key.
     */
    private var checked = selectedGender == gender.first

    override fun getLayout() = R.layout.item_filter

    override fun initializeViewBinding(view: View) = ItemFilterBinding.bind(view)

    override fun bind(viewBinding: ItemFilterBinding, position: Int) {
        decideBackground(viewBinding)
        viewBinding.root.setOnClickListener { listener.invoke(this) }
        viewBinding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        viewBinding.nameTv.text = gender.second
        viewBinding.infoTv.visibility = View.GONE
    }

    private fun decideBackground(viewBinding: ItemFilterBinding) {
        // Order decides the result. For example, an item with both isOnlyItem and isFirstItem set
        // gets the all-corner background, not the top-corner one.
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

    /**
     * Only updates the field; the icon changes on the next bind, so the owner must notify the item
     * afterwards.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun bind(viewBinding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        // A partial update shows or hides just the check icon; without the payload the row is
        // fully rebound.
        if (payloads.contains("CHECKED")) {
            viewBinding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        } else {
            bind(viewBinding, position)
        }
    }
}
