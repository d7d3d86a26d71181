/*
 * Binds one refund history row: a translated amount line, the refund state as text colored by its
 * value, and the last update date. The state match ignores case, and any state other than the four
 * listed keeps the view's current text color.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.items

import android.view.View
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.extensions.timeDateFormat
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemRefundHistoryBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class RefundItem(val item: RefundItemVO): BindableItem<ItemRefundHistoryBinding>() {

    override fun getLayout() = R.layout.item_refund_history

    override fun initializeViewBinding(view: View) = ItemRefundHistoryBinding.bind(view)

    override fun bind(binding: ItemRefundHistoryBinding, position: Int) {
        // Fills the {CURRENCY} and {AMOUNT} placeholders of the translated template, so a template
        // "{AMOUNT} {CURRENCY}" with currency code EUR reads as the amount's string form followed
        // by EUR.
        binding.refundTv.text = Translation.wallet.refundAmountTitle.replace("{CURRENCY}", item.amount.currencyViewEnitity.code).replace("{AMOUNT}", item.amount.amount.toString())
        binding.cityTv.text = item.state
        // Lowercasing with Locale.ROOT makes "Pending" and "PENDING" both match, whatever the
        // device locale.
        when (item.state.toLowerCase(Locale.ROOT)) {
            "pending" -> {
                binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_alert))
            }
            "processing" -> {
                binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_tertiary_2))
            }
            "completed" -> {
                binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_accent))
            }
            "cancelled" -> {
                binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_alert))
            }
            else -> {}
        }
        // A null updatedAt sets null text, leaving the date view empty.
        binding.dateTv.text = item.updatedAt?.timeDateFormat()
    }
}
