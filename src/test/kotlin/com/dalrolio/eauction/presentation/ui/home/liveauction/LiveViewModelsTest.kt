/*
 * Drives the live auction view models (registration, request form and live landing) against
 * repository doubles made by repository. Where a double is given a lambda, the lambda records each
 * call's name and arguments in calls and answers only the methods it expects. Before each test the
 * default Firebase app is created if none exists, because successful requests log analytics. Each
 * test starts an action, waits with idleUntil for the LiveData or state it expects, and then
 * compares the recorded calls and the final state. The tests cover sending a registration only
 * after a room has loaded, errors that clear loading, the sending of the request form, and paging
 * past auctions until no next link remains.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.PastLiveAuctionRooms
import com.dalrolio.eauction.domain.entities.PastLiveAuctionsResult
import com.dalrolio.eauction.domain.entities.RegisterAuction
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetLiveAuctionListInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.GetPastLiveAuctionsInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.RegisterLiveAuctionInteractor
import com.dalrolio.eauction.domain.interactors.liveauction.RequestFormInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.services.FeatureFlagsService
import com.dalrolio.eauction.presentation.ui.home.browse.idleUntil
import com.dalrolio.eauction.presentation.ui.home.browse.repository
import com.dalrolio.eauction.presentation.ui.home.liveauction.requestform.RequestFormViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.upcomingauctiondetail.AuctionRegisterViewModel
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
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class LiveViewModelsTest {

    /**
     * JUnit builds a new instance for each test, so every test starts with an empty call log.
     */
    private val calls = mutableListOf<List<Any?>>()

    /** The analytics that successful requests log need the default Firebase app, as in the app. */
    @Before
    fun initFirebase() {
        // This is the Robolectric application that the view models' analytics reach.
        val context: Context = RuntimeEnvironment.getApplication()
        // The app is created only when none exists yet, because creating the default FirebaseApp a
        // second time throws.
        if (FirebaseApp.getApps(context).isEmpty()) {
            // The options are the minimal ones FirebaseApp needs to initialise. Nothing here
            // contacts a real project.
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setProjectId("eauction-test").setApiKey("test").build())
        }
    }
    /**
     * Room id 7 is the id the tests load, and it appears as 7L in the recorded calls.
     */
    private val room = AuctionRoom(id = 7, title = "Classic cars")

    /**
     * Wires all five interactors of the register screen. The given live repository serves both the
     * room load and the registration, the user repository defaults to repository(), and the
     * deposit interactor gets its own AuctionRepository double.
     */
    private fun registerViewModel(live: LiveAuctionRepository, user: UserRepository = repository()) =
        AuctionRegisterViewModel(
            GetLiveAuctionInteractor(live), ChatInitInteractor(user), GetUserInteractor(user),
            GetUserDepositInteractor(repository<AuctionRepository>()), RegisterLiveAuctionInteractor(live)
        )

    @Test
    fun registeringSendsTheLoadedRoomAndTheAttendanceChoice() {
        // Each call is logged as its method name followed by every argument except the last.
        val viewModel = registerViewModel(repository { name, args ->
            calls += listOf(name, *args.dropLast(1).toTypedArray())
            // Any method other than the two named here fails the test through error.
            when (name) {
                "getLiveAuction" -> room
                "registerForLiveAuction" -> RegisterAuction(room, "B-12", 30)
                else -> error("no $name")
            }
        })

        // Without a loaded room nothing is sent.
        viewModel.completeRegistration()
        // Loads room 7. The getLiveAuction call is recorded with 7L.
        viewModel.getUpcomingAuctionData(7)
        // The test waits until the loaded room is published, because completeRegistration needs
        // it.
        idleUntil { viewModel.liveAuction.value != null }
        // This true is the attendance flag that appears in the registerForLiveAuction call.
        viewModel.setAttendance(true)
        viewModel.completeRegistration()
        // The test waits for the RegisterAuction answer ("B-12") to be published.
        idleUntil { viewModel.registerAuction.value != null }

        // There are exactly two calls in this order, so the first completeRegistration, made
        // before any room had loaded, sent nothing.
        assertEquals(listOf(listOf("getLiveAuction", 7L, false), listOf("registerForLiveAuction", 7L, true)), calls)
        assertEquals("B-12", viewModel.registerAuction.value?.bidderNumber)
        // Loading is cleared once the registration answer arrives.
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun aRoomThatCannotLoadShowsAnError() {
        // The double is given no answers, and the room load is expected to end in an error.
        val viewModel = registerViewModel(repository())

        viewModel.getUpcomingAuctionData(7)
        // The test waits for the error rather than for a room, because no room ever arrives.
        idleUntil { viewModel.state.viewError != null }

        // A failed load must still clear the loading flag, and it publishes no room.
        assertFalse(viewModel.state.isLoading)
        assertNull(viewModel.liveAuction.value)
    }

    @Test
    fun theRequestFormSendsTheVenueAndTheChosenDate() {
        // The form double answers only requestForm, with true. Any other method fails the test.
        val viewModel = RequestFormViewModel(GetUserInteractor(repository()), RequestFormInteractor(repository { name, args ->
            calls += listOf(name, *args.dropLast(1).toTypedArray())
            if (name == "requestForm") true else error("no $name")
        }))
        // The address and date are set before sending, because both travel with the request.
        viewModel.setAddress("Riyadh Park")
        viewModel.setDate(Date(0))
        // The test waits until the date is published, so that sendRequestForm sees it.
        idleUntil { viewModel.dateOfEvent.value != null }

        // The four strings are sent in this order, and the recorded call keeps that order.
        viewModel.sendRequestForm("Sara", "sara@example.com", "0500", "Ten cars")
        // The test waits for formSubmitted, which marks a successful send.
        idleUntil { viewModel.state.formSubmitted }

        // single also proves that exactly one repository call was made.
        val sent = calls.single()
        // The first six recorded values are the method name, the four form strings in order, and
        // then the address set earlier.
        assertEquals(listOf("requestForm", "Sara", "sara@example.com", "0500", "Ten cars", "Riyadh Park"), sent.take(6))
        // The seventh value is the chosen date as a string. Only its presence is checked, not its
        // format.
        assertTrue((sent[6] as String).isNotEmpty())
    }

    @Test
    fun aRequestThatFailsShowsAnErrorAndStaysOnTheForm() {
        // With repository() and no answers the request fails, as the waits below expect.
        val viewModel = RequestFormViewModel(GetUserInteractor(repository()), RequestFormInteractor(repository()))

        viewModel.sendRequestForm("Sara", "sara@example.com", "0500", "Ten cars")
        idleUntil { viewModel.state.viewError != null }

        // The form is not marked submitted, and loading is cleared.
        assertFalse(viewModel.state.formSubmitted)
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun pastAuctionsPageOnUntilTheServerGivesNoNextPage() {
        // Every page reports a count of 2 and holds one room, so each fetched page adds one entry.
        // Only the next link varies.
        val page = { next: String? -> PastLiveAuctionsResult(2, next, listOf(PastLiveAuctionRooms(1, null, null, null, room, null))) }
        // The other three dependencies get repository() doubles that this test never reaches.
        val viewModel = LiveLandingViewModel(
            GetLiveAuctionListInteractor(repository()),
            GetPastLiveAuctionsInteractor(repository { name, args ->
                calls += listOf(name, args[0])
                // Page "1" returns a next link to page 2; any other page returns no next link.
                // Trace: the first call asks for "1", the link yields "2", and page 2 ends the
                // paging.
                if (args[0] == "1") page("https://example.com/api/past?page=2") else page(null)
            }),
            GetLiveAuctionInteractor(repository()),
            FeatureFlagsService(repository())
        )

        // With null the view model chooses the page itself, starting at "1".
        viewModel.getPastLiveAuctionsData(null)
        // After page 1 the list holds one entry.
        idleUntil { viewModel.pastLiveAuction.value?.size == 1 }
        viewModel.getPastLiveAuctionsData(null)
        // Page 2 is appended, so the list grows to two.
        idleUntil { viewModel.pastLiveAuction.value?.size == 2 }
        // The second page had no next page: a further call asks nothing.
        viewModel.getPastLiveAuctionsData(null)

        // Exactly two calls were made, so the third request made no call once the next link was
        // null.
        assertEquals(listOf(listOf("getPastLiveAuctions", "1"), listOf("getPastLiveAuctions", "2")), calls)
        // The call that asked nothing also leaves the past-list loading flag false.
        assertFalse(viewModel.state.isPastLoading)
        assertNotNull(viewModel.pastLiveAuction.value)
    }
}
