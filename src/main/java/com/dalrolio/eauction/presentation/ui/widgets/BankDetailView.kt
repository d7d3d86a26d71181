package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.databinding.ViewBankDetailBinding
import com.dalrolio.eauction.presentation.nstack.Translation

/**
 * The details for a bank transfer: the user's bank, the IBAN assigned to pay into, the amount and
 * the reference to quote.
 */
class BankDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewBankDetailBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        binding.bankNameLabel.title = Translation.wallet.bankName
        binding.beneficiaryNameLabel.title = Translation.wallet.beneficiaryName
        binding.ibanLabel.title = Translation.wallet.viban
        binding.amountLabel.title = Translation.sell.amountToPay
        binding.referenceLabel.title = Translation.wallet.referenceNumber
    }

    /**
     * A negative price hides the amount row (a top-up has no fixed amount), and an empty reference
     * hides the reference row.
     */
    fun addBankDetail(
        bank: Bank,
        virtualIBAN: String,
        price: Double,
        currency: String,
        reference: String
    ) {
        binding.bankNameLabel.info = bank.name
        binding.beneficiaryNameLabel.info = bank.beneficiaryName
        binding.ibanLabel.info = virtualIBAN
        binding.amountLabel.isVisible = price >= 0
        binding.amountLabel.info = "$currency ${price.format()}".trim()
        binding.referenceLabel.isVisible = reference.isNotEmpty()
        binding.referenceLabel.info = reference
    }
}
