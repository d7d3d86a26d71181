/*
 * Shows one saved payment card as a Groupie row on the item_filter layout, with brand, a
 * translated description and the name on the card, plus a check mark when it matches the selected
 * card and a delete icon in edit mode. The full bind sets the whole row, while the payload bind
 * changes just one icon for a CHECKED or EDITABLE payload. A caller can therefore change `checked`
 * or `editable` and notify with that payload instead of rebinding. Row taps hand this item to
 * filterItemListener, and delete taps pass true to deleteListener.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.view.View
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.extensions.translateSavedCardDescription
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Payload keys read by the three-argument bind to choose a partial update.
 */
const val CHECKED = "CHECKED"
const val EDITABLE = "EDITABLE"

class SavedCardItem(
    private val savedCardItem: SavedCard,
    selectedCard: SavedCard?,
    id: Long,
    private val isLastItem: Boolean = false,
    private val isEditMode: Boolean = false,
    private val filterItemListener: (SavedCardItem) -> Unit,
    private val deleteListener: (Boolean) -> Unit,
) : BindableItem<ItemFilterBinding>(id) {

    var editable: Boolean = false
    /**
     * Starts true only when both ids are equal, and false when selectedCard is null.
     */
    var checked: Boolean = selectedCard?.id == savedCardItem.id

    override fun getLayout() = R.layout.item_filter

    override fun initializeViewBinding(view: View) = ItemFilterBinding.bind(view)

    override fun bind(binding: ItemFilterBinding, position: Int) {
        decideBackground(binding, position)
        binding.root.setOnClickListener {
            filterItemListener.invoke(this)
        }
        binding.checkIv.visibility = if (checked) View.VISIBLE else View.GONE
        // The full bind reads isEditMode here, whereas the EDITABLE payload path reads `editable`.
        binding.deleteIv.visibility = if (isEditMode) View.VISIBLE else View.GONE
        binding.deleteIv.setOnClickListener {
            deleteListener.invoke(true)
        }
        binding.nameTv.text = savedCardItem.brand
        binding.infoTv.text = savedCardItem.getDescription().translateSavedCardDescription()
        // The description text is always set, but it stays hidden when cardNumber is null or
        // empty.
        binding.infoTv.visibility =
            if (savedCardItem.cardNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.descriptionTv.text = savedCardItem.nameOnCard
        binding.descriptionTv.visibility =
            if (savedCardItem.nameOnCard.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun decideBackground(binding: ItemFilterBinding, position: Int) {
        when {
            // Position 0 is tested first, so a single row flagged isLastItem still gets the
            // top-corner shape.
            position == 0 -> {
                binding.root.background =
                    binding.root.context.getDrawable(R.drawable.background_top_corner_label)
            }
            isLastItem -> {
                binding.root.background =
                    binding.root.context.getDrawable(R.drawable.background_bottom_corner_label)
            }
            else -> {
                binding.root.background =
                    binding.root.context.getDrawable(R.drawable.background_default_label)
            }
        }
    }

    /**
     * CHECKED is checked before EDITABLE, so a payload list holding both updates only the check
     * mark. An empty payload list falls through to the full bind.
     */
    override fun bind(binding: ItemFilterBinding, position: Int, payloads: MutableList<Any>) {
        when {
            payloads.contains(CHECKED) -> {
                binding.checkIv.visibility = if (!checked) View.GONE else View.VISIBLE
            }
            payloads.contains(EDITABLE) -> {
                // A card with id -1 never changes its delete icon on an EDITABLE payload.
                if (savedCardItem.id != -1) {
                    binding.deleteIv.visibility = if (!editable) View.GONE else View.VISIBLE
                }
            }
            else -> {
                bind(binding, position)
            }
        }
    }

}
