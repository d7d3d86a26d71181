/*
 * Shows a bottom sheet that lets the user pick how to top up a wallet: card, STC Pay or bank
 * transfer (IBAN). The availability flags are set on a new instance through newInstance and read
 * once in onViewCreated, which hides any option that is not available. A tap on a visible option
 * reports its CallbackType to the optional listener and then closes the sheet.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.databinding.FragmentTopupchoiceBottomsheetBinding

/**
 * Dialogue for choosing to top-up by card, STC Pay or bank transfer.
 */
class TopUpChoiceBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentTopupchoiceBottomsheetBinding

    /**
     * The JVM setter is renamed so that it does not clash with setListener(CallbackListener),
     * which has the same JVM signature.
     */
    @set:JvmName("assignListener")
    var listener: CallbackListener? = null

    fun setListener(listener: CallbackListener) {
        this.listener = listener
    }

    /**
     * These flags default to true and are changed only by newInstance; since they are read only in
     * onViewCreated, changing them after the view exists does not alter what is shown.
     */
    private var isCardsAvailable = true
    private var isStcAvailable = true
    private var isBankAvailable = true

    enum class CallbackType {
        Card, Iban, ApplePay, SamsungPay, StcPay
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTopupchoiceBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An unavailable card option is both disabled and has its whole container hidden, while
        // bank and STC only hide their buttons.
        binding.cardBtn.isEnabled = isCardsAvailable
        if (isCardsAvailable)
            binding.cardCl.visibility = View.VISIBLE
        else binding.cardCl.visibility = View.GONE

        if (isBankAvailable)
            binding.ibanBtn.visibility = View.VISIBLE
        else
            binding.ibanBtn.visibility = View.GONE

        if (isStcAvailable)
            binding.stcBtn.visibility = View.VISIBLE
        else binding.stcBtn.visibility = View.GONE

        // Each button reports its type before dismissing; with no listener the sheet simply
        // closes. ApplePay and SamsungPay have no button here.
        binding.apply {
            cardBtn.setOnClickListener {
                listener?.selectChoice(CallbackType.Card)
                dismiss()
            }
            stcBtn.setOnClickListener {
                listener?.selectChoice(CallbackType.StcPay)
                dismiss()
            }
            ibanBtn.setOnClickListener {
                listener?.selectChoice(CallbackType.Iban)
                dismiss()
            }
        }
    }

    /**
     * Every method has an empty default body, so an implementer overrides only what it needs;
     * c2cListener and b2bListener are not called from this sheet.
     */
    interface CallbackListener {
        fun selectChoice(type: CallbackType) {}
        fun c2cListener() {}
        fun b2bListener() {}
    }

    companion object {
        /**
         * Only cardsAvailable is required and the others default to true; for example,
         * newInstance(false) shows only the STC Pay and bank transfer options.
         */
        fun newInstance(
            cardsAvailable: Boolean,
            bankAvailable: Boolean = true,
            stcAvailable: Boolean = true
        ): TopUpChoiceBottomSheetDialogFragment {
            return TopUpChoiceBottomSheetDialogFragment().apply {
                isCardsAvailable = cardsAvailable
                isStcAvailable = stcAvailable
                isBankAvailable = bankAvailable
            }
        }
    }
}
