/*
 * Bound two-argument reference to the view model's validatePrice, typed as (String, FilterType) ->
 * Any?. The superclass stores the arity, owner, name and signature. invoke casts the receiver and
 * returns validatePrice's nullable String result unchanged.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details

import com.dalrolio.eauction.domain.entities.FilterType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetItemsGeneralPriceValidation7(receiver: Any?) :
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
