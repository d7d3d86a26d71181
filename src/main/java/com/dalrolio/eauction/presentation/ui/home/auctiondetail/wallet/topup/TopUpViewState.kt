/*
 * Holds what the top-up screen renders: the loaded profile, a one-shot error event and whether a
 * request is in flight.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topup

import com.dalrolio.eauction.domain.entities.Profile
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

data class TopUpViewState(
    val profile: Profile? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false
)
