/*
 * Collects a one-time code for a card top-up and submits it through the activity-scoped
 * TopUpCardViewModel with stcPayComplete. It mirrors the view model's loading flag, errors and
 * code error into the layout. The screen closes once paymentSuccess emits true or the user
 * cancels, and each of these exits calls clearStc before navigating up.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.databinding.FragmentOtpInputBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.consume

class OtpFragment: BaseFragment<FragmentOtpInputBinding>() {

    // Shared with the activity so the top-up card flow keeps one view model
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(TopUpCardViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentOtpInputBinding {
        return FragmentOtpInputBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The continue button starts disabled and is enabled only while the code field has text.
        binding.continueBtn.isEnabled = false
        // Messages from priceErrorLiveData are shown as the error on the code input layout.
        viewModel.priceErrorLiveData.observe(viewLifecycleOwner) {
            binding.otpNumberLayout.error = it
        }
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.isVisible = it.isLoading
            handleError(it)
        }
        // Only a true value ends the flow; false leaves the screen open.
        viewModel.paymentSuccess.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.clearStc()
                findNavController().navigateUp()
            }
        }
        binding.otpNumberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Every keystroke re-checks the whole text and toggles the button, so clearing the
            // field disables it again.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                viewModel.checkOtpValid(p0.toString())
                binding.continueBtn.isEnabled = p0.toString().isNotEmpty()
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        binding.continueBtn.setOnClickListener {
            // The transaction id is read from the current view state, with 1 sent when the state
            // or the id is null.
            viewModel.stcPayComplete(viewModel.viewState.value?.paymentStcPayTransactionId ?: 1, binding.otpNumberEt.text.toString())
        }
        binding.otpToolbar.setNavigationOnClickListener {
            cancelOtp()
        }
        binding.otpInfoTv.setOnClickListener {
            cancelOtp()
        }
    }

    /**
     * Shared by the toolbar navigation icon and the info text, so both ways out clear the payment
     * state before leaving.
     */
    private fun cancelOtp() {
        viewModel.clearStc()
        findNavController().navigateUp()
    }

    /**
     * The state is nullable because it comes from LiveData. consume hands the wrapped error to the
     * injected error controller, which shows it in a dialog.
     */
    private fun handleError(state: TopUpCardViewState?) {
        state?.viewError?.consume {
            defaultErrorController.get().showErrorDialog(requireContext(), it)
        }
    }

}
