/*
 * Adapts AuctionDetailsGeneralViewModel.validatePrice into a function of (String, FilterType) so
 * it can be passed around as a validator. The constructor records arity 2, the name and the JVM
 * signature. invoke forwards both arguments to the receiver and returns its nullable String.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsNoYearPriceValidation6(receiver: Any?) :
    FunctionReferenceImpl(
        2,
        receiver,
        AuctionDetailsGeneralViewModel::class.java,
        "validatePrice",
        "validatePrice(Ljava/lang/String;Lcom/dalrolio/eauction/domain/entities/FilterType;)Ljava/lang/String;",
        0
    ),
    (String, FilterType) -> Any? {
    override fun invoke(
        value: String,
        filterType: FilterType
    ): String? {
        return (receiver as AuctionDetailsGeneralViewModel).validatePrice(value, filterType)
    }
}
