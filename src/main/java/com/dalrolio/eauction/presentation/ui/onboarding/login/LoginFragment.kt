/*
 * Runs the email and password login screen. Each keystroke in either field is passed to
 * LoginViewModel, which decides whether the submit button is enabled and publishes the view state
 * observed here. On submit, the Firebase messaging token is fetched first and sent to the view
 * model with the credentials. When the state reports a login, the screen either moves on to
 * fingerprint setup or asks the activity-scoped HomeViewModel to close the login dialog, and in
 * both cases it refreshes the shared favourites.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.BiometricManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLoginBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.utils.android.fragment.shortToast

class LoginFragment : BaseFragment<FragmentLoginBinding>() {

    /**
     * Scoped to this fragment, unlike the two view models below, which are scoped to the activity
     * and so are shared with other screens in the same activity.
     */
    private val viewModel: LoginViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    private val favoritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedFavouritesViewModel::class.java)
    }

    /**
     * Input fields and listeners are set up before the observers attach, so the first emitted
     * state applies to fully prepared views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        initInputFields()
        initListeners()
        observeViewState()
        observeLoginButtonVisibility()
    }

    /**
     * Keeps the exact watcher instances added in observeTextChanges so onDestroyView can remove
     * those same objects.
     */
    private var emailTextWatcher: TextWatcher? = null
    private var passwordTextWatcher: TextWatcher? = null

    /**
     * The watchers are removed before the base class handles view destruction, while the binding
     * is still used here.
     */
    override fun onDestroyView() {
        binding.emailEt.removeTextChangedListener(emailTextWatcher)
        binding.passwordEt.removeTextChangedListener(passwordTextWatcher)
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLoginBinding =
        FragmentLoginBinding.inflate(inflater, container, false)

    private fun initListeners() {
        binding.loginFab.setOnClickListener {
            login()
        }
        binding.forgetPasswordBtn.setOnClickListener {
            navigateToForgetPasswordScreen()
        }
    }

    private fun login() {
        // The token arrives asynchronously, so the credentials are read only when it completes,
        // which sends whatever the fields hold at that moment. If fetching the token fails, no
        // login call is made and only a toast is shown.
        Firebase.messaging.token.addOnCompleteListener { tokenTask ->
            if(tokenTask.isSuccessful){
                val email = binding.emailEt.text.toString()
                val password = binding.passwordEt.text.toString()
                viewModel.login(email, password, tokenTask.result!!)
            } else {
                shortToast(Translation.error.unknownError)
            }
        }

    }

    private fun observeLoginButtonVisibility() {
        // Observing with viewLifecycleOwner ties the subscription to the view, so updates stop
        // once the view is destroyed.
        viewModel.loginButtonVisibilityLiveData.observe(viewLifecycleOwner) { visible ->
            binding.loginFab.isEnabled = visible
        }
    }

    private fun observeViewState() {
        // Every emission runs all of the handlers below, and the logged-in branch runs on any
        // state where isLoggedIn is true.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            handleLoading(state)
            showErrorMessage(state)
            showEmailValidationError(state)
            if(state.isLoggedIn){
                // Offer fingerprint setup only when the device can use biometrics
                val biometricManager = BiometricManager.from(requireContext())
                // Only BIOMETRIC_SUCCESS leads to fingerprint setup, and any other result closes
                // the login dialog instead.
                if(biometricManager.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS)
                    navigateToFingerprint()
                else
                    dismissLogin()

                // Runs after either branch, so favourites are fetched whether or not fingerprint
                // setup is offered.
                favoritesViewModel.fetch()
            }
        }
    }

    private fun dismissLogin() {
        homeViewModel.dismissLoginDialog()
    }

    private fun navigateToFingerprint() {
        // Passing false marks this as a login rather than a sign-up, overriding the action's
        // default of true.
        findNavController().navigate(LoginFragmentDirections.actionLoginFragmentToFingerprintFragment(false))
    }

    private fun showEmailValidationError(state: LoginViewState) {
        state.emailValidationError consume {
            // A true value clears the field error, and false shows the translated invalid-email
            // message.
            if (it) {
                binding.emailTextInput.error = null
            } else {
                binding.emailTextInput.error = Translation.login.emailIsNotValid
            }
        }
    }

    private fun handleLoading(state: LoginViewState) {
        // GONE rather than INVISIBLE, so the hidden bar takes up no layout space.
        binding.progressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun initInputFields() {
        // Assigning a new array replaces any filters already set on the field with EmojiFilter
        // alone.
        binding.passwordEt.filters = arrayOf(EmojiFilter)
        binding.emailEt.filters = arrayOf(EmojiFilter)
        observeTextChanges()
    }

    private fun observeTextChanges() {
        val emailWatcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends the whole current text on each change: typing "a" then "b" sends "a" and
                // then "ab".
                viewModel.selectEmail(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        binding.emailEt.addTextChangedListener(emailWatcher)
        emailTextWatcher = emailWatcher

        val passwordWatcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.selectPassword(text.toString())
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        binding.passwordEt.addTextChangedListener(passwordWatcher)
        passwordTextWatcher = passwordWatcher
    }

    private fun showErrorMessage(state: LoginViewState) {
        state.viewError consume { viewErrorModel ->
            with(defaultErrorController.get()) {
                // The dialog is shown through the controller returned by
                // defaultErrorController.get().
                showErrorDialog(requireActivity(), viewErrorModel)
            }
        }
    }

    private fun initToolbar() {
        binding.inspectionReportToolbar.apply {
            title = Translation.login.login
            // The toolbar's navigation icon moves up from this screen.
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun navigateToForgetPasswordScreen() {
        // Uses the raw action id, which is the same one that
        // actionLoginFragmentToForgetPasswordFragment wraps.
        findNavController().navigate(R.id.action_loginFragment_to_forgetPasswordFragment)
    }
}
