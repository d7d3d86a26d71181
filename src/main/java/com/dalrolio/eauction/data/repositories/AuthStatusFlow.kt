/*
 * Presents a flow of user rows as a flow of Auth values. Collecting it collects the source flow
 * through AuthStatusCollector, which maps each row as it arrives.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.domain.entities.Auth

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuthStatusFlow(private val flow: Flow<UserEntity?>) : Flow<Auth> {
    @OptIn(InternalCoroutinesApi::class)
    override suspend fun collect(collector: FlowCollector<Auth>) {
        flow.collect(AuthStatusCollector(collector))
    }
}
