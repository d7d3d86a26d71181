/*
 * Holds a draft listing: a reassignable vehicle id, an optional category, filter selections keyed
 * by their type, and a required image list.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.Media

data class C2cDraftItem(
    var auctionVehicleId : String? = null,
    val categoryId: Int? = null,
    val items: MutableMap<FilterType, Filter>? = null,
    val images: MutableList<Media>
)
