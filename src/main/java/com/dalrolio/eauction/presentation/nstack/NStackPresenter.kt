package com.dalrolio.eauction.presentation.nstack

import dk.nodes.nstack.kotlin.NStack
import dk.nodes.nstack.kotlin.models.AppOpenData
import dk.nodes.nstack.kotlin.models.Result
import javax.inject.Inject

/**
 * Tells NStack the app was opened and hands back what it has for the user: an app update, a
 * message and a rate reminder, each of them possibly absent.
 */
class NStackPresenter @Inject constructor() {

    /**
     * Null when NStack could not be reached.
     */
    suspend fun appOpen(): AppOpenData? =
        when (val result = NStack.appOpen()) {
            is Result.Success -> result.value.data
            is Result.Error -> null
        }
}
