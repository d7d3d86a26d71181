/*
 * Exercises the form rules of AuctionDetailsGeneralViewModel. It covers the order in which fields
 * open, how a pick clears or relaxes other fields, when a seller type counts as complete, how a
 * rejected IBAN is reported and that the form is stored as a draft. The view model gets real
 * validation, Gson and a PrefManagerImpl over the Robolectric application's storage. Its
 * repository throws on any call unless a test passes another one. Each test calls init with a
 * category id before anything else.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import android.os.Looper
import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.GeoLocationAddOn
import com.dalrolio.eauction.domain.helpers.ValidationHelperImpl
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.interactors.location.GetCountryInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AuctionDetailsGeneralViewModelTest {

    /** The rules under test never reach the backend: any repository call fails the test. */
    private val repository = Proxy.newProxyInstance(
        AuctionRepository::class.java.classLoader, arrayOf(AuctionRepository::class.java)
    ) { _, method, _ -> throw AssertionError("unexpected call ${method.name}") } as AuctionRepository

    /**
     * Only the IBAN interactor can be given another repository. GetCountryInteractor always gets
     * the throwing proxy, so any test that reached a country lookup would fail.
     */
    private fun viewModel(auctions: AuctionRepository = repository) = AuctionDetailsGeneralViewModel(
        ValidateIbanInteractor(auctions),
        ValidationHelperImpl(),
        GetCountryInteractor(repository),
        PrefManagerImpl(RuntimeEnvironment.getApplication()),
        Gson()
    )

    @Test
    fun aCarFormOpensEachFieldOnlyAfterTheRequiredOnesBeforeIt() {
        // In category 1's form, Make is open from the start and Model stays closed until a make is
        // picked.
        val vm = viewModel().apply { init(1) }

        assertTrue(vm.itemIsEnabled(FilterType.Make))
        assertFalse(vm.itemIsEnabled(FilterType.Model))

        // A Filter is an id and a display name; picking make 7 meets the requirement that stands
        // in front of Model.
        vm.applyFilter(Filter("7", "BMW"), FilterType.Make)

        assertTrue(vm.itemIsEnabled(FilterType.Model))
        // Model then becomes the field the form points to next.
        assertTrue(vm.isNextItem(FilterType.Model))
    }

    @Test
    fun choosingAnotherMakeDropsTheModelAndTrim() {
        val vm = viewModel().apply { init(1) }
        vm.applyFilter(Filter("7", "BMW"), FilterType.Make)
        vm.applyFilter(Filter("70", "X5"), FilterType.Model)
        vm.applyFilter(Filter("71", "xDrive"), FilterType.Trim)

        // The model and trim were picked for the old make, so a new make clears both rather than
        // keeping them.
        vm.applyFilter(Filter("9", "Audi"), FilterType.Make)

        assertNull(vm.getCurrentSelectedFilterForType(FilterType.Model))
        assertNull(vm.getCurrentSelectedFilterForType(FilterType.Trim))
    }

    @Test
    fun aCityAndAMapLocationExcludeEachOther() {
        val vm = viewModel().apply { init(2) }
        vm.applyFilter(Filter("1", "Saudi Arabia"), FilterType.Country)
        // A map pick comes with its coordinates and address lines per language, here one English
        // line.
        vm.selectLatLng(24.7, 46.7, listOf(GeoLocationAddOn("en", "Olaya St")))

        // The map pick clears the chosen country and makes City optional.
        assertNull(vm.getCurrentSelectedFilterForType(FilterType.Country))
        // required is read off DetailsItem.City itself, not from the view model, so it outlives
        // this instance; the last steps clear both picks, which sets both back to true.
        assertEquals(false, DetailsItem.City.required)

        // A city clears the map location in its turn and makes LocationSelect optional.
        vm.applyFilter(Filter("3", "Riyadh"), FilterType.City)

        assertNull(vm.getCurrentSelectedFilterForType(FilterType.Location))
        assertEquals(false, DetailsItem.LocationSelect.required)

        // With both cleared, each is required again, and later tests start from that state.
        vm.applyFilter(null, FilterType.City)
        vm.applyFilter(null, FilterType.Location)

        assertEquals(true, DetailsItem.LocationSelect.required)
        assertEquals(true, DetailsItem.City.required)
    }

    @Test
    fun aSellerTypeIsCompleteOnlyWithTheNumbersItNeeds() {
        val vm = viewModel().apply { init(1) }
        // With no seller type picked, the seller type is incomplete.
        assertEquals(false, vm.isSellerTypeComplete("", FilterType.SellerType))

        // A company with VAT needs both a commercial registration and a VAT number; the
        // registration alone is not enough.
        vm.applyFilter(Filter(SellerType.CompanyWithVat.paramId, "Company"), FilterType.SellerType)
        vm.applyFilter(Filter("1010", "1010"), FilterType.CommercialRegistration)
        assertEquals(false, vm.isSellerTypeComplete("", FilterType.SellerType))

        vm.applyFilter(Filter("3001", "3001"), FilterType.CompanyVatNo)
        assertEquals(true, vm.isSellerTypeComplete("", FilterType.SellerType))

        // A private individual needs neither, so the seller type is complete even after the
        // registration is removed.
        vm.applyFilter(Filter(SellerType.PrivateIndividual.paramId, "Private"), FilterType.SellerType)
        vm.removeFilter(FilterType.CommercialRegistration)
        assertEquals(true, vm.isSellerTypeComplete("", FilterType.SellerType))
    }

    @Test
    fun anIbanThatTheCheckRejectsShowsTheFieldsErrorAndGoesNoFurther() {
        // validateIban answers false, so the check rejects the value by itself, not the local
        // format rules.
        val rejecting = fake<AuctionRepository>(mutableListOf(), "validateIban" to { _ -> false })
        val vm = viewModel(rejecting).apply { init(1) }
        // The IBAN is entered as a filter whose id and name are both the value.
        vm.applyFilter(Filter("SA0380000000608010167519", "SA0380000000608010167519"), FilterType.Iban)

        vm.checkValidIban()
        // isIbanValid stays null until the check's result is posted.
        awaitMain { vm.state.isIbanValid != null }

        // The rejection is reported in two places: false in the state, and the translated
        // invalid-IBAN text as the field's error.
        assertEquals(false, vm.state.isIbanValid?.peek())
        assertEquals(Translation.error.invalidIBANError, vm.ibanFieldErrorLiveData.value)
    }

    @Test
    fun theFormIsKeptAsADraftThatANewScreenReadsBack() {
        // A new listing's draft is stored at its start, with the listing's id.
        PrefManagerImpl(RuntimeEnvironment.getApplication()).setString("key_storage_c2c_draft_new", "{\"auctionVehicleId\":\"9\",\"images\":[]}")
        // The stored JSON holds only an id and an empty image list, so the category and make read
        // back below come from this form.
        val vm = viewModel().apply { init(1) }
        vm.applyFilter(Filter("7", "BMW"), FilterType.Make)
        // The save is delayed on the main looper, so idling through 600 ms of looper time lets it
        // run before the draft is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        // A fresh view model, with init not called, reads the draft back from the shared storage.
        val draft = viewModel().getDraft()

        assertEquals("BMW", draft?.items?.get(FilterType.Make)?.name)
        assertEquals(1, draft?.categoryId)
        assertEquals("9", draft?.auctionVehicleId)
    }
}
