/*
 * Shows the terms-acceptance step, which runs inside either the new-auction or the payment
 * navigation graph. onCreate picks the hosting flow from the graph id. onViewCreated then records
 * the step from the nav args on that flow's activity-scoped view model, shows its title and
 * forwards the terms switch to that model's next button. For buy-now payments it also runs a
 * countdown of the vehicle lock that returns home when it ends. That countdown is stopped in
 * onDestroyView.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTermsstepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.AuctionDetailOptions
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.reviewbuynow.ReviewBuyNowViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.payment.PaymentViewModel

class TermsStepFragment : BaseFragment<FragmentTermsstepBinding>() {

    /**
     * Scoped to the activity, so every step fragment of the flow shares this instance; it is built
     * on first access.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(),
                viewModelFactory)[NewAuctionViewModel::class.java]
    }

    private val paymentViewModel: PaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(),
                viewModelFactory)[PaymentViewModel::class.java]
    }
    private val buyNowViewModel: ReviewBuyNowViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ReviewBuyNowViewModel::class.java]
    }
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[HomeViewModel::class.java]
    }
    private val args: TermsStepFragmentArgs by navArgs()

    // True when this step is hosted in the payment flow graph
    private var isPayment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any graph other than paymentstep_graph is treated as the new-auction flow.
        isPayment = findNavController().graph.id == R.id.paymentstep_graph
    }

    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?,
    ) = FragmentTermsstepBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the title line below, which reads currentStep back from the same model.
        selectStep()
        if (showTimer(isPayment)) {
            binding.infoIv.isVisible = true
            binding.warnTv.isVisible = true
        }
        binding.titleTv.text = (if (isPayment) paymentViewModel.currentStep else newAuctionViewModel.currentStep).title()
        binding.timerTv.isVisible = showTimer(isPayment)
        if (showTimer(isPayment))
        {
            // When the countdown finishes, the user is sent back home.
            binding.timerTv.startTimer(calculateMillisLeftToEnd(), {
                homeViewModel.returnToHome()
            })
            binding.timerTv.text = buyNowViewModel.auction!!.endInString.translateCountDownTimer()
        }

        // Two lines: the agreement sentence, then the terms label in brand_secondary; the whole
        // text is tappable.
        binding.infoTv.text = buildSpannedString {
            append(Translation.sell.agreedToAccept)
            appendln()
            color(requireContext().getColor(R.color.brand_secondary))
            {
                append(Translation.sell.termsAndConditions)
            }
        }
        binding.infoTv.setOnClickListener {
            // Opens the terms PDF address from the translations in whatever app handles
            // ACTION_VIEW.
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(Translation.account.termsAndConditionsPDF)
            })
        }

        // The switch state is passed straight to the hosting flow's next button, so the step can
        // only advance while the terms are accepted.
        binding.termsSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isPayment)
                paymentViewModel.changeNextButton(isChecked)
            else
                newAuctionViewModel.changeNextButton(isChecked)
        }
    }

    private fun showTimer(isPayment: Boolean):Boolean
    {
        // The timer appears only in the payment flow when auctionType equals the string form of
        // BUY_NOW.
        return isPayment && paymentViewModel.auctionType==AuctionDetailOptions.BUY_NOW.toString()
    }

    private fun selectStep() {
        if (isPayment) {
            paymentViewModel.currentStepOrder = args.order
            paymentViewModel.currentStep = args.step
        } else {
            newAuctionViewModel.currentStepOrder = args.order
            newAuctionViewModel.currentStep = args.step
        }
    }

    // Remaining time of the buy-now vehicle lock, never negative
    fun calculateMillisLeftToEnd(): Long {
         val now= System.currentTimeMillis()
        // The lock duration is in seconds, so it is scaled to milliseconds; locked at 1,000,000 ms
        // for 600 s gives an end of 1,600,000, and at now 1,500,000 that leaves 100,000 ms.
        val endDate=buyNowViewModel.buyNowAuctionLock!!.auctionVehicleLockedAt.time+(buyNowViewModel.buyNowAuctionLock!!.auctionVehicleLockTimeDuration)*1000
        val timeLeft= endDate-now
        return if (buyNowViewModel.buyNowAuctionLock!!.auctionVehicleLockedAt!=null && timeLeft>0)  timeLeft
        else 0
    }

    override fun onDestroyView() {
        // Stops the countdown before super runs, while binding still refers to this view.
        binding.timerTv.stopTimer()
        super.onDestroyView()
    }
}
