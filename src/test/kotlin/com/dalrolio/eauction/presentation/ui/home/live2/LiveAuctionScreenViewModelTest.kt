/*
 * Tests bid handling in LiveAuctionScreenViewModel and the activity's LiveAuctionViewModel, using
 * repositories from liveRepository, which fail on any method not named. The live repository
 * records the first three arguments of each placeBid in bids and refuses any amount over a limit.
 * getAppConfig always throws, so each view model first reports a view error, and the tests wait
 * for it before bidding. Firebase is set up before each test because a placed bid is logged to
 * analytics.
 */
package com.dalrolio.eauction.presentation.ui.home.live2

import com.dalrolio.eauction.domain.entities.LiveBidsData
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionEndLotInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.PlaceBidInteractor
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.LiveAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.LiveAuctionScreenViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LiveAuctionScreenViewModelTest {

    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private val bids = mutableListOf<List<Any?>>()

    /** A placed bid is logged to analytics, which needs a Firebase app. */
    @Before
    fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp keeps its apps for the whole process, and initializing the default app a
        // second time throws, so it is initialized only when none exists.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("test").setProjectId("test").build())
        }
    }

    /** A live auction backend whose bids are refused above [limit]. */
    private fun live(limit: Int) = liveRepository<LiveAuctionRepository>(
        "placeBid" to { args ->
            bids += args.take(3)
            // args[2] is the amount. With limit 10_000, a bid of 10_000 passes and 10_500 throws.
            if (args[2] as Int > limit) throw IllegalStateException("bid refused") else Unit
        },
    )

    /**
     * Each getAppConfig throws, which gives every new view model its initial view error.
     */
    private val search = liveRepository<SearchRepository>("getAppConfig" to { _ -> throw IllegalStateException("no configs") })
    private val users = liveRepository<UserRepository>("getUser" to { _ -> null })

    /**
     * The default limit is Int.MAX_VALUE, so no bid is refused.
     */
    private fun screenViewModel(limit: Int = Int.MAX_VALUE): LiveAuctionScreenViewModel {
        val repository = live(limit)
        // Construction is followed by a wait for the config failure, so each test starts after the
        // start-up load has finished.
        return LiveAuctionScreenViewModel(
            GetLiveAuctionInteractor(repository), GetAppConfigsInteractor(search), PlaceBidInteractor(repository),
            GetLiveAuctionEndLotInteractor(repository), GetUserInteractor(users)
        ).also { viewModel -> awaitLive { viewModel.state.viewError != null } }
    }

    /**
     * Bids differ only in their first field and in the text ending with it; the other fields are
     * fixed.
     */
    private fun bid(id: Long) = LiveBidsData(id, 7L, 1L, 2L, null, "B-$id")

    @Test
    fun aBidIsHighestWhenItLeadsTheListOrIsNotInIt() {
        val viewModel = screenViewModel()
        // The list leads with 30, so 30 is the highest bid.
        viewModel.setBidsList(listOf(bid(30), bid(20)))

        assertTrue(viewModel.isHighestBid(30))
        assertFalse(viewModel.isHighestBid(20))
        // 99 is in no bid, yet it also counts as highest.
        assertTrue(viewModel.isHighestBid(99))
        assertTrue(viewModel.hasBids())
    }

    @Test
    fun anAcceptedBidRaisesThePlacedEventAndARefusedOneTheFailedEventWithAnError() {
        val viewModel = screenViewModel(limit = 10_000)
        // The start-up error is cleared, so the checks on viewError below concern only the bids.
        viewModel.state = viewModel.state.copy(viewError = null)

        viewModel.callPlaceBidAPI(5L, 9L, 10_000)
        awaitLive { viewModel.state.isBidPlace != null }
        // The repository received the amount of 10_000 with the same first two arguments.
        assertEquals(listOf<Any?>(5L, 9L, 10_000), bids.last())
        assertNull(viewModel.state.isBidPlaceFailed)
        assertNull(viewModel.state.viewError)

        // 10_500 is over the limit, so placeBid throws.
        viewModel.callPlaceBidAPI(5L, 9L, 10_500)
        awaitLive { viewModel.state.isBidPlaceFailed != null }
        assertNotNull(viewModel.state.viewError)
        // Loading is off again after the failure.
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun theActivitysViewModelDropsTheBidFlagOnlyWhenABidFails() {
        val repository = live(limit = 10_000)
        val viewModel = LiveAuctionViewModel(GetLiveAuctionInteractor(repository), GetAppConfigsInteractor(search), PlaceBidInteractor(repository))
        // Like the screen view model, it reports the config failure first.
        awaitLive { viewModel.state.viewError != null }

        viewModel.callPlaceBidAPI(5L, 9L, 10_000)
        // Waiting on both the bid count and loading being off makes sure this call's result has
        // been applied.
        awaitLive { bids.size == 1 && !viewModel.state.isLoading }
        assertTrue(viewModel.state.isBidPlace)

        viewModel.callPlaceBidAPI(5L, 9L, 20_000)
        awaitLive { bids.size == 2 && !viewModel.state.isLoading }
        // 20_000 is over the limit, so the failure sets isBidPlace back to false.
        assertFalse(viewModel.state.isBidPlace)
    }
}
