/*
 * Runs the password step of sign-up, where the user types a password, accepts the terms and taps
 * Done. Each keystroke goes to SetPasswordViewModel, whose continuous check sets or clears the
 * field error and whose done-button flag enables the toolbar item. Done asks the view model to
 * validate. The view state it then emits either shows the requirements error, or stores the
 * password in the activity-scoped SharedSignUpViewModel and navigates on. Listeners are attached
 * in onViewCreated and detached in onDestroyView.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.setpassword

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSetPasswordBinding
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SharedSignUpViewModel
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume

class SetPasswordFragment : BaseFragment<FragmentSetPasswordBinding>() {
    /**
     * Scoped to this fragment, so this state belongs to this screen alone.
     */
    private val viewModel: SetPasswordViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SetPasswordViewModel::class.java)
    }
    /**
     * Scoped to the activity, so other fragments of that activity get the same instance and can
     * read the password stored here.
     */
    private val sharedSignUpViewModel: SharedSignUpViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SharedSignUpViewModel::class.java)
    }
    /**
     * Kept so onDestroyView can remove the exact watcher that doOnTextChanged returned; it stays
     * null until initPassword runs.
     */
    private var textWatcher: TextWatcher? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSetPasswordBinding {
        return FragmentSetPasswordBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lifts this view's translation Z to 100, so it draws above sibling views with a lower
        // elevation.
        ViewCompat.setTranslationZ(requireView(), 100f)
        initToolbar()
        initPassword()
        initTermsAndConditions()
        observeViewState()
        // Must come after initToolbar, which inflates menu_done; before that,
        // findItem(R.id.doneMenuItem) would find no item.
        observeDoneButtonAvailable()
    }

    override fun onDestroyView() {
        // Detaches both listeners while the binding still exists, so no callback reaches the view
        // model from a torn-down view.
        binding.passwordEt.removeTextChangedListener(textWatcher)
        binding.termsConditionsSwitch.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    private fun observeDoneButtonAvailable() {
        val doneMenuItem = binding.setPasswordToolbar.menu.findItem(R.id.doneMenuItem)
        viewModel.doneButtonAvailableLiveData.observe(
            viewLifecycleOwner,
            Observer {
                doneMenuItem.isEnabled = it
            }
        )
    }

    private fun initTermsAndConditions() {
        // Builds two lines: the agreement text, then the terms title coloured with
        // brand_secondary.
        binding.termsConditionsTv.text =
            buildSpannedString {
                append(Translation.signUp.agreedToAccept)
                append("\n")
                color(requireContext().getColor(R.color.brand_secondary)) {
                    append(Translation.signUp.termsAndConditions)
                }
            }
        binding.termsConditionsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsIsCheckedLiveData(isChecked)
        }
        binding.termsConditionsTv.setOnClickListener {
            // The terms PDF address comes from the translations and is opened by whichever app
            // handles ACTION_VIEW for it.
            val intent =
                Intent(Intent.ACTION_VIEW, Uri.parse(Translation.account.termsAndConditionsPDF))
            startActivity(intent)
        }
    }

    private fun initPassword() {
        // Assigning the array replaces any input filters set in the layout, leaving EmojiFilter as
        // the only one.
        binding.passwordEt.filters = arrayOf(EmojiFilter)
        textWatcher =
            binding.passwordEt.doOnTextChanged { text, _, _, _ ->
                viewModel.setPasswordTextNotEmpty(text != null && text.length > 0)
                // The validity check runs only for non-empty text, so clearing the field leaves
                // the last continuous result and its error on screen.
                if (null != text && text.isNotEmpty()) {
                    viewModel.continuousPasswordValidityCheck(text.toString())
                }
            }
    }

    private fun observeViewState() {
        viewModel.continuousPasswordIsValidLiveData.observe(
            viewLifecycleOwner,
            Observer {
                if (it) {
                    binding.passwordTextInput.error = null
                } else {
                    binding.passwordTextInput.error = Translation.error.passwordRequiermentsError
                }
            }
        )

        // Every emitted state first shows any pending error, then acts on the password result.
        viewModel.viewState.observe(
            viewLifecycleOwner,
            Observer {
                showErrorMessage(it)
                handlePassword(it)
            }
        )
    }

    private fun handlePassword(state: SetPasswordViewState) {
        // isPasswordValid is nullable: false shows the requirements error, true moves on, and null
        // changes nothing.
        if (false == state.isPasswordValid) {
            binding.passwordTextInput.error = Translation.error.passwordRequiermentsError
        } else {
            if (true == state.isPasswordValid) {
                binding.passwordTextInput.error = null

                // Copies the typed text into the shared view model before leaving, so later
                // sign-up steps can read it.
                sharedSignUpViewModel.setPassword(binding.passwordEt.text.toString())

                val biometricManager = BiometricManager.from(requireContext())
                // Only BIOMETRIC_SUCCESS leads to fingerprint setup; any other result, such as no
                // hardware or nothing enrolled, returns to the previous screen.
                when (biometricManager.canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        navigateToFingerprint()
                    }
                    else -> {
                        navigateToSignUp()
                    }
                }
            }
        }
    }

    private fun navigateToFingerprint() {
        findNavController().navigate(R.id.action_setPasswordFragment_to_fingerprintFragment)
    }

    private fun initToolbar() {
        binding.setPasswordToolbar.title = Translation.signUp.setPassword

        binding.setPasswordToolbar.inflateMenu(R.menu.menu_done)

        binding.setPasswordToolbar.menu.translate()

        binding.setPasswordToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.setPasswordToolbar.menu.findItem(R.id.doneMenuItem)
            .setOnMenuItemClickListener {
                // Done only asks for validation; navigation happens later, when viewState reports
                // the result. Returning true marks the click as handled.
                viewModel.isPasswordValid(binding.passwordEt.text.toString())
                true
            }
    }

    private fun showErrorMessage(state: SetPasswordViewState) {
        state.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun navigateToSignUp() {
        // Goes back up the stack rather than forward; the password has already been saved in the
        // shared view model.
        findNavController().navigateUp()
    }
}
