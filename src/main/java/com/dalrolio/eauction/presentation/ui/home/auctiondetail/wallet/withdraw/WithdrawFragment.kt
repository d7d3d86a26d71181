/*
 * Collects a withdrawal request in a validated form and turns it into a refund in two stages
 * through an activity-scoped view model. Submitting asks the view model to check the IBAN. The
 * refund request is built from the current field values only when the state reports the IBAN as
 * valid. A processed refund reloads the history and navigates to it. The user's name and mobile
 * fill the fields once, as one-shot events, after getUser is called on view creation, and the
 * wallet view model supplies the currency code.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.dalrolio.eauction.domain.entities.RefundRequest
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentWalletWithdrawBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletViewModel
import com.dalrolio.eauction.presentation.util.consume

/**
 * Withdraw request: the user's name, contact number, IBAN and amount. The IBAN is checked first
 * and the refund is only requested when it is valid; a processed request opens the history.
 */
class WithdrawFragment : BaseFragment<FragmentWalletWithdrawBinding>() {

    // Shared with the wallet screens, which read the refunds list from it
    private val viewModel: WithdrawViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(WithdrawViewModel::class.java)
    }
    /**
     * This view model is read only for the currency code of the refund.
     */
    private val walletViewModel: WalletViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(WalletViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWalletWithdrawBinding =
        FragmentWalletWithdrawBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeState()
        viewModel.getUser()
    }

    private fun initViews() {
        binding.withdrawToolbar.title = Translation.wallet.withdraw
        binding.withdrawToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.withdrawTitle.text = Translation.wallet.withdrawFundTitle
        binding.ibanTitle.text = Translation.wallet.withdrawFundInfo
        binding.nameInputField.hint = Translation.wallet.beneficiaryName
        binding.ibanInputField.hint = Translation.wallet.iban
        binding.withdrawBtn.text = Translation.wallet.withdraw

        // The vvalidator form runs every assertion on submit and calls the submitWith block only
        // when all of them pass.
        form {
            inputLayout(R.id.nameInputField) { assert(FieldNotEmptyAssertion) }
            inputLayout(R.id.contactNumberInputField) { assert(PhoneNumberAssertion) }
            inputLayout(R.id.ibanInputField) { assert(FieldNotEmptyAssertion) }
            inputLayout(R.id.amountInputField) { assert(FieldNotEmptyAssertion) }
            // The IBAN is validated by the server before the refund is asked for.
            submitWith(R.id.withdrawBtn) { viewModel.checkValidIban(ibanText()) }
        }
    }

    /**
     * Spaces are stripped, so an IBAN typed in groups of four is sent as one string, both to the
     * check and in the refund.
     */
    private fun ibanText() = binding.ibanEt.text.toString().replace(" ", "")

    private fun observeState() {
        viewModel.ibanFieldErrorLiveData.observe(viewLifecycleOwner) {
            // Whatever string the view model posts is shown under the IBAN field; null clears the
            // error.
            binding.ibanInputField.error = it
        }
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayout.progressLayout.isVisible = state.isLoading
            state.user.consume { user ->
                binding.nameEt.setText(listOf(user.firstName, user.lastName).joinToString(" ").trim())
                binding.contactNumberEt.setText(user.mobile ?: "")
            }
            // The refund is built from the field values as they are when the valid event arrives,
            // not as they were at submit time.
            state.isIbanValid.consume { valid ->
                if (valid) {
                    viewModel.processRefund(
                        RefundRequest(
                            amount = binding.amountEt.text.toString().toDoubleOrNull() ?: 0.0,
                            currencyCode = walletViewModel.getCurrency(),
                            iban = ibanText(),
                            name = binding.nameEt.text.toString(),
                            mobile = binding.contactNumberEt.text.toString().replace(" ", "")
                        )
                    )
                }
            }
            state.processed.consume {
                // The history shows the new request, so the shared list is loaded again.
                viewModel.getTransactionHistory()
                findNavController().navigate(
                    WithdrawFragmentDirections.actionWithdrawFragmentToTransactionHistoryFragment()
                )
            }
            state.viewError.consume {
                // Errors are one-shot events, so each dialog shows once even if the state is
                // delivered again.
                defaultErrorController.get().showErrorDialog(requireContext(), it)
            }
        }
    }
}
