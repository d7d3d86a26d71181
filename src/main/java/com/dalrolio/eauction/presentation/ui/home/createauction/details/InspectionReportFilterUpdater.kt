/*
 * Keeps the InspectionReportUploaded filter on the details view model in step with the given
 * report value.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType

internal class InspectionReportFilterUpdater(
    private val fragment: AuctionDetailsGeneralFragment
) : (String?) -> Unit {
    override fun invoke(report: String?) {
        // Null, empty or whitespace such as "  " removes the filter; "r1" applies Filter("r1",
        // "r1").
        if (!report.isNullOrBlank()) {
            fragment.detailsViewModel.applyFilter(
                Filter(report, report),
                FilterType.InspectionReportUploaded
            )
        } else {
            fragment.detailsViewModel.removeFilter(FilterType.InspectionReportUploaded)
        }
    }
}
