/*
 * Groupie list item that shows one advert image: each time a row is bound, Picasso loads the
 * advert's path into the image view of the binding made from item_advert_image.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.view.View
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAdvertImageBinding
import com.xwray.groupie.viewbinding.BindableItem

class AdvertSlotImageItem(val itemId: Int, val data: AdvertData): BindableItem<ItemAdvertImageBinding>() {
    override fun bind(binding: ItemAdvertImageBinding, position: Int) {
        // A recycled row gets a new load aimed at the same image view on every bind.
        Picasso.get().load(data.path).into(binding.advImage)
    }

    override fun getLayout(): Int = R.layout.item_advert_image

    override fun initializeViewBinding(view: View): ItemAdvertImageBinding {
        return ItemAdvertImageBinding.bind(view)
    }
}
