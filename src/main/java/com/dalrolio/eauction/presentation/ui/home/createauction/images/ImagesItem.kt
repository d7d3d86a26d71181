/*
 * A Groupie row that binds one menu entry to its layout. It shows the entry's title and icon, and
 * shows either an upload or a remove button depending on whether an image is already set. Taps on
 * those buttons go to the caller's two lambdas, so the item itself holds no selection state.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.view.View
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemSelectAuctionImagesBinding
import com.xwray.groupie.viewbinding.BindableItem

class ImagesItem(
    private val item: SelectAuctionImageMenuItem,
    private val categoryType: CategoryType,
    private val hasImage: Boolean = false,
    private val clickListener: () -> Unit,
    private val clickListenerRemove: () -> Unit
) : BindableItem<ItemSelectAuctionImagesBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_select_auction_images
    }

    override fun initializeViewBinding(view: View): ItemSelectAuctionImagesBinding {
        return ItemSelectAuctionImagesBinding.bind(view)
    }

    /**
     * Listeners are reassigned on every bind, so a recycled view always calls this item's lambdas
     * and not those of the item it showed before.
     */
    override fun bind(binding: ItemSelectAuctionImagesBinding, position: Int) {


        // rotationY is in degrees, so an iconRotation of 180 mirrors the icon horizontally, while
        // the default 0 leaves it as drawn.
        binding.iconCar.rotationY = item.iconRotation.toFloat()
        binding.descriptionTv.text = item.title

        binding.uploadButton.setOnClickListener {
            clickListener.invoke()
        }

        binding.removeButton.setOnClickListener {
            clickListenerRemove.invoke()
        }

        // Exactly one button is visible at a time: with hasImage true only remove shows, otherwise
        // only upload.
        binding.uploadButton.visibility = if (hasImage) View.GONE else View.VISIBLE
        binding.removeButton.visibility = if (hasImage) View.VISIBLE else View.GONE

        // Only the CARS category uses the entry's own icon; every other category gets the generic
        // camera drawable.
        binding.iconCar.setImageResource(
            if (categoryType == CategoryType.CARS) item.icon else R.drawable.ic_camera
        )
    }

}
