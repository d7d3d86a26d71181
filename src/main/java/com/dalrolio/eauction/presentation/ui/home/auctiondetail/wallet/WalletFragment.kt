/*
 * Shows the user's wallet balance with a deposit message and routes to the top-up, withdraw,
 * transaction history and help screens. Three activity-scoped view models are shared with the
 * screens it opens. onResume reloads defaults, the bid deposit and transaction history, and resets
 * the top-up payload each time the screen comes back. The view observes wallet state to render
 * balance, errors and loading, and observes the refunds list to toggle the refunds button. For a
 * top-up, the user picks a method in a bottom sheet; the fragment stores a payload in the shared
 * top-up view model, then navigates by deep link so the destination reads that payload.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentWalletBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.notEnoughMoney
import com.dalrolio.eauction.presentation.extensions.rawValueViewString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.WithdrawViewModel
import com.dalrolio.eauction.presentation.util.consume

class WalletFragment : BaseFragment<FragmentWalletBinding>() {

    /**
     * Scoped to the activity rather than this fragment, so the same instance is handed to any
     * other fragment of that activity using this factory.
     */
    private val viewModel: WalletViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(WalletViewModel::class.java)
    }

    /**
     * Activity-scoped so the card and IBAN screens opened below see the payload set on this very
     * instance.
     */
    internal val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TopUpCardViewModel::class.java)
    }
    private val withdrawViewModel: WithdrawViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(WithdrawViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        viewModel.getDefaults()
        viewModel.getBidDeposit()
        // Reset runs on every resume, so a payload from an earlier top-up does not carry into the
        // next one.
        topUpCardViewModel.reset()
        withdrawViewModel.getTransactionHistory()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletBinding {
        return FragmentWalletBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These slide animations are captured by the top-up listener and apply only to its
        // deep-link navigations; the id-based navigations here use none.
        val builder = NavOptions.Builder()
        val navOption = builder.setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.slide_right)
            .setPopEnterAnim(R.anim.slide_left_in)
            .setPopExitAnim(R.anim.slide_right_out)
            .build()
        initToolbar()
        observeViewState()
        binding.withDrawIv.setOnClickListener {
            // A pending withdraw blocks the withdraw screen and shows an explanatory dialog
            // instead.
            if (withdrawViewModel.hasPendingWithdraw())
                showWithdrawDialog()
            else
                findNavController().navigate(R.id.action_walletFragment_to_withdrawFragment)
        }
        binding.refundsBtn.setOnClickListener {
            findNavController().navigate(
                R.id.action_walletFragment_to_transactionHistoryFragment
            )
        }
        binding.topUpIv.setOnClickListener {
            AnalyticsHelper.logClick(AnalyticsHelper.ClickActions.WALLET_TOP_UP_BUTTON)
            MoeAnalyticsUtil.logTopUpButtonClickedEvent(true)
            val dialog =
                TopUpChoiceBottomSheetDialogFragment.newInstance(
                    cardsAvailable = true
                )
            // The wallet type's key doubles as the fragment tag in the child fragment manager.
            dialog.show(childFragmentManager, TopUpType.WALLET.key)
            dialog.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
                override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                    // The picked method is kept in the public choice field before branching on it.
                    choice = type
                    val payload = TopUpPayload(TopUpType.WALLET)
                    when (choice) {
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                            // Card and STC Pay differ only in payment type; both build with an
                            // amount of 0.0 and open the same card route.
                            val _payload = payload.build(PaymentType.CARD, 0.0)
                            topUpCardViewModel.setPayload(_payload)
                            findNavController().navigate(
                                Uri.parse("mazadak://wallet/card"),
                                navOption
                            ) // openCard
                        }
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                            val _payload = payload.build(PaymentType.STC_PAY, 0.0)
                            topUpCardViewModel.setPayload(_payload)
                            findNavController().navigate(
                                Uri.parse("mazadak://wallet/card"),
                                navOption
                            )
                        }
                        TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                            // IBAN passes the payload unbuilt, with no payment type or amount set.
                            topUpCardViewModel.setPayload(payload)
                            findNavController().navigate(
                                Uri.parse("mazadak://wallet/iban"),
                                navOption
                            ) // openIban
                        }
                        else -> {}
                    }
                }
            })
        }
    }

    /**
     * Last top-up method picked in the bottom sheet; null until the user picks one.
     */
    var choice: TopUpChoiceBottomSheetDialogFragment.CallbackType? = null

    private fun initToolbar() {
        binding.walletToolbar.apply {
            setNavigationOnClickListener {
                // navigateUp returns false when the back stack has nothing to pop, so the
                // activity's back handling takes over.
                if (!findNavController().navigateUp()) {
                    activity?.onBackPressed()
                }
            }
            // Any menu item opens wallet help; which item was clicked is ignored.
            setOnMenuItemClickListener { _ ->
                findNavController().navigate(
                    R.id.action_walletFragment_to_walletHelpFragment
                )
                true
            }
        }
    }

    private fun showWithdrawDialog() {
        // Informational only; the OK button just dismisses.
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(Translation.wallet.withdraw)
            .setMessage(Translation.error.withdrawPendingError)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ -> }
            .show()
    }

    private fun observeViewState() {
        // Each emission is applied to deposit, error and loading in that order, all from the same
        // state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleDeposit(it)
            showErrorMessage(it)
            handleLoading(it)
        }
        withdrawViewModel.refundsList.observe(viewLifecycleOwner) {
            // The button shows only when the history holds at least one entry; null or empty hides
            // it.
            binding.refundsBtn.isVisible = it.isNullOrEmpty().not()
        }
    }

    private fun handleDeposit(state: WalletViewState) {
        // With no wallet deposit in the state nothing is updated, so the previously shown values
        // stay.
        val walletDeposit = state.deposit ?: return
        binding.currencyTv.text = walletDeposit.currency
        binding.priceTv.text = walletDeposit.currentBalance.format()
        val auctionDeposit = state.auctionDeposit

        // A true "buynow" argument switches the info line to the alert colour and the
        // not-enough-money text for the auction deposit.
        if (arguments?.getBoolean("buynow") == true) {
            binding.infoTv.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_alert
                )
            )
            binding.infoTv.text = auctionDeposit.notEnoughMoney()
        } else {
            // A balance of exactly 0.0 shows the cannot-bid message; any other balance, say 12.5,
            // shows the auction deposit's value text.
            binding.infoTv.text =
                if (walletDeposit.currentBalance == 0.0) Translation.wallet.youCantMakeBids
                else auctionDeposit.rawValueViewString()
        }
    }

    private fun showErrorMessage(state: WalletViewState) {
        // Any error in the state is handed to the default error controller, which shows it as a
        // dialog over the activity.
        state.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun handleLoading(state: WalletViewState) {
        // The loading overlay follows isLoading directly, hiding as soon as it is false.
        binding.progressLayout.progressLayout.isVisible = state.isLoading
    }
}
