/*
 * Exercises AuctionDetailViewModel, BidViewModel and NewBidViewModel over real interactors,
 * repositories and Retrofit APIs against a BackendServer, with an in-memory Room database and the
 * app's preference manager. setUp builds Gson, the auth interceptor and Retrofit, logs a user in,
 * then creates the detail view model. tearDown closes the database and stops the server. Most
 * tests load one auction through loadedAuction and then place edited copies of it in the state
 * with show. This lets each rule the view model reads from state be checked case by case with no
 * further network calls.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.net.Uri
import android.os.Looper
import androidx.room.Room
import com.dalrolio.eauction.backend.BackendServer
import com.dalrolio.eauction.data.database.AppDatabase
import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.data.network.api.UserApi
import com.dalrolio.eauction.data.network.util.AuthInterceptor
import com.dalrolio.eauction.data.network.util.BufferedSourceConverterFactory
import com.dalrolio.eauction.data.network.util.DateDeserializer
import com.dalrolio.eauction.data.network.util.ItemTypeAdapterFactory
import com.dalrolio.eauction.data.network.util.UriDeserializer
import com.dalrolio.eauction.data.repositories.AuctionRepositoryImpl
import com.dalrolio.eauction.data.repositories.ProfileRepositoryImpl
import com.dalrolio.eauction.data.repositories.SearchRepositoryImpl
import com.dalrolio.eauction.data.repositories.TokenRepositoryImpl
import com.dalrolio.eauction.data.repositories.UserRepositoryImpl
import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.data.storage.SettingsManagerImpl
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AppInfo
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Deposit
import com.dalrolio.eauction.domain.entities.Fixed
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.entities.SaleOffer
import com.dalrolio.eauction.domain.interactors.DownloadFileInteractor
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auction.BuyInspectionReportInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionDepositInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetAuctionTimeRemainingInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetHighestBidInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetUserDepositInteractor
import com.dalrolio.eauction.domain.interactors.auth.GetUserInteractor
import com.dalrolio.eauction.domain.interactors.chat.ChatInitInteractor
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid.NewBidViewModel
import com.google.gson.GsonBuilder
import java.io.IOException
import java.time.Duration
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The auction detail and new-bid view models over the real interactors, repositories and
 * Retrofit APIs, talking to the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AuctionDetailViewModelTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The server starts while the test instance is being built, before setUp. Its baseUrl feeds
     * both the interceptor and Retrofit, and tearDown stops it.
     */
    private val backend = BackendServer(port = 0).start()
    private val prefManager = PrefManagerImpl(context)
    /**
     * Robolectric runs the test on the main thread, and Room refuses queries there unless
     * allowMainThreadQueries is set.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private lateinit var auctionRepository: AuctionRepositoryImpl
    private lateinit var userRepository: UserRepositoryImpl
    private lateinit var viewModel: AuctionDetailViewModel

    @Before
    fun setUp() {
        // Gson and converters as RestModule sets them up.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(ItemTypeAdapterFactory())
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(Uri::class.java, UriDeserializer())
            .setDateFormat(DateDeserializer.DATE_FORMATS[0])
            .create()
        // Requests that need a user carry its token, as AuthInterceptor adds it in the app.
        val tokenRepository = TokenRepositoryImpl(prefManager)
        // The interceptor shares the tokenRepository that the user repository stores the login
        // token in, so calls made after login carry the token.
        val client = OkHttpClient.Builder().addInterceptor(
            AuthInterceptor(tokenRepository, SettingsManagerImpl(prefManager), prefManager, backend.baseUrl, db.userDao())
        ).build()
        // Retrofit asks converter factories in the order they were added, so
        // BufferedSourceConverterFactory gets the first pick of each body type, ahead of Gson.
        val retrofit = Retrofit.Builder()
            .baseUrl(backend.baseUrl)
            .client(client)
            .addConverterFactory(BufferedSourceConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        val userApi = retrofit.create(UserApi::class.java)
        val auctionApi = retrofit.create(AuctionApi::class.java)
        userRepository = UserRepositoryImpl(userApi, db.userDao(), tokenRepository, prefManager)
        // The login blocks until done, before the view model exists, so every test starts signed
        // in.
        runBlocking { userRepository.login("sara@example.com", "Secret123") }
        auctionRepository = AuctionRepositoryImpl(auctionApi, userApi, ProfileRepositoryImpl(userApi, prefManager))
        val appInfo = AppInfo("1.0", 1, "test", "eauction", "android", "15", "robolectric", "robolectric")
        // prefManager is assigned as a property after construction rather than passed to the
        // constructor.
        viewModel = AuctionDetailViewModel(
            GetAuctionInteractor(auctionRepository, userRepository),
            GetAppConfigsInteractor(SearchRepositoryImpl(auctionApi, gson, prefManager, appInfo)),
            DownloadFileInteractor(OkHttpClient(), context.filesDir),
            BuyInspectionReportInteractor(auctionRepository),
            GetAuctionTimeRemainingInteractor(auctionRepository),
            GetUserDepositInteractor(auctionRepository),
            ChatInitInteractor(userRepository)
        ).also { it.prefManager = prefManager }
    }

    @After
    fun tearDown() {
        // Each test instance has its own database and server, and both are released here.
        db.close()
        backend.stop()
    }

    /**
     * Runs the main looper, its clock moving on (getAuction waits for the filters with delay),
     * until [done] holds; the network answers on other threads.
     */
    private fun awaitState(done: (AuctionDetailViewState) -> Boolean): AuctionDetailViewState {
        // The wait lasts ten seconds of wall time. Each round moves the looper clock 100 ms, then
        // sleeps 20 ms so the network threads can answer.
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            // idleFor moves the main looper's clock forward, which lets delayed tasks such as the
            // wait in getAuction run. idle() alone runs only tasks already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(viewModel.state)) return viewModel.state
            Thread.sleep(20)
        }
        // The message carries the last state, to show how far loading got before the time ran out.
        throw AssertionError("No such state: ${viewModel.state}")
    }

    /**
     * Starts a load and waits until the state holds an auction, then returns it so the tests can
     * edit copies.
     */
    private fun loadedAuction(id: Long = 201): Auction {
        viewModel.getAuction(id)
        return awaitState { it.auction != null }.auction!!
    }

    private fun show(auction: Auction) {
        // Only the auction in state is replaced. Filters, deposit and the other fields stay as
        // loaded, and the getters below read the new auction.
        viewModel.state = viewModel.state.copy(auction = auction)
    }

    @Test
    fun theAddressShownIsTheOneInTheDevicesLanguageElseTheFirst() {
        // The address list is replaced so that the result depends only on the locale.
        val auction = loadedAuction().copy(
            geoLocation = listOf(GeoLocationAddOn("en", "Olaya Street"), GeoLocationAddOn("ar", "Shari al-Olaya"))
        )
        val locale = Locale.getDefault()
        // The default locale is global to the JVM, so finally restores it even when an assertion
        // fails.
        try {
            // An Arabic locale matches the ar entry. French matches no entry, so the first one,
            // English, is returned.
            Locale.setDefault(Locale("ar"))
            assertEquals("Shari al-Olaya", auction.getAddressByLocale())
            Locale.setDefault(Locale.FRENCH)
            assertEquals("Olaya Street", auction.getAddressByLocale())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun withoutTheAppConfigTheAdminFeeIsUnknown() {
        // getAppConfig throws IOException, as it would with no network.
        val offline = fake<SearchRepository>(mutableListOf(), "getAppConfig" to { _ -> throw IOException("offline") })
        // The user is asked for once the config's answer has been handled on the main thread.
        val userCalls = mutableListOf<Pair<String, List<Any?>>>()
        // BidViewModel starts its loads from its constructor. Nothing else is called on bid before
        // adminFee is read.
        val bid = BidViewModel(
            GetAppConfigsInteractor(offline),
            GetAuctionTimeRemainingInteractor(auctionRepository),
            GetAuctionDepositInteractor(auctionRepository),
            GetAuctionInteractor(auctionRepository, userRepository),
            GetUserInteractor(fake<UserRepository>(userCalls, "getUser" to { _ -> null }))
        )
        // The test waits for the user call rather than for adminFee, because a null adminFee is
        // also its value before the config has been handled.
        awaitMain { userCalls.isNotEmpty() }

        assertNull(bid.adminFee)
    }

    @Test
    fun theDetailLoadsTheAuctionOnceTheFiltersHaveCome() {
        // The load finishes only once the filters have arrived. awaitState's clock steps cover the
        // delay that getAuction waits through.
        val auction = loadedAuction(201)
        val state = viewModel.state

        assertEquals(201L, auction.id)
        assertTrue(state.filters != null)
        assertFalse(state.isLoading)
        // getContentIfNotHandled returns true on this first read.
        assertEquals(true, state.auctionLoaded?.getContentIfNotHandled())
    }

    @Test
    fun theUsersOwnHighestBidDecidesWhetherTheReserveIsMet() {
        // The highest bid of 1200 is above the reserve of 1000, so only the user's own highest bid
        // can change the result.
        val auction = loadedAuction().copy(reservedPrice = 1000.0, highestBid = 1200.0)

        // The user's 900 is under the 1000 reserve, so the reserve is not met and the alert colour
        // is used.
        show(auction.copy(userHighestBid = 900.0))
        assertEquals(Translation.newBid.reserveNotMet, viewModel.getReserveMetString())
        assertEquals(R.color.brand_alert, viewModel.getReserveMetColor())

        // With no user bid, the auction's 1200 is expected to count, so the reserve shows as met,
        // in the accent colour.
        show(auction.copy(userHighestBid = null))
        assertEquals(Translation.newBid.reserveMet, viewModel.getReserveMetString())
        assertEquals(R.color.brand_accent, viewModel.getReserveMetColor())

        // Without a reserve, an unmet reserve is not mentioned.
        show(auction.copy(reservedPrice = 0.0, highestBid = null, userHighestBid = null))
        assertTrue(viewModel.isReservePriceZero())
        assertEquals("", viewModel.getReserveMetString())
    }

    @Test
    fun thePriceShownFallsBackFromTheVehiclePriceToTheHighestBidToTheStartingPrice() {
        val auction = loadedAuction()

        // vehiclePrice is set on the copy with also. A vehicle price of 0 is passed over like
        // null, so the highest bid of 1500 is shown.
        show(auction.copy(startingPrice = 1000.0, highestBid = 1500.0).also { it.vehiclePrice = 0.0 })
        assertEquals(1500.0, viewModel.getVehiclePrice()!!, 0.0)

        // With no vehicle price and no bid, the starting price of 1000 is shown.
        show(auction.copy(startingPrice = 1000.0, highestBid = null).also { it.vehiclePrice = null })
        assertEquals(1000.0, viewModel.getVehiclePrice()!!, 0.0)

        // A starting price of 0 with nothing else set leaves no price at all, so the result is
        // null.
        show(auction.copy(startingPrice = 0.0, highestBid = null).also { it.vehiclePrice = null })
        assertNull(viewModel.getVehiclePrice())
    }

    @Test
    fun buyNowNeedsTheOptionAndAPriceAboveTheHighestBid() {
        val auction = loadedAuction().copy(highestBid = 5000.0)

        // A vehicle price of 6000 over the highest bid of 5000 allows buying now. A price equal to
        // the highest bid does not, and without buyNowOption the price does not matter.
        show(auction.copy().also { it.buyNowOption = true; it.vehiclePrice = 6000.0 })
        assertTrue(viewModel.canBuyNow())
        show(auction.copy().also { it.buyNowOption = true; it.vehiclePrice = 5000.0 })
        assertFalse(viewModel.canBuyNow())
        show(auction.copy().also { it.buyNowOption = false; it.vehiclePrice = 6000.0 })
        assertFalse(viewModel.canBuyNow())
    }

    @Test
    fun onlySalesThatRefuseOffersTakeNoOffers() {
        val auction = loadedAuction()

        // Offers are blocked only for a SALES auction whose saleOffer refuses them. A missing
        // saleOffer, or an AUCTIONS auction with the same saleOffer, still allows bids or offers.
        show(auction.copy(saleType = AuctionToggleType.SALES, saleOffer = SaleOffer(canAcceptOffers = false)))
        assertFalse(viewModel.canBidOrOffer())
        show(auction.copy(saleType = AuctionToggleType.SALES, saleOffer = null))
        assertTrue(viewModel.canBidOrOffer())
        show(auction.copy(saleType = AuctionToggleType.AUCTIONS, saleOffer = SaleOffer(canAcceptOffers = false)))
        assertTrue(viewModel.canBidOrOffer())
    }

    @Test
    fun buyingNowNeedsTheDepositInTheWalletUnlessTheBalanceIsUnknown() {
        // With a Fixed deposit of 3000 on a 50000 vehicle price, a wallet Deposit of 2999 falls
        // short and 3000 is enough. A null userDeposit, meaning the balance is unknown, does not
        // block buying now.
        val auction = loadedAuction().also { it.auctionDeposit = Fixed(3000.0, null); it.vehiclePrice = 50_000.0 }
        show(auction)

        viewModel.state = viewModel.state.copy(userDeposit = null)
        assertTrue(viewModel.hasEnoughMoneyForBuyNow())
        viewModel.state = viewModel.state.copy(userDeposit = Deposit(2999.0, 0.0, "SAR"))
        assertFalse(viewModel.hasEnoughMoneyForBuyNow())
        viewModel.state = viewModel.state.copy(userDeposit = Deposit(3000.0, 0.0, "SAR"))
        assertTrue(viewModel.hasEnoughMoneyForBuyNow())
    }

    @Test
    fun aNewBidMustReachTheMinimumAndStayUnderTheAutoBidLimit() {
        // A highest bid of 10000 and a minimum bid amount of 500 give a lowest valid bid of 10500,
        // so 10499 fails and 10500 passes.
        val auction = loadedAuction().copy(highestBid = 10_000.0, minimumBidAmount = 500.0)
        // The auction is assigned directly, so the validators read it with no load from the
        // server.
        val newBid = NewBidViewModel(
            GetUserDepositInteractor(auctionRepository),
            GetUserInteractor(userRepository),
            GetHighestBidInteractor(auctionRepository)
        ).also { it.auction = auction }

        newBid.isValidBid("10499")
        assertEquals(false, newBid.validationData.value)
        newBid.isValidBid("10500")
        assertEquals(true, newBid.validationData.value)

        // The auto-bid limit must reach the minimum auto bid (highest bid + two steps)...
        newBid.isValidMaxBid("10999")
        // Two steps of 500 over 10000 make 11000, so a limit of 10999 is refused. The accepted
        // 12000 becomes the limit the next bid check compares against.
        assertEquals(false, newBid.maxBidValidationData.value)
        newBid.isValidMaxBid("12000")
        assertEquals(true, newBid.maxBidValidationData.value)
        // ...and a bid at or over a set limit is refused.
        newBid.isValidBid("12000")
        // A bid of 12000 equals the limit, so it is refused even though it is well over the
        // minimum, and invalidBid becomes the error message.
        assertEquals(false, newBid.validationData.value)
        assertEquals(Translation.newBid.invalidBid, newBid.errorMessageData.value)
    }
}
