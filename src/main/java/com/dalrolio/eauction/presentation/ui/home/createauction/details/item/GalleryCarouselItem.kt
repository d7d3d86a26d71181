/*
 * Shows the media of an item in a nested RecyclerView: each bind turns the Media list into a list
 * of their URLs and hands it to a CreateimageAdapter.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemC2cGalleryBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.CreateimageAdapter
import com.xwray.groupie.viewbinding.BindableItem

class GalleryCarouselItem(val items: List<Media>) : BindableItem<ItemC2cGalleryBinding>() {

    override fun bind(binding: ItemC2cGalleryBinding, position: Int) {

        // A new adapter is built on every bind from the list this item was created with, so a
        // recycled holder shows this item's images rather than a previous row's.
        binding.imageRecycler.adapter = CreateimageAdapter(ArrayList(items.map {
            it.url
        }))

    }

    override fun getLayout(): Int {
        return R.layout.item_c2c_gallery
    }

    override fun initializeViewBinding(view: View): ItemC2cGalleryBinding {
        return ItemC2cGalleryBinding.bind(view)
    }

}
