/*
 * Onboarding screen that offers to turn on fingerprint login through a BiometricPrompt, or to skip
 * it. A successful scan and the skip button leave the screen the same way, chosen by the
 * isSignUpFlow nav argument: back to the sign-up screen, or by asking the activity-scoped
 * HomeViewModel to close the login dialog. Only a successful scan records the setting, through
 * FingerprintViewModel.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.fingerprint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentFingerprintBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import dk.nodes.utils.android.fragment.shortToast
import java.util.Locale
import javax.crypto.Cipher

class FingerprintFragment : BaseFragment<FragmentFingerprintBinding>() {

    /**
     * Scoped to this fragment and built by the injected factory from the ViewModel map.
     */
    private val viewModel: FingerprintViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(FingerprintViewModel::class.java)
    }

    // Shared with the hosting activity
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * A missing isSignUpFlow defaults to true, so the sign-up exit is taken unless the caller
     * passes false.
     */
    private val args by navArgs<FingerprintFragmentArgs>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFingerprintBinding {
        return FragmentFingerprintBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.useFingerprintBtn.setOnClickListener {
            openBiometrics()
        }
        binding.skipBtn.setOnClickListener {
            if (args.isSignUpFlow) {
                navigateToSingUp()
            } else {
                dismissLoginFlow()
            }
        }
    }

    /**
     * Pops back to signUpFragment and keeps it on the stack; if signUpFragment is not on the back
     * stack, popBackStack returns false and nothing changes.
     */
    private fun navigateToSingUp() {
        findNavController().popBackStack(R.id.signUpFragment, false)
    }

    private fun openBiometrics() {
        val biometricPrompt: BiometricPrompt = createBiometricPrompt()

        // Wrapping the cipher in a CryptoObject ties the authentication to it, though the success
        // callback never reads the result's cipher.
        val cryptoObject: Cipher = BiometricPromptSecretKeyHelper.createCipher()

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(Translation.biometrics.activateFingerprint)
            .setSubtitle(Translation.biometrics.confirmFingerprintToContinue)
            .setNegativeButtonText(Translation.defaultSection.cancel.toUpperCase(Locale.getDefault()))
            .setConfirmationRequired(true)
            .build()

        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cryptoObject))
    }

    private fun createBiometricPrompt(): BiometricPrompt {
        val callback = object : BiometricPrompt.AuthenticationCallback() {

            // Called for unrecoverable cases, including the user tapping the Cancel negative
            // button, so cancelling also shows the error toast while the screen stays open.
            override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errCode, errString)
                shortToast(Translation.error.authError)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // This is the only place the setting is written; skipping never touches it.
                viewModel.setFingerprintEnabled()
                if (args.isSignUpFlow) {
                    navigateToSingUp()
                } else {
                    dismissLoginFlow()
                }

            }

            // Called when a biometric is read but not recognised; the prompt stays open for
            // another attempt.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                shortToast(Translation.error.authError)
            }
        }

        // The main executor runs the callbacks on the UI thread, where the toasts and navigation
        // calls belong.
        return BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), callback)
    }

    /**
     * The login flow ends through the activity-scoped HomeViewModel rather than through this
     * fragment's NavController.
     */
    private fun dismissLoginFlow() {
        homeViewModel.dismissLoginDialog()
    }
}
