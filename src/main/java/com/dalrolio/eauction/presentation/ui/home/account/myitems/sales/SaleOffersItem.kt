/*
 * Renders one offer on a sold item as a Groupie list row through view binding and sends the
 * seller's choices back to the caller. bind fills the texts from MyOffer, chooses which controls
 * show from counterOffer and state, and wires the buttons. Accept, reject and abandon open a
 * confirmation dialog in promptAction, and clickListener runs only on its positive button. Counter
 * calls clickListener directly.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.sales

import android.view.View
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.MyOfferState
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemSaleOfferBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class SaleOffersItem(
    private val offer: MyOffer,
    private val offerInfo: String,
    private val clickListener: (MyOffer, OfferCallbackType) -> Unit
) : BindableItem<ItemSaleOfferBinding>() {

    enum class OfferCallbackType { ACCEPT, COUNTER, REJECT }

    override fun getLayout(): Int = R.layout.item_sale_offer

    override fun bind(binding: ItemSaleOfferBinding, position: Int) {
        binding.apply {
            // Initials badge: the first character of each name, for example two letters for a full
            // name, or nothing for an empty part.
            sellerNameTv.text =
                "${offer.user.firstName.take(1)}${offer.user.lastName.take(1)}"
            root.setOnClickListener {}
            offerTimeTv.text = offer.updatedAt.dateFormat()
            sellerNameExtendedTv.text = "${offer.user.firstName} ${offer.user.lastName}"
            // Shared by offerTv and the accept button label, so both show the same
            // code-plus-formatted-amount text.
            val formattedAmount = "${offer.amount.currencyViewEnitity.code} ${offer.amount.amount.format()}"
            offerTv.text = formattedAmount
            offerInfoTv.text = offerInfo
            counterOfferSentGroup.visibility = if (offer.counterOffer) View.VISIBLE else View.GONE
            counterOfferAmountTv.text = offer.counterOfferAmount?.format()
            counterOfferCopyTv.text = "Counter offer sent"
            // Substitutes the {AMOUNT} placeholder in the translated label with formattedAmount.
            acceptOfferBtn.text =
                Translation.salesAuctionsInfo.acceptOfferWithAmount.replace("{AMOUNT}", formattedAmount)
            // With a counter offer sent, only the sent group shows. With ACCEPTED and no counter
            // offer, only the abandon link shows. Otherwise the default buttons show.
            defaultOptionsGroup.visibility =
                if (offer.counterOffer || offer.state == MyOfferState.ACCEPTED) View.GONE
                else View.VISIBLE
            abandonOfferTv.visibility =
                if (offer.state == MyOfferState.ACCEPTED) View.VISIBLE else View.GONE

            acceptOfferBtn.setOnClickListener {
                promptAction(this, OfferCallbackType.ACCEPT)
            }
            rejectOfferBtn.setOnClickListener {
                promptAction(this, OfferCallbackType.REJECT)
            }
            counterOfferBtn.setOnClickListener {
                clickListener.invoke(offer, OfferCallbackType.COUNTER)
            }
            // Abandoning an accepted offer is reported to the caller as REJECT.
            abandonOfferTv.setOnClickListener {
                promptAction(this, OfferCallbackType.REJECT)
            }
        }
    }

    private fun promptAction(binding: ItemSaleOfferBinding, type: OfferCallbackType) {
        val message = when (type) {
            OfferCallbackType.COUNTER -> ""
            // Uses the unformatted amount, unlike the formatted text shown on the row.
            OfferCallbackType.ACCEPT -> "Are you sure you want to accept this offer of ${offer.amount.currencyViewEnitity.code} ${offer.amount.amount}?"
            OfferCallbackType.REJECT -> "Are you sure you want to reject this offer of ${offer.amount.currencyViewEnitity.code} ${offer.amount.amount}?"
        }

        MaterialAlertDialogBuilder(binding.root.context)
            .setMessage(message)
            .setPositiveButton(Translation.defaultSection.yes.uppercase(Locale.getDefault())) { _, _ ->
                clickListener.invoke(offer, type)
            }
            .setNegativeButton(Translation.defaultSection.no.uppercase(Locale.getDefault())) { _, _ ->
            }.show()
    }

    override fun initializeViewBinding(view: View): ItemSaleOfferBinding {
        return ItemSaleOfferBinding.bind(view)
    }
}
