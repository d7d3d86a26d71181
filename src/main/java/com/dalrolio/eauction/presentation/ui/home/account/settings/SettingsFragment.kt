/*
 * Security settings screen with one switch that turns fingerprint login on or off. The switch
 * starts from the flag stored through SettingsViewModel. Turning it on opens a cipher-backed
 * biometric prompt, and only a successful authentication stores true. Turning it off, missing
 * biometrics, or a failed or cancelled prompt all leave the switch unchecked, and the change
 * listener then stores false.
 */
package com.dalrolio.eauction.presentation.ui.home.account.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.databinding.FragmentSettingsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.onboarding.fingerprint.BiometricPromptSecretKeyHelper
import dk.nodes.utils.android.fragment.shortToast
import java.util.Locale

class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    /**
     * Built with the injected viewModelFactory, which must be able to create SettingsViewModel
     * from its class key.
     */
    private val viewModel: SettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSettingsBinding = FragmentSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            settingsToolbar.title = Translation.account.security
            settingsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            // The stored value is applied before the listener is attached, so showing it neither
            // opens the prompt nor writes anything back.
            fingerprintSwitch.isChecked = viewModel.isFingerPrintEnabled()
            fingerprintSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        }
    }

    /**
     * Declared as a property, so it already exists when onViewCreated attaches it. The same
     * instance is reattached after a successful prompt.
     */
    private val onCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            val biometricManager = BiometricManager.from(requireContext())
            // Only a check with usable biometrics opens the prompt, and nothing is stored yet.
            // Unchecking, or checking without usable biometrics, takes the else branch.
            if (biometricManager.canAuthenticate() ==
                BiometricManager.BIOMETRIC_SUCCESS && isChecked
            ) {
                openBiometricsPrompt()
            } else {
                showErrorMessage(biometricManager)
                // Undoes a check that the device cannot serve. Setting an already unchecked switch
                // to false leaves it unchanged.
                binding.fingerprintSwitch.isChecked = false
                viewModel.setFingerPrintEnabled(false)
            }
        }

    private fun openBiometricsPrompt() {
        val prompt = createBiometricPrompt()
        // The cipher is wrapped in a CryptoObject so that the authentication is tied to the key
        // behind it.
        val cipher = BiometricPromptSecretKeyHelper.createCipher()
        // The builder requires negative button text when device credentials are not allowed.
        // Requiring confirmation makes the user tap explicitly after a passive biometric such as
        // face.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(Translation.biometrics.activateFingerprint)
                .setSubtitle(Translation.biometrics.confirmFingerprintToContinue)
                .setNegativeButtonText(
                    Translation.defaultSection.cancel.uppercase(Locale.getDefault())
                )
                .setConfirmationRequired(true)
                .build(),
            BiometricPrompt.CryptoObject(cipher)
        )
    }

    private fun createBiometricPrompt() =
        BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Unchecking the switch here fires the listener with false, which stores the
                    // flag as disabled.
                    binding.fingerprintSwitch.isChecked = false
                    shortToast(Translation.error.authError)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // Detach the listener so checking the switch doesn't reopen the prompt
                    binding.fingerprintSwitch.setOnCheckedChangeListener(null)
                    // The flag is stored before the switch is checked, because the detached
                    // listener will not store it.
                    viewModel.setFingerPrintEnabled(true)
                    binding.fingerprintSwitch.isChecked = true
                    // Reattached so that later user toggles are handled again.
                    binding.fingerprintSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    // Runs when an attempt is not recognised. As with an error, unchecking the
                    // switch runs the listener, which stores false.
                    binding.fingerprintSwitch.isChecked = false
                    shortToast(Translation.error.authError)
                }
            }
        )

    private fun showErrorMessage(biometricManager: BiometricManager) {
        // Only missing enrolment and missing hardware show a toast. Any other status, including
        // success when the switch was just unchecked, shows nothing.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                shortToast(Translation.biometrics.cantFindBiometrics)
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                shortToast(Translation.biometrics.noBiometricsHardware)
        }
    }
}
