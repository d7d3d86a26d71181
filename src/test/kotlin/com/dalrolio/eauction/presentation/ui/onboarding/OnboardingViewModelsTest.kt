/*
 * Drives the onboarding view models against a TestBackend that serves canned answers from a local
 * web server. Work that leaves the main thread is awaited with waitFor, which runs the main looper
 * until the expected state shows. Changes that happen at once are asserted directly. Server
 * answers are registered with answer before the call that needs them. The same view model can be
 * reused after an answer is swapped.
 */
package com.dalrolio.eauction.presentation.ui.onboarding

import com.dalrolio.eauction.domain.helpers.ValidationHelperImpl
import com.dalrolio.eauction.domain.interactors.auth.IsEmailAvailableInteractor
import com.dalrolio.eauction.domain.interactors.auth.LoginInteractor
import com.dalrolio.eauction.domain.interactors.auth.RegisterInteractor
import com.dalrolio.eauction.presentation.nstack.NStackPresenter
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.onboarding.TestBackend.Companion.waitFor
import com.dalrolio.eauction.presentation.ui.onboarding.login.LoginViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.setpassword.SetPasswordViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SharedSignUpViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SignUpState
import com.dalrolio.eauction.presentation.ui.onboarding.signup.SignUpViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.splash.SplashViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelsTest {

    /**
     * JUnit makes a new instance of the class for each test, so every test gets a fresh backend.
     * tearDown closes its database and server.
     */
    private val backend = TestBackend()

    @After
    fun tearDown() = backend.close()

    /**
     * Builds a login view model on the backend's user repository and token interactor. A no-op
     * observer keeps viewState observed for the whole test.
     */
    private fun loginViewModel() = LoginViewModel(
        LoginInteractor(backend.userRepository),
        ValidationHelperImpl(),
        FeatureFlagsService(backend.userRepository),
        backend.updateTokenInteractor
    ).apply { viewState.observeForever { } }

    @Test
    fun splashIsDoneLoadingWithNoForcedUpdateWhenNStackHasNone() {
        val viewModel = SplashViewModel(NStackPresenter())
        viewModel.viewState.observeForever { }

        viewModel.initAppState()

        // Loading finishes off the main thread. With no update known to the presenter,
        // nstackUpdateAvailable stays null.
        waitFor { viewModel.state.doneLoading }
        assertNull(viewModel.state.nstackUpdateAvailable)
    }

    @Test
    fun anInvalidEmailIsRejectedBeforeAnyRequest() {
        val viewModel = loginViewModel()

        viewModel.login("not-an-email", "secret", "token")

        // The email error holds false for an address that fails validation, and the view never
        // starts loading.
        assertEquals(false, viewModel.state.emailValidationError?.peek())
        assertFalse(viewModel.state.isLoading)
        // The server received nothing, so validation happens before any network call.
        assertEquals(0, backend.server.requestCount)
    }

    @Test
    fun wrongCredentialsShowAnErrorAndDoNotLogIn() {
        // From here on, any request to the login path gets a 401 with this body.
        backend.answer("login", 401, """{"message":"Unauthorized"}""")
        // The app starts MoEngage before any screen; the failure is reported there.
        MoeAnalyticsUtil.initialise(backend.context)
        val viewModel = loginViewModel()

        viewModel.login("sara@example.com", "wrong", "token")

        // The answer arrives off the main thread, hence waitFor. The error shows, no login happens
        // and loading is over.
        waitFor { viewModel.state.viewError != null }
        assertFalse(viewModel.state.isLoggedIn)
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun theLoginButtonIsEnabledOnlyWithBothFieldsFilled() {
        val viewModel = loginViewModel()
        val enabled = mutableListOf<Boolean>()
        // Records every value the button state emits, so the test can watch the latest one.
        viewModel.loginButtonVisibilityLiveData.observeForever { enabled += it }

        viewModel.selectEmail("sara@example.com")
        viewModel.selectPassword("")
        // An empty password keeps the button off even with an email set; filling the password in
        // turns it on.
        waitFor { enabled.lastOrNull() == false }
        viewModel.selectPassword("secret")
        waitFor { enabled.lastOrNull() == true }
    }

    @Test
    fun theEmailCheckAnswersWhetherTheEmailIsFreeOrWhyItFailed() {
        val viewModel = SignUpViewModel(
            IsEmailAvailableInteractor(backend.userRepository),
            RegisterInteractor(backend.userRepository),
            backend.updateTokenInteractor
        )
        viewModel.viewState.observeForever { }
        // The server reports the email as taken, so the state should end up holding false rather
        // than staying null.
        backend.answer("is-email-available", 200, """{"isEmailAvailable":false}""")

        viewModel.isEmailAvailable("sara@example.com")
        waitFor { viewModel.state.isEmailAvailable != null }
        assertEquals(false, viewModel.state.isEmailAvailable?.peek())
        assertFalse(viewModel.state.isLoading)

        // This replaces the earlier answer for the same path, so the second check on the same view
        // model gets a server error.
        backend.answer("is-email-available", 500, """{"message":"Server error"}""")
        viewModel.isEmailAvailable("sara@example.com")
        // The same view model reports the failure as a view error and stops loading.
        waitFor { viewModel.state.viewError != null }
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun theSignUpRecordMovesFromStartToPasswordSetToDone() {
        // The shared model needs no backend; it only holds the sign-up record and its state.
        val viewModel = SharedSignUpViewModel()

        // A password before the details has nothing to go into.
        viewModel.setPassword("Secret123")
        assertNull(viewModel.signUpInfoLiveData.value)

        // Setting the details creates the record, which starts in the START state.
        viewModel.setSignUpInfo(
            "Sara", "", "Ali", "sara@example.com", "Street 1", "Riyadh", "Riyadh", "+966500000000",
            "f", "1990-01-01", null, null, false
        )
        assertEquals(SignUpState.START, viewModel.signUpInfoLiveData.value?.state)
        viewModel.setPassword("Secret123")
        assertEquals(SignUpState.PASSWORD_SET, viewModel.signUpInfoLiveData.value?.state)
        assertEquals("Secret123", viewModel.signUpInfoLiveData.value?.info?.password)
        viewModel.finishSignUpFlow()
        assertEquals(SignUpState.DONE, viewModel.signUpInfoLiveData.value?.state)
    }

    @Test
    fun doneNeedsAPasswordAndTheTermsAndAcceptsOnlyAStrongPassword() {
        val viewModel = SetPasswordViewModel(ValidationHelperImpl())
        viewModel.viewState.observeForever { }
        val done = mutableListOf<Boolean>()
        viewModel.doneButtonAvailableLiveData.observeForever { done += it }

        // Done needs both a non-empty password and checked terms. Each change emits at once, so
        // done.last() can be read without waiting.
        viewModel.setPasswordTextNotEmpty(true)
        assertEquals(false, done.last())
        viewModel.setTermsIsCheckedLiveData(true)
        assertEquals(true, done.last())
        viewModel.setPasswordTextNotEmpty(false)
        assertEquals(false, done.last())

        // The strength check reports back later, hence waitFor. A short lowercase word fails,
        // while a mixed-case word with digits passes.
        viewModel.isPasswordValid("weak")
        waitFor { viewModel.state.isPasswordValid == false }
        viewModel.isPasswordValid("Strong123")
        waitFor { viewModel.state.isPasswordValid == true }
    }
}
