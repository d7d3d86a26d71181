/*
 * Holds the create-auction screen's state in one data class: the auction, filters and a loading
 * flag, plus results such as region and city lists, IBAN validity, auction creation and report
 * upload, most wrapped in SingleEvent.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.CityEntity
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.InitAuctionItem
import com.dalrolio.eauction.domain.entities.StateEntity
import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * Every field defaults to null or false, so a no-argument instance is the empty state; only
 * initAuction and initAuctionDone are var.
 */
data class CreatAuctionViewState(
    val auction: Auction? = null,
    var initAuction: InitAuctionItem? = null,
    var initAuctionDone: SingleEvent<InitAuctionItem>? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isValidIban: SingleEvent<Boolean>? = null,
    val isLoading: Boolean = false,
    val filters: Filters? = null,
    val additionalVehicleData: SingleEvent<VehicleAdditionalInfo>? = null,
    val regionLiveData: SingleEvent<List<StateEntity>>? = null,
    val cityLiveData: SingleEvent<List<CityEntity>>? = null,
    val auctionCreated: SingleEvent<Boolean>? = null,
    val inspectionReportUploaded: SingleEvent<String?>? = null,
    val done: Boolean = false
)
