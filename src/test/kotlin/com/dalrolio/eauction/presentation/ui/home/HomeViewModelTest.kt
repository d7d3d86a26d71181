/*
 * Runs HomeViewModel over real interactors and repositories wired to TestBackend, where answer
 * sets the JSON returned for a path. setUp builds a fresh backend and view model for each test,
 * and tearDown closes the backend. The tests wait through waitFor because the view model reacts to
 * auth changes and count requests away from the test thread. One test follows the feature flags
 * through sign-in and sign-out. The other checks that the unread badges keep their last count when
 * a request fails.
 */
package com.dalrolio.eauction.presentation.ui.home

import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.repositories.ProfileRepositoryImpl
import com.dalrolio.eauction.data.repositories.SearchRepositoryImpl
import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.interactors.UpdateAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserRemoteInteractor
import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor
import com.dalrolio.eauction.domain.interactors.auth.ObserveLanguageInteractor
import com.dalrolio.eauction.domain.interactors.chat.GetUnreadMessagesCountInteractor
import com.dalrolio.eauction.domain.interactors.notification.GetUnreadNotificationsCountInteractor
import com.dalrolio.eauction.presentation.nstack.NStackPresenter
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.onboarding.TestBackend
import com.dalrolio.eauction.presentation.ui.onboarding.TestBackend.Companion.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {

    private lateinit var backend: TestBackend
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        backend = TestBackend()
        val userRepository = backend.userRepository
        // Every repository and API is built on the same backend's Retrofit and preferences, so a
        // login through backend.userRepository is what the view model observes.
        val userApi = backend.retrofit.create(UserApi::class.java)
        val searchRepository = SearchRepositoryImpl(
            backend.retrofit.create(AuctionApi::class.java), backend.gson, backend.prefManager, backend.appInfo
        )
        viewModel = HomeViewModel(
            NStackPresenter(),
            ObserveAuthStatusInteractor(userRepository),
            ObserveLanguageInteractor(ProfileRepositoryImpl(userApi, backend.prefManager)),
            backend.updateTokenInteractor,
            UpdateAppConfigsInteractor(searchRepository),
            GetUnreadMessagesCountInteractor(userRepository),
            GetUnreadNotificationsCountInteractor(userRepository),
            GetUserInteractor(userRepository),
            FeatureFlagsService(userRepository),
            GetUserRemoteInteractor(userRepository, backend.updateTokenInteractor)
        )
        // A no-op observer makes viewState active. The tests read state and the view model's
        // properties directly.
        viewModel.viewState.observeForever { }
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun signingInFetchesTheUsersFlagsAndSigningOutDropsThem() {
        // The login answer carries the token. The profile answer carries the live_auctions flag
        // that hasLiveFeature is expected to report once the user is signed in.
        backend.answer(
            "login", 200,
            """{"user":{"firstName":"Sara","lastName":"Ali","email":"sara@example.com","id":7},""" +
                """"token":{"accessToken":"abc","expiresIn":3600}}"""
        )
        backend.answer(
            "profile", 200,
            """{"firstName":"Sara","lastName":"Ali","email":"sara@example.com","id":7,""" +
                """"featureFlags":[{"featureSlug":"live_auctions","active":true}]}"""
        )
        // Before any login, the view model is expected to settle on SIGN_OUT.
        waitFor { viewModel.state.authStatus == AuthStatus.SIGN_OUT }
        assertFalse(viewModel.isLoggedIn)

        runBlocking { backend.userRepository.login("sara@example.com", "secret") }
        // Both conditions are awaited because login and the profile with the flags are separate
        // answers, so waiting for isLoggedIn alone could read the flags too early.
        waitFor { viewModel.isLoggedIn && viewModel.hasLiveFeature() }
        assertTrue(viewModel.isLoggedIn())
        assertNotNull(viewModel.state.featureFlagsUpdate)

        // After logout the flags must be dropped, so hasLiveFeature turns false along with the
        // login state.
        runBlocking { backend.userRepository.logout("token") }
        waitFor { viewModel.state.authStatus == AuthStatus.SIGN_OUT }
        assertFalse(viewModel.isLoggedIn())
        assertFalse(viewModel.hasLiveFeature())
    }

    @Test
    fun unreadBadgesShowTheCountAndKeepItWhenARequestFails() {
        viewModel.unreadChats.observeForever { }
        viewModel.unreadNotifications.observeForever { }
        // An unreadCount of null is expected to show as 0 on the notifications badge.
        backend.answer("chat/inbox/total-unread", 200, """{"totalUnreadChats":3}""")
        backend.answer("notifications/push-messages/unread-count", 200, """{"unreadCount":null}""")

        viewModel.getUnreadChatsCount()
        viewModel.getUnreadNotificationsCount()
        waitFor { viewModel.unreadChats.value == 3 && viewModel.unreadNotifications.value == 0 }

        // From here the chat count answers 500, and the badge must still read 3 afterwards.
        backend.answer("chat/inbox/total-unread", 500, "{}")
        viewModel.getUnreadChatsCount()
        // requestCount only shows that the failing request went out. The sleep and the last
        // waitFor give its failure time to be handled before the badge is read.
        waitFor { backend.server.requestCount >= 3 }
        Thread.sleep(100)
        waitFor { true }
        assertEquals(3, viewModel.unreadChats.value)
    }
}
