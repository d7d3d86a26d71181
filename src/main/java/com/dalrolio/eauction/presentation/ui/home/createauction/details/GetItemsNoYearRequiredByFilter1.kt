/*
 * Adapts AuctionDetailsGeneralViewModel.validateRequiredByFilter into a function of (String?,
 * FilterType). Unlike the price and description adapters, it accepts a null value and passes it
 * through unchanged. invoke casts the stored receiver and returns the nullable String that
 * validateRequiredByFilter produces.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsNoYearRequiredByFilter1(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "validateRequiredByFilter",
        "validateRequiredByFilter(Ljava/lang/String;Lcom/dalrolio/eauction/domain/entities/FilterType;)Ljava/lang/String;",
        0
    ),
    (String?, FilterType) -> Any? {
    override fun invoke(
        value: String?,
        filterType: FilterType
    ): String? {
        return (receiver as AuctionDetailsGeneralViewModel).validateRequiredByFilter(
            value,
            filterType
        )
    }
}
