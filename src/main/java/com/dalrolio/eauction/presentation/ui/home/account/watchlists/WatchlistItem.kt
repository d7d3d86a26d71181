/*
 * Shows one watchlist as a Groupie list row, with its name, a car-count label and up to four
 * thumbnail photos. The item is built from a Watchlists entity and a click callback. The caller
 * toggles isEditMode and then rebinds the row to show or hide the delete icon. Row taps and delete
 * taps share the one callback and are told apart by a Boolean flag.
 */
package com.dalrolio.eauction.presentation.ui.home.account.watchlists

import android.view.View
import androidx.core.view.isVisible
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemWatchlistBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem

const val EDIT = "EDIT"

/**
 * clickListener receives false for a tap on the row and true for a tap on the delete icon.
 */
class WatchlistItem(private val item: Watchlists, private val clickListener: (isDeleting: Boolean) -> Unit) :
    BindableItem<ItemWatchlistBinding>() {

    /**
     * Mutable so the list can switch edit mode without rebuilding items, but the change shows only
     * after a rebind.
     */
    var isEditMode = false

    override fun getLayout(): Int {
        return R.layout.item_watchlist
    }

    override fun initializeViewBinding(view: View): ItemWatchlistBinding {
        return ItemWatchlistBinding.bind(view)
    }

    /**
     * Full bind; it resets every view because Groupie reuses bindings across rows.
     */
    override fun bind(viewBinding: ItemWatchlistBinding, position: Int) {
        viewBinding.root.setOnClickListener {
            clickListener.invoke(false)
        }
        viewBinding.watchlistTitleTv.text = item.name
        viewBinding.deleteIv.isVisible = isEditMode
        viewBinding.deleteIv.setOnClickListener {
            clickListener.invoke(true)
        }
        // Fills the translated template, for example "{number} cars" with carCount "3" gives "3
        // cars".
        viewBinding.carsCountTv.text = Translation.watchlists.cars.replace(
            "{number}",
            item.carCount
        )

        // A reused row may still hold another watchlist's images or pending loads, so each slot is
        // cancelled and cleared first.
        listOf(viewBinding.image1, viewBinding.image2, viewBinding.image3, viewBinding.image4).forEach {
            Picasso.get().cancelRequest(it)
            it.setImageDrawable(null)
        }
        // Only indices 0 to 3 map to image views, so extra photos are ignored, and an empty URL
        // leaves its slot blank.
        item.photos.forEachIndexed { index, media ->
            if (media.url.isNotEmpty()) {
                when (index) {
                    0 -> Picasso.get().load(adjustUrlResolution(media.url)).into(viewBinding.image1)
                    1 -> Picasso.get().load(adjustUrlResolution(media.url)).into(viewBinding.image2)
                    2 -> Picasso.get().load(adjustUrlResolution(media.url)).into(viewBinding.image3)
                    3 -> Picasso.get().load(adjustUrlResolution(media.url)).into(viewBinding.image4)
                }
            }
        }
    }

    /**
     * Payload rebinds, such as an edit-mode toggle, pass through the full bind and then apply the
     * delete icon visibility from isEditMode.
     */
    override fun bind(viewBinding: ItemWatchlistBinding, position: Int, payloads: MutableList<Any>) {
        super.bind(viewBinding, position, payloads)
        viewBinding.deleteIv.isVisible = isEditMode
    }

    /**
     * Passes the URL to the size helper with a fixed 88 and returns null for an empty URL.
     */
    private fun adjustUrlResolution(url: String) =
        if (url.isNotEmpty()) ImageSizeHelper.adjustImageURLToWidthOfDevice(
            url,
            88
        ) else null


}
