/*
 * Renders one account menu entry as a Groupie row. It shows the entry's title and icon over a
 * background tinted with the entry's colour, and hands taps on the whole row to the callback given
 * at construction.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAccountMenuBinding
import com.xwray.groupie.viewbinding.BindableItem

class AccountItem(private val item: AccountMenuItem, private val clickListener: () -> Unit) :
    BindableItem<ItemAccountMenuBinding>() {
    override fun getLayout() = R.layout.item_account_menu

    override fun initializeViewBinding(view: View): ItemAccountMenuBinding {
        return ItemAccountMenuBinding.bind(view)
    }

    override fun bind(binding: ItemAccountMenuBinding, position: Int) {
        val context = binding.root.context

        // The item's colour resource id is resolved to a colour and used to tint the background
        // drawable. The !! throws if the drawable resource cannot be loaded.
        val drawable = context.getDrawable(R.drawable.background_inspection_report_logo)!!.apply {
            setTint(context.getColor(item.iconBackGroundColor))
        }

        binding.iconIv.apply {
            background = drawable
            setImageResource(item.icon)
        }
        binding.titleTv.text = item.title
        // The listener is set again on every bind, so a recycled row always calls this item's
        // callback and never a previous one.
        binding.root.setOnClickListener { clickListener() }
    }

}
