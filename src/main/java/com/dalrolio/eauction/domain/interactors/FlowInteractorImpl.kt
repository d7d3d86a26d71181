/*
 * Wraps an Interactor so that each invoke publishes Loading and then Success or Fail on a
 * conflated broadcast channel, which flow() exposes.
 */
package com.dalrolio.eauction.domain.interactors

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

/**
 *  Generic wrapper around [Interactor] that
 *  provides a data flow of the operation
 */

internal class FlowInteractorImpl<I, O>(
    private val interactor: Interactor<I, O>
) : FlowInteractor<I, InteractorResult<O>> {

    /**
     * The channel is conflated, so late collectors see only the latest result; Uninitialized is
     * seeded before any invoke.
     */
    private val channel: BroadcastChannel<InteractorResult<O>> =
        BroadcastChannel<InteractorResult<O>>(Channel.CONFLATED).also { it.offer(Uninitialized) }

    override fun flow(): Flow<InteractorResult<O>> {
        return channel.asFlow()
    }

    override suspend fun invoke(input: I) {
        channel.offer(Loading())
        try {
            val data = interactor(input)
            channel.offer(Success(data))
        } catch (t: Throwable) {
            channel.offer(Fail(t))
        }
    }
}
