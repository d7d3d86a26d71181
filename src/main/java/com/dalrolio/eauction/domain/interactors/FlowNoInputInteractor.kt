/*
 * Like FlowInteractor, but takes no input, and getting the flow itself suspends.
 */
package com.dalrolio.eauction.domain.interactors

import kotlinx.coroutines.flow.Flow

interface FlowNoInputInteractor<O> {
    suspend fun flow(): Flow<O>
}
