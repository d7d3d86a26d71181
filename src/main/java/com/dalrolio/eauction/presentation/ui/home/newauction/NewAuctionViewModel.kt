/*
 * Runs a step-by-step auction creation flow: each step's answer is stored as a Filter keyed by its
 * Step in selectedFilters, and the next button's enabled state is derived from that map after
 * selections. Text steps pass through per-step validators that push an error message, or null,
 * into textFieldErrorLiveData or textField2ErrorLiveData. App configs loaded by getAppConfigs
 * supply the minimum starting price read by the price check, so they should arrive before that
 * step. At the end, auctionInput flattens the answers plus location and vehicle category into
 * name/value pairs for the create interactor, whose Loading, Success and Fail results are folded
 * into the view state.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.GetAppConfigsInteractor
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.CreateAuctionInteractor
import com.dalrolio.eauction.domain.interactors.auction.ValidateIbanInteractor
import com.dalrolio.eauction.domain.interactors.isError
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.CreatAuctionViewState
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import javax.inject.Inject

/**
 * Holds the whole wizard's answers and step position, so screens for individual steps share this
 * one instance's state.
 */
class NewAuctionViewModel @Inject constructor(
    private val createAuctionInteractor: CreateAuctionInteractor,
    private val getAppConfigsInteractor: GetAppConfigsInteractor,
    private val validateIbanInteractor: ValidateIbanInteractor,
    private val validationHelper: ValidationHelper,
) : BaseViewModel<CreatAuctionViewState>(CreatAuctionViewState()) {

    /**
     * Upper bound for currentStepOrder; hasNext stays true until the two are equal.
     */
    var totalCount: Int = 0
    /**
     * One answer per step: a later selection for the same step replaces the earlier one, and the
     * map keeps insertion order, which auctionInput inherits.
     */
    val selectedFilters = mutableMapOf<Step, Filter>()
    val currentSelectedFilter: Filter?
        get() = selectedFilters[currentStep]

    var currentStepOrder = 1
    /**
     * The setter mirrors each assignment into currentStepFlow before storing the field, so flow
     * collectors see the new step.
     */
    var currentStep: Step = Step.CombinedInit
        set(value) {
            currentStepFlow.value = value
            field = value
        }
    /**
     * Declared as var because clearSelection swaps in a fresh flow instance; navigateBack writes
     * to it without touching currentStep.
     */
    var currentStepFlow = MutableStateFlow(currentStep)
    var nextButtonEnableLiveData = MutableLiveData(false)
    private val _appConfigLiveData = MutableLiveData<AppConfig>()
    val appConfigLiveData: LiveData<AppConfig> = _appConfigLiveData
    val goNextStepLiveData = MutableLiveData<SingleEvent<Unit>>()
    val textFieldErrorLiveData = MutableLiveData<String?>()
    val textField2ErrorLiveData = MutableLiveData<String?>()
    var lat: Double = 0.0
    var lng: Double = 0.0
    private var deliverPrice = 0

    /**
     * Throws IllegalStateException through error() when the step has no answer, so callers must
     * know the step was answered.
     */
    fun getFilter(stepType: Step) = selectedFilters.getOrElse(stepType) {
        error("Step Type Can't found")
    }

    fun hasMake(): Boolean = selectedFilters.containsKey(Step.Make)
    fun hasModel(): Boolean = selectedFilters.containsKey(Step.Model)
    /**
     * False both when no seller type was chosen and when a different seller type id is stored.
     */
    fun isPrivateSeller(): Boolean {
        val sellerType = SellerType.PrivateIndividual.paramId
        return selectedFilters.containsKey(Step.SellerType) && selectedFilters[Step.SellerType]?.id == sellerType
    }

    fun isCompanyWithoutVat(): Boolean {
        val sellerType = SellerType.CompanyWithoutVat.paramId
        return selectedFilters.containsKey(Step.SellerType) && selectedFilters[Step.SellerType]?.id == sellerType
    }

    fun isCompanyWithVat(): Boolean {
        val sellerType = SellerType.CompanyWithVat.paramId
        return selectedFilters.containsKey(Step.SellerType) && selectedFilters[Step.SellerType]?.id == sellerType
    }

    /**
     * The Delivery answer's id must equal ExtraFeature.Yes's ordinal as text for pick-up to count
     * as enabled.
     */
    fun isPickUpEnabled(): Boolean {
        return selectedFilters.containsKey(Step.Delivery) && selectedFilters[Step.Delivery]?.id == ExtraFeature.Yes.ordinal.toString()
    }

    fun hasNext() = currentStepOrder != totalCount
    /**
     * Only an order of 0 disables back; clearSelection resets to 0 although the field starts at 1.
     */
    fun hasBack() = currentStepOrder != 0
    /**
     * Does not move to another step; it only disables the button, except on PersonalSettings where
     * the current state is kept.
     */
    fun next() {
        if (currentStep != Step.PersonalSettings) changeNextButton(false)
    }

    /**
     * Resets step, answers and the created auction in the state, leaving the wizard as if nothing
     * had been chosen.
     */
    fun clearSelection() {
        currentStepOrder = 0
        currentStep = Step.CombinedInit
        currentStepFlow = MutableStateFlow(currentStep)
        totalCount = totalCount
        changeNextButton(false)
        setState(
            state.copy(
                auction = null,
            ),
        )
        selectedFilters.clear()
    }

    /**
     * Order matters: the answer is stored first so the clearing helpers see the new step,
     * dependent answers are dropped, and only then is the button recomputed.
     */
    fun selectFilter(filter: Filter) {
        selectedFilters[currentStep] = filter
        clearModelAndTrim()
        clearDeliveryMethod()
        checkCurrentStepHasKey()
    }

    fun selectLatLng(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng
    }

    /**
     * Empty text removes the answer, so the button then depends on isOptional; invalid text keeps
     * any previously stored answer but disables the button and returns before
     * checkCurrentStepHasKey could re-enable it.
     */
    fun selectTextFilter(text: CharSequence?) {
        if (text.isNullOrEmpty())
            selectedFilters.remove(currentStep)
        else if (isValidForStep(text = text.toString())) {
            selectedFilters[currentStep] = Filter(text.toString(), text.toString())
        } else {
            changeNextButton(false)
            return
        }
        checkCurrentStepHasKey()
    }

    /**
     * Always stores under Step.BuyNow whatever the current step is, while the button check that
     * follows still uses currentStep.
     */
    fun selectTextFilterBuyNow(text: CharSequence?, reserveText: String, percentage: Double) {
        if (text.isNullOrEmpty())
            selectedFilters.remove(Step.BuyNow)
        else if (isValidBuyNow(text.toString(), reserveText, percentage)) {
            selectedFilters[Step.BuyNow] = Filter(text.toString(), text.toString())
        } else {
            changeNextButton(false)
            return
        }
        checkCurrentStepHasKey()
    }

    /**
     * Checks run in order: empty reserve text, then unparsable prices, then the helper's
     * percentage comparison; each outcome writes the second text field's error.
     */
    fun isValidBuyNow(text: String, reserveText: String, percentage: Double): Boolean {
        // Strips thousands separators (Latin or Arabic) and the currency code before parsing
        fun removeComma(price: String): Double? {
            var myPrice = price
            myPrice = myPrice.replace(",", "").replace("\u066c", "")
            // Each Arabic-Indic digit maps to the ASCII digit at the same offset, e.g. U+0665
            // becomes '5', so "1,200SAR" ends up parsed as 1200.0.
            myPrice = myPrice.map { if (it in '\u0660'..'\u0669') '0' + (it - '\u0660') else it }.joinToString("")
            return when {
                myPrice.contains("SAR") -> myPrice.replace("SAR".toRegex(), "").toDoubleOrNull()
                else -> myPrice.toDoubleOrNull()
            }
        }

        val reservePrice = removeComma(reserveText)
        val buyNowPrice = removeComma(text)
        return if (reserveText.isEmpty()) {
            textField2ErrorLiveData.value = Translation.sell.noStartPrice
            false
        } else if (reservePrice == null || buyNowPrice == null) {
            textField2ErrorLiveData.value = Translation.error.invalidPriceValueError
            false
        } else {
            if (validationHelper.isAboveRequiredPrice(
                    reservePrice,
                    buyNowPrice,
                    percentage,
                )
            ) {
                textField2ErrorLiveData.value = null
                true
            } else {
                // The translated message carries a literal "10%", replaced by the formatted
                // percentage actually used in the comparison.
                textField2ErrorLiveData.value =
                    Translation.buyNow.insufficientValueReserve
                        .replace("10%", percentage.format() + "%")
                false
            }
        }
    }

    /**
     * Steps without a dedicated validator clear the error and accept any non-empty text.
     */
    private fun isValidForStep(text: String): Boolean {
        return when (currentStep) {
            Step.Vin -> checkVIN(text)
            Step.SaudiId -> checkSaudiId(text)
            Step.CompanyVat -> checkCompanyVat(text)
            Step.CommercialRegistration -> checkCommercialRegistration(text)
            Step.Price -> checkPrice(text)
            Step.BankDetail -> checkBankDetail(text)
            else -> {
                textFieldErrorLiveData.value = null
                true
            }
        }
    }

    /**
     * Text that is not a plain integer, such as "1500.5" or "1,500", parses to 0 and is rejected
     * as an invalid price.
     */
    private fun checkPrice(text: String): Boolean {
        val price = text.toIntOrNull() ?: 0
        if (price == 0) {
            textFieldErrorLiveData.value = Translation.error.invalidPriceValueError
            return false
        }
        // maxAmount holds the config's bidStartingPrice amount and acts as the lower bound; with
        // no config loaded it is 0, so any positive integer passes.
        val maxAmount: Number = appConfigLiveData.value?.bidStartingPrice?.amount ?: 0
        val currencySymbol = appConfigLiveData.value?.bidStartingPrice?.currencyViewEnitity?.symbol

        // E.g. an amount of 5000 and text "4999" fails, filling the {CURRENCY} and {AMOUNT}
        // placeholders, while "5000" passes.
        if (price < maxAmount.toInt()) {
            textFieldErrorLiveData.value = Translation.sell.reserveError
                .replace("{CURRENCY}", currencySymbol ?: "")
                .replace("{AMOUNT}", maxAmount.toDouble().format())

            return false
        } else {
            textFieldErrorLiveData.value = null
            return true
        }
    }

    private fun checkCommercialRegistration(text: String): Boolean {
        return if (validationHelper.isValidCommercialNumber(text)) {
            textFieldErrorLiveData.value = null
            true
        } else {
            textFieldErrorLiveData.value = Translation.error.invalidCommercialRegistrationError
            false
        }
    }

    private fun checkBankDetail(text: String): Boolean {
        return if (validationHelper.isValidIBAN(text)) {
            textFieldErrorLiveData.value = null
            true
        } else {
            textFieldErrorLiveData.value = Translation.error.invalidIBANError
            false
        }
    }

    private fun checkCompanyVat(text: String): Boolean {
        return if (validationHelper.isValidCompanyVAT(text)) {
            textFieldErrorLiveData.value = null
            true
        } else {
            textFieldErrorLiveData.value = Translation.error.invalidCompanyVATError
            false
        }
    }

    private fun checkSaudiId(text: String): Boolean {
        return if (validationHelper.isValidSaudiId(text)) {
            textFieldErrorLiveData.value = null
            true
        } else {
            textFieldErrorLiveData.value = Translation.error.invalidSaudiIdError
            false
        }
    }

    private fun checkVIN(text: String): Boolean {
        // Only the validated copy is uppercased; selectTextFilter stores the text as typed.
        val value = text.uppercase(Locale.getDefault())

        return if (validationHelper.isValidVIN(value)) {
            textFieldErrorLiveData.value = null
            true
        } else {
            textFieldErrorLiveData.value = Translation.error.invalidVINError
            false
        }
    }

    /**
     * Later answers depend on earlier ones: a new make invalidates model and trim, and a new model
     * invalidates trim.
     */
    private fun clearModelAndTrim() {
        if (currentStep == Step.Make) {
            selectedFilters.remove(Step.Model)
            selectedFilters.remove(Step.Trim)
        }
        if (currentStep == Step.Model)
            selectedFilters.remove(Step.Trim)
    }

    /**
     * A changed delivery answer invalidates the chosen delivery method.
     */
    private fun clearDeliveryMethod() {
        if (currentStep == Step.Delivery)
            selectedFilters.remove(Step.DeliveryMethod)
    }

    /**
     * Optional steps enable the button even without an answer.
     */
    fun checkCurrentStepHasKey() {
        changeNextButton(currentStep.isOptional || selectedFilters.containsKey(currentStep))
    }

    fun changeNextButton(isEnable: Boolean) {
        nextButtonEnableLiveData.value = isEnable
    }

    /**
     * Each call posts a new SingleEvent wrapper, so observers receive a distinct value every time.
     */
    fun goNextStep() {
        goNextStepLiveData.value = SingleEvent(Unit)
    }

    /**
     * Only the flow changes; currentStep and currentStepOrder keep their values.
     */
    fun navigateBack(step: Step) {
        currentStepFlow.value = step
    }

    /**
     * auctionInput runs inside the coroutine, so its non-null assertion on the Model answer throws
     * there if no model was chosen.
     */
    fun createAndFinishAuctionCreationStep() {
        viewModelScope.launch {
            setState(mapResult(Loading()))
            val interactorInput = CreateAuctionInteractor.Input(
                1,
                "",
                auctionInput(),
                null,
            )
            val result = createAuctionInteractor.runInteractor(interactorInput)
            setState(mapResult(result))
        }
    }

    /** The answers as the create call (and the price breakdown) take them. */
    fun auctionInput(): MutableList<Pair<String, String>> {
        // Each step contributes its paramName as key and the answer's id as value.
        val input = selectedFilters.map {
            val paramId = it.key.paramName
            val value = it.value.id
            Pair(paramId, value)
        }.toMutableList()
        addLocation(input)
        addVehicleCategoryId(input)
        return input
    }

    private fun addVehicleCategoryId(input: MutableList<Pair<String, String>>) {
        // Requires a Model answer whose originalItem is a VehicleModel; only its first category is
        // sent, and with no categories no pair is added.
        val filter = selectedFilters[Step.Model]!!
        val originalItem = filter.originalItem as VehicleModel
        val category = originalItem.categories.firstOrNull()
        category?.let {
            input.add(Pair("inspectionReportCategoryId", it.id.toString()))
        }
    }

    // The map step's param name holds the latitude and longitude keys separated by a comma
    private fun addLocation(input: MutableList<Pair<String, String>>) {
        // E.g. a paramName "a,b" yields keys "a" and "b"; without a comma, first and last are the
        // same key and both coordinates share it.
        val latLngField = Step.Map.paramName.split(",")
        input.add(Pair(latLngField.first(), lat.toString()))
        input.add(Pair(latLngField.last(), lng.toString()))
    }

    fun getUserLocation() = Pair(lat, lng)

    /**
     * Any other result type resets to a default CreatAuctionViewState, dropping the current state.
     */
    private fun mapResult(result: InteractorResult<Auction>): CreatAuctionViewState {
        return when (result) {
            is Fail -> {
                state.copy(
                    viewError = ViewErrorEvent(result.throwable),
                    isLoading = false,
                )
            }
            is Loading -> {
                state.copy(
                    isLoading = true,
                )
            }
            is Success -> {
                state.copy(
                    auction = result.data,
                    isLoading = false,
                )
            }
            else -> CreatAuctionViewState()
        }
    }

    fun selectDeliveryPrice(deliveryPrice: Int) {
        deliverPrice = deliveryPrice
    }

    /**
     * With no IBAN answer, the step is reported valid without calling the interactor; otherwise
     * loading is shown until the remote check answers.
     */
    fun checkValidIban() {
        viewModelScope.launch {
            val ibanValue = selectedFilters[Step.BankDetail]?.id
            if (ibanValue == null) {
                textFieldErrorLiveData.value = null
                setState(
                    state.copy(
                        isValidIban = SingleEvent(true),
                        isLoading = false,
                    ),
                )
                return@launch
            }
            setState(
                state.copy(
                    isLoading = true,
                ),
            )
            val input = ValidateIbanInteractor.Input(ibanValue)
            val result = validateIbanInteractor.runInteractor(input)
            // The success payload is the validity flag: it decides both the text field error and
            // the isValidIban event.
            result.isSuccess {
                if (it) {
                    textFieldErrorLiveData.value = null
                } else {
                    textFieldErrorLiveData.value = Translation.error.invalidIBANError
                }
                setState(
                    state.copy(
                        isValidIban = SingleEvent(it),
                        isLoading = false,
                    ),
                )
            }.isError {
                setState(
                    state.copy(
                        viewError = ViewErrorEvent(it),
                        isLoading = false,
                    ),
                )
            }
        }
    }

    /**
     * E.g. with no currency symbol the result starts with a space before the formatted amount.
     */
    fun getMinimumStartPrice(): String {
        val amount = appConfigLiveData.value?.bidStartingPrice?.amount ?: 0.0
        val currenySymbol = appConfigLiveData.value?.bidStartingPrice?.currencyViewEnitity?.symbol
        return "${currenySymbol ?: ""} ${amount.format()}"
    }

    /**
     * Success feeds appConfigLiveData, which checkPrice and getMinimumStartPrice read; failures
     * only surface a view error.
     */
    fun getAppConfigs() {
        viewModelScope.launch {
            val result = getAppConfigsInteractor.runInteractor(Unit)
            if (result is Success) {
                _appConfigLiveData.value = result.data
            } else if (result is Fail) {
                setStateAsync(
                    state.copy(
                        viewError = ViewErrorEvent(result.throwable),
                    ),
                )
            }
        }
    }

    /**
     * Seeds the inspection report step with the "initial" option so it starts out answered.
     */
    fun initSelectedFilters() {
        selectedFilters[Step.InspectionReport] =
            Filter("initial", Translation.sell.initialInspectionOption)
    }
}
