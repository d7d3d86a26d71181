/*
 * Loads featured businesses and a limited list of businesses for the business screen, each through
 * its own injected interactor. Both loads run in the view model's coroutine scope and share one
 * view state: they raise isLoading before the request and lower it on either outcome. Results go
 * to separate LiveData holders rather than into the state. Failures are mapped into a wrapped view
 * error on the state.
 */
package com.dalrolio.eauction.presentation.ui.home.business

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.business.GetBusinessFeaturedInteractor
import com.dalrolio.eauction.domain.interactors.business.GetBusinessesInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.launch

class BusinessViewModel @Inject constructor(
    private val businessFeaturedInteractor: GetBusinessFeaturedInteractor,
    private val businessesInteractor: GetBusinessesInteractor
) : BaseViewModel<BusinessViewState>(BusinessViewState()) {

    /**
     * Only a successful load writes these holders, so a failed load leaves the last delivered list
     * in place.
     */
    var businessFeatured = MutableLiveData<List<Business>>()
    var businesses = MutableLiveData<List<Business>>()

    /**
     * viewModelScope cancels the request when the view model is cleared. The type is passed
     * unchanged into the interactor input.
     */
    fun getBusinessFeatured(type: String) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            runInteractor(businessFeaturedInteractor, GetBusinessFeaturedInteractor.Input(type))
                .let {
                    when (it) {
                        is Success -> {
                            // Setting value directly needs the main thread, and viewModelScope
                            // resumes on the main dispatcher after runInteractor returns.
                            this@BusinessViewModel.businessFeatured.value =
                                it.data.business
                            state = state.copy(
                                isLoading = false
                            )
                        }

                        is Fail -> {
                            // The copy keeps every other state field and replaces only the flag
                            // and the error, which mapThrowable builds from the interactor's
                            // throwable.
                            state = state.copy(
                                isLoading = false,
                                viewError = SingleEvent(
                                    ViewErrorController.mapThrowable(it.throwable)
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Follows the same loading, success and failure steps as getBusinessFeatured, with limit as
     * the interactor's only input.
     */
    fun getBusinesses(limit: Int) {
        viewModelScope.launch {
            state = state.copy(isLoading = true)
            runInteractor(businessesInteractor, GetBusinessesInteractor.Input(limit)).let {
                when (it) {
                    is Success -> {
                        this@BusinessViewModel.businesses.value =
                            it.data.business
                        state = state.copy(
                            isLoading = false
                        )
                    }

                    is Fail -> {
                        state = state.copy(
                            isLoading = false,
                            viewError = SingleEvent(
                                ViewErrorController.mapThrowable(it.throwable)
                            )
                        )
                    }
                }
            }
        }
    }
}
