/*
 * Hosts a horizontal RecyclerView inside a parent list, driven by a GroupAdapter supplied from
 * outside, with an optional background colour and item decoration. Each bind sets the layout
 * manager and adapter again on the possibly recycled view.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemCarouselBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

// The recycler view that lives inside a group item
class CarouselItem (
    private val carouselDecoration: RecyclerView.ItemDecoration? = null,
    private val carouselAdapter: GroupAdapter<GroupieViewHolder>,
    @ColorRes private val backgroundColorRes: Int? = null,
) :
    BindableItem<ItemCarouselBinding>() {
    override fun getLayout() = R.layout.item_carousel

    override fun initializeViewBinding(view: View): ItemCarouselBinding {
        return ItemCarouselBinding.bind(view)
    }

    override fun bind(binding: ItemCarouselBinding, position: Int) {
        binding.carouselRecyclerView.apply {
            // Providing a LayoutManager is a must when we set an adapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = carouselAdapter
            // Without a colour resource, the background is left as it was.
            backgroundColorRes?.let { background = ColorDrawable(context.getColor(it)) }

            carouselDecoration?.let {
                // Existing decorations are cleared first so repeated binds do not stack the same
                // spacing; when no decoration is given, whatever the view already has stays.
                while (itemDecorationCount > 0) {
                    removeItemDecoration(getItemDecorationAt(0))
                }
                addItemDecoration(carouselDecoration)
            }
        }
    }
}
