/*
 * Tests NewAuctionViewModel through its real interactors and ValidationHelperImpl, backed by proxy
 * repositories. The auction repository answers validateIban from validIban and, on createAuction,
 * records the request and then throws. The search repository throws for every method, and the user
 * repository returns null for every method. The tests cover answers that are dropped when an
 * earlier answer changes, the validation of typed answers, the buy-now rule, IBAN checking, and
 * sending the wizard's answers when creation fails.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.helpers.ValidationHelperImpl
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.auction.CreateAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.domain.entities.CreateAuctionRequest
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewAuctionViewModelTest {

    /**
     * The proxy reads this on each validateIban call, so a test can flip it part-way through.
     */
    private var validIban = true
    private var sentRequest: CreateAuctionRequest? = null

    /**
     * Any method other than the two named here throws UnsupportedOperationException.
     */
    private val auctionRepository = answering<AuctionRepository> { name, args ->
        when (name) {
            "validateIban" -> validIban
            "createAuction" -> {
                // The second argument is the request. The first is not inspected.
                sentRequest = args[1] as CreateAuctionRequest
                // The request is captured before the throw, so one test can check both what was
                // sent and how the failure shows.
                throw IllegalStateException("server down")
            }
            else -> throw UnsupportedOperationException(name)
        }
    }
    /**
     * Every call to the search repository throws.
     */
    private val searchRepository = answering<SearchRepository> { name, _ ->
        throw UnsupportedOperationException(name)
    }
    /**
     * Every method of the user repository returns null.
     */
    private val userRepository = answering<UserRepository> { _, _ -> null }
    /**
     * One instance is shared by CreateAuctionInteractor and the view model.
     */
    private val getAppConfigs = GetAppConfigsInteractor(searchRepository)

    private val viewModel = NewAuctionViewModel(
        CreateAuctionInteractor(auctionRepository, userRepository, getAppConfigs),
        getAppConfigs,
        ValidateIbanInteractor(auctionRepository),
        ValidationHelperImpl(),
    )

    @Test
    fun changingAnAnswerDropsTheAnswersThatDependOnIt() {
        // Model, Trim and DeliveryMethod are filled in before Make is answered.
        viewModel.selectedFilters[Step.Model] = Filter("2", "X5")
        viewModel.selectedFilters[Step.Trim] = Filter("3", "M")
        viewModel.selectedFilters[Step.DeliveryMethod] = Filter("8", "Most affordable")
        viewModel.currentStep = Step.Make
        // Answering Make drops Model and Trim, which depend on it. DeliveryMethod survives, so
        // only Make and DeliveryMethod remain.
        viewModel.selectFilter(Filter("1", "BMW"))
        assertEquals(setOf(Step.Make, Step.DeliveryMethod), viewModel.selectedFilters.keys)

        viewModel.currentStep = Step.Delivery
        // Answering "No" on the Delivery step drops the DeliveryMethod answer and turns pick-up
        // off.
        viewModel.selectFilter(Filter(ExtraFeature.No.ordinal.toString(), "No thanks"))
        assertFalse(viewModel.selectedFilters.containsKey(Step.DeliveryMethod))
        assertFalse(viewModel.isPickUpEnabled())
    }

    @Test
    fun typedAnswersAreCheckedForTheirStepAndOnlyValidOnesAreKept() {
        viewModel.currentStep = Step.Vin
        // A six-character VIN is rejected: the error text shows, Next is disabled and nothing is
        // kept as the answer.
        viewModel.selectTextFilter("WBA123")
        assertEquals(Translation.error.invalidVINError, viewModel.textFieldErrorLiveData.value)
        assertEquals(false, viewModel.nextButtonEnableLiveData.value)
        assertNull(viewModel.currentSelectedFilter)

        // The 17-character VIN passes, so the error clears and the VIN becomes the selected
        // filter's id.
        viewModel.selectTextFilter("WBA12345678901234")
        assertNull(viewModel.textFieldErrorLiveData.value)
        assertEquals(true, viewModel.nextButtonEnableLiveData.value)
        assertEquals("WBA12345678901234", viewModel.currentSelectedFilter?.id)

        // An empty answer on the required Vin step clears the selection and disables Next.
        viewModel.selectTextFilter("")
        assertNull(viewModel.currentSelectedFilter)
        assertEquals(false, viewModel.nextButtonEnableLiveData.value)

        // An optional step lets the user go on without an answer.
        viewModel.currentStep = Step.HorsePower
        // The same empty answer on HorsePower leaves Next enabled.
        viewModel.selectTextFilter("")
        assertEquals(true, viewModel.nextButtonEnableLiveData.value)
    }

    @Test
    fun aBuyNowPriceNeedsAStartPriceFirst() {
        // With an empty start price the buy-now check fails and shows noStartPrice in the second
        // text field.
        assertFalse(viewModel.isValidBuyNow("20000", "", 10.0))
        assertEquals(Translation.sell.noStartPrice, viewModel.textField2ErrorLiveData.value)
    }

    @Test
    fun noIbanPassesAtOnceAndARejectedOneShowsTheError() {
        // No BankDetail answer has been given, and the check reports the IBAN as valid.
        viewModel.checkValidIban()
        idleUntil { viewModel.state.isValidIban != null }
        assertEquals(true, viewModel.state.isValidIban?.peek())

        // The proxy now rejects the IBAN, which becomes the BankDetail answer.
        validIban = false
        viewModel.selectedFilters[Step.BankDetail] = Filter("SA0380000000608010167519", "")
        viewModel.checkValidIban()
        // The test waits for the false result, because the previous true is still in the state.
        idleUntil { viewModel.state.isValidIban?.peek() == false }
        // A rejected IBAN puts invalidIBANError in the first text field and clears loading.
        assertEquals(Translation.error.invalidIBANError, viewModel.textFieldErrorLiveData.value)
        assertFalse(viewModel.state.isLoading)
    }

    @Test
    fun finishingSendsTheAnswersAndAFailureShowsTheError() {
        // The model answer carries its VehicleModel as originalItem.
        viewModel.selectedFilters[Step.Model] =
            Filter("42", "X5", originalItem = VehicleModel("42", "X5", emptyList()))
        viewModel.selectedFilters[Step.Trim] = Filter("7", "M")
        viewModel.selectedFilters[Step.Vin] = Filter("WBA12345678901234", "WBA12345678901234")
        // The location goes along with the other answers.
        viewModel.selectLatLng(24.7, 46.6)

        // Loading is set on the calling thread, which is why it can be asserted right after the
        // call.
        viewModel.createAndFinishAuctionCreationStep()
        assertTrue(viewModel.state.isLoading)
        idleUntil { !viewModel.state.isLoading }

        // Each answer goes out under its step's parameter name.
        assertEquals(7, sentRequest?.vehicleTrimId)
        assertEquals("WBA12345678901234", sentRequest?.vin)
        // The exception from createAuction becomes viewError, and no auction is stored.
        assertNotNull(viewModel.state.viewError)
        assertNull(viewModel.state.auction)
    }
}
