package com.dalrolio.eauction.presentation.extensions

/**
 * Sentinel marking a lifecycleAwareLazy whose value has not been computed yet.
 */
internal object UninitializedValue
