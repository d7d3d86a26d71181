/*
 * A selectable vehicle-make tab for a Groupie list. Each row shows the make's logo, chosen to
 * match the system night mode, or shows its upper-cased name when there is no logo URL or the load
 * fails. Selection lives in `checked`. The owner calls setChecked and then notifies the row with
 * the CHECKED payload, so only the button's selected state is rebound. A tap passes this item back
 * to brandListener.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.tabs

import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAuctionTabBinding
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem

class AuctionTabItem(
    private val brand: VehicleMake,
    private val isSelected: Boolean = false,
    private val brandListener: (AuctionTabItem) -> Unit
) : BindableItem<ItemAuctionTabBinding>() {

    private var checked = isSelected

    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun getLayout(): Int =
        R.layout.item_auction_tab

    override fun initializeViewBinding(view: View): ItemAuctionTabBinding =
        ItemAuctionTabBinding.bind(view)

    override fun bind(binding: ItemAuctionTabBinding, position: Int) {
        with(binding) {
            // Either URL is enough to try a logo; if the one for the mode is empty, the other
            // one is used.
            if (!brand.logo.isNullOrEmpty() || !brand.logoDarkMode.isNullOrEmpty()) {
                // Night mode is read from the system Resources rather than a view's context. In
                // night mode with an empty logoDarkMode, the plain logo is used.
                val logoUrl =
                    if (Resources
                            .getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
                    )
                        brand.logoDarkMode.takeUnless { it.isNullOrEmpty() } ?: brand.logo
                    else
                        brand.logo.takeUnless { it.isNullOrEmpty() } ?: brand.logoDarkMode

                Picasso.get().load(logoUrl.adjustUrlResolution()).into(brandIv, object : Callback {
                    override fun onSuccess() {

                    }

                    // A failed load replaces the already cleared button text with the name and
                    // removes any image.
                    override fun onError(e: Exception) {
                        setNameValues(binding, brand)
                    }
                })
                // Clearing the text keeps a recycled view from showing another make's name over
                // the logo.
                itemBtn.text = ""
            } else {
                setNameValues(binding, brand)
            }
            itemBtn.isSelected = checked
            itemBtn.setOnClickListener { brandListener(this@AuctionTabItem) }
        }
    }

    override fun bind(viewBinding: ItemAuctionTabBinding, position: Int, payloads: MutableList<Any>) {
        // An empty payload list, or any other payload, falls through to a full bind.
        if (payloads.contains(CHECKED)) {
            viewBinding.itemBtn.isSelected = checked
        } else {
            bind(viewBinding, position)
        }
    }

    private fun setNameValues(binding: ItemAuctionTabBinding, brand: VehicleMake) {
        with(binding) {
            // Resource id 0 clears the image left from a previously bound make.
            brandIv.setImageResource(0)
            itemBtn.text = brand.name?.uppercase()
        }
    }

    /**
     * A null or empty URL gives a null Uri; otherwise the helper resizes it with a height value of
     * 60.
     */
    private fun String?.adjustUrlResolution(): Uri? {
        return if (!this.isNullOrEmpty())
            ImageSizeHelper.adjustImageURLToHeightOfDevice(this, 60)
        else
            null
    }

    companion object {
        const val CHECKED = "CHECKED"
    }
}
