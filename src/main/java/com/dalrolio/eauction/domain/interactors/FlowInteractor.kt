package com.dalrolio.eauction.domain.interactors

import kotlinx.coroutines.flow.Flow

/**
 * Asynchronous dataflow interactor: [Interactor.invoke]
 * returns no data, data or state of the operation is exposed
 * by [FlowInteractor.flow] asynchronously
 */
interface FlowInteractor<I, O> : Interactor<I, Unit> {
    /**
     * Callers observe results only here, since invoke returns Unit.
     */
    fun flow(): Flow<O>
}
