/*
 * Validates the seller details typed on the seller type screen. Each check method stores the raw
 * text in a public field where it has one, asks ValidationHelper for a verdict, and returns that
 * verdict directly. It also posts the matching translated error, or null, into state from a
 * coroutine. isApplyValid then combines the selected option with the stored registration number
 * and error.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.sellertype

import androidx.lifecycle.viewModelScope

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.helpers.ValidationHelper
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SellerType

import javax.inject.Inject

import kotlinx.coroutines.launch

class SellerTypeViewModel @Inject constructor(
    private val validationHelper: ValidationHelper
) : BaseViewModel<SellerTypeFragmentViewState>(SellerTypeFragmentViewState()) {

    var id: String? = null
    var regNumber: String? = null
    var vatNumber: String? = null

    /**
     * A null item is ignored, so the previous selection stays in state.
     */
    fun selectSellerType(item: Filter?) {
        item ?: return

        viewModelScope.launch {
            state = state.copy(optionSelected = item)
        }

    }

    /**
     * Private individuals pass with no number at all. Both company types need a non-empty stored
     * regNumber and no registration error in viewState. For example, a company with VAT and
     * regNumber "" gives false even when no error was set. Any other option, or none, gives false.
     */
    fun isApplyValid() =
        if (isPrivate(viewState.value?.optionSelected))
            true
        else if (companyWithVat(viewState.value?.optionSelected))
            viewState.value?.comRegFieldErrorLiveData == null && !(regNumber.isNullOrEmpty())
        else if (companyNoWithVat(viewState.value?.optionSelected))
            viewState.value?.comRegFieldErrorLiveData == null && !(regNumber.isNullOrEmpty())
        else
            false

    fun checkCommercialRegistration(text: String): Boolean {
        regNumber = text
        val isValid = isCommercialRegValid(text)
        viewModelScope.launch {
            state = state.copy(
                comRegFieldErrorLiveData = if (isValid) null else Translation.error.invalidCommercialRegistrationError
            )
        }
        return isValid
    }

    fun checkGovernmentRegistration(text: String): Boolean {
        // Only rejects blank text, so "  " sets fieldIsRequired while any non-blank text clears
        // it.
        val isValid = !(text.isBlank())
        viewModelScope.launch {
            state = state.copy(
                govRegFieldErrorLiveData = if (isValid) null else Translation.error.fieldIsRequired
            )
        }
        return isValid
    }

    fun checkCommercialVat(text: String): Boolean {
        vatNumber = text
        val isValid = isCommercialVatValid(text)
        viewModelScope.launch {
            state = state.copy(
                comVatFieldErrorLiveData = if (isValid) null else Translation.error.invalidCompanyVATError
            )
        }
        return isValid
    }

    fun checkIdValid(text: String): Boolean {
        id = text
        val isValid = isidValid(text)
        viewModelScope.launch {
            state = state.copy(
                idFieldErrorLiveData = if (isValid) null else Translation.error.invalidSaudiIdError
            )
        }
        return isValid
    }

    /**
     * Each matches the option's id against one SellerType paramId.
     */
    fun companyWithVat(filter: Filter?) = filter?.id == SellerType.CompanyWithVat.paramId
    fun companyNoWithVat(filter: Filter?) = filter?.id == SellerType.CompanyWithoutVat.paramId

    fun isPrivate(filter: Filter?) = filter?.id == SellerType.PrivateIndividual.paramId
    fun init() {

    }

    /**
     * These read state rather than viewState.
     */
    fun comRegError() = state.comRegFieldErrorLiveData

    fun comVatError() = state.comVatFieldErrorLiveData
    fun govRegError() = state.govRegFieldErrorLiveData

    private fun isCommercialRegValid(text: String) = validationHelper.isValidCommercialNumber(text)
    private fun isCommercialVatValid(text: String) = validationHelper.isValidCompanyVAT(text)
    private fun isidValid(text: String) = validationHelper.isValidSaudiId(text)

}
