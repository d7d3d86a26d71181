/*
 * Shows the forgot-password screen: the user types an email and taps the button, which passes the
 * text to the view model's resetPassword. The view model publishes a ForgetPasswordViewState that
 * this fragment observes and renders as a field error, confirmation text, progress bar and error
 * dialog. A text watcher enables the button only while the field is non-empty. The watcher is
 * added in onViewCreated and removed in onDestroyView, so it is tied to one view at a time.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.forgetpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.presentation.databinding.FragmentForgetPasswordBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume

class ForgetPasswordFragment : BaseFragment<FragmentForgetPasswordBinding>() {

    /**
     * Resolved through the injected factory with the fragment as owner, so the same view model
     * instance is returned when the view is re-created.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(
            ForgetPasswordViewModel::class.java
        )
    }

    /**
     * Kept so onDestroyView can remove the exact listener that was added.
     */
    private var textWatcher: TextWatcher? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentForgetPasswordBinding =
        FragmentForgetPasswordBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        binding.resetPasswordFab.setOnClickListener {
            // Sends the raw text unchecked; format validation happens in the view model.
            viewModel.resetPassword(binding.emailEt.text.toString())
        }
        initEmailEditText()
        observeViewState()
    }

    override fun onDestroyView() {
        // Runs before super, so the listener is detached while the binding still refers to this
        // view.
        binding.emailEt.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    private fun initEmailEditText() {
        binding.emailEt.filters = arrayOf(EmojiFilter)
        observeEmailTextChange()
    }

    private fun observeViewState() {
        // Every emission renders all four parts from the same state. Loading and success are plain
        // flags that are redrawn each time, while the field error and dialog come from SingleEvent
        // wrappers read through consume.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            showEmailValidationError(state)
            handleResetPassword(state)
            handleLoading(state)
            showErrorMessage(state)
        }
    }

    private fun handleResetPassword(state: ForgetPasswordViewState) {
        binding.confirmationTv.visibility = if (state.isSuccess) View.VISIBLE else View.GONE
    }

    private fun handleLoading(state: ForgetPasswordViewState) {
        binding.forgetPasswordProgressBar.visibility =
            if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun initToolbar() {
        binding.inspectionReportToolbar.setTitle(Translation.login.forgotPassword)
        binding.inspectionReportToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun observeEmailTextChange() {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Enables the button only for non-empty text, e.g. a single space still enables
                // it, since checking the format is left to the view model.
                binding.resetPasswordFab.isEnabled = !s.isNullOrEmpty()
            }
        }.also {
            binding.emailEt.addTextChangedListener(it)
        }
    }

    private fun showEmailValidationError(state: ForgetPasswordViewState) {
        // The flag is true for a valid email. The view model only emits false, which shows the
        // localized message; true would clear the error.
        state.emailValidationError.consume { isValid ->
            if (isValid) {
                binding.emailTextInput.error = null
            } else {
                binding.emailTextInput.error = Translation.login.emailIsNotValid
            }
        }
    }

    private fun showErrorMessage(state: ForgetPasswordViewState) {
        // The ViewError was already mapped by ViewErrorController in the view model and is shown
        // here as a dialog over the host activity.
        state.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }
}
