package com.dalrolio.eauction.presentation.ui.home.newauction.deliverymethodstep

import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError

/**
 * deliveryPrice and selectedDeliveryMethod are set together when the user picks a method.
 */
data class DeliveryMethodStepViewState(
    val deliveryMethods: List<DeliveryMethod>? = null,
    val deliveryPrice: Int? = null,
    val selectedDeliveryMethod: DeliveryMethod? = null,
    val viewError: SingleEvent<ViewError>? = null,
    val isLoading: Boolean = false,
)
