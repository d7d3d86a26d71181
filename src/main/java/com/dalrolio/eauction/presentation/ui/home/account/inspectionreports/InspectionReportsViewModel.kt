/*
 * Loads inspection reports page by page and downloads a chosen report file. Each fetch sets a
 * loading state, then maps the interactor result through mapResult, which appends the page to
 * inspectionReports and stores the next page key that fetchMore uses. Downloads update the same
 * state separately, adding the file path or an error.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReport
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportResult
import com.dalrolio.eauction.domain.interactors.DownloadFileInteractor
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.InteractorResult
import com.dalrolio.eauction.domain.interactors.Loading
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.inspectionreport.GetInspectionReportsInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import com.dalrolio.eauction.presentation.util.ViewErrorEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class InspectionReportsViewModel @Inject constructor(
    private val getInspectionReportsInteractor: GetInspectionReportsInteractor,
    private val downloadFileInteractor: DownloadFileInteractor
) : BaseViewModel<InspectionReportsViewState>(InspectionReportsViewState()) {
    /**
     * Key of the page after the last one loaded, updated on each successful fetch; while null,
     * fetchMore does nothing.
     */
    private var nextPage: String? = null
    /**
     * Reports from all loaded pages, kept outside the view state so it grows page by page until
     * clearList empties it.
     */
    val inspectionReports: MutableLiveData<MutableList<AdvancedInspectionReport>> =
        MutableLiveData(mutableListOf())

    init {
        fetch("1")
        nextPage = state.inspectionReportsResult?.next
    }

    fun clearList() {
        // Only empties the list; nextPage keeps its value, so a later fetch appends to an empty
        // list.
        inspectionReports.value = mutableListOf()
    }

    fun fetch(page: String) {
        viewModelScope.launch {
            // Loading is set first so the view can show progress while the request suspends.
            setState(mapResult(Loading()))
            setState(
                mapResult(
                    getInspectionReportsInteractor.runInteractor(
                        GetInspectionReportsInteractor.Input(
                            page
                        )
                    )
                )
            )
        }
    }

    fun fetchMore() {
        fetch(nextPage ?: return)
    }

    fun downloadInspectionReport(url: String) {
        viewModelScope.launch {
            // isLoading is cleared on both Success and Fail; any other result replaces the state
            // with a fresh default.
            setState(state.copy(isLoading = true))
            setState(
                when (val result =
                    downloadFileInteractor.runInteractor(DownloadFileInteractor.Input(url))) {
                    is Success -> {
                        state.copy(
                            isLoading = false,
                            inspectionReportFilePath = SingleEvent(result.data)
                        )
                    }
                    is Fail -> {
                        state.copy(
                            isLoading = false,
                            viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                        )
                    }
                    else -> InspectionReportsViewState()
                }
            )
        }
    }

    /**
     * Turns one interactor result into the next view state; on Success it also updates nextPage
     * and the report list.
     */
    private fun mapResult(result: InteractorResult<AdvancedInspectionReportResult>): InspectionReportsViewState =
        when (result) {
            is Loading -> state.copy(isLoading = true)
            is Success -> {
                nextPage = result.data.next
                // Append the newly loaded page to the reports already shown
                val mutableList = inspectionReports.value?.toMutableList()
                mutableList?.addAll(result.data.advancedInspectionReports)
                // For example, 10 shown reports plus a 10-item page give a 20-item list.
                inspectionReports.value = mutableList
                state.copy(
                    isLoading = false,
                    inspectionReportsResult = result.data
                )
            }
            is Fail -> state.copy(
                isLoading = false,
                viewError = ViewErrorEvent(result.throwable)
            )
            else -> InspectionReportsViewState()
        }
}
