/*
 * Turns each stored user row, or null when none exists, into an Auth holding that row's token, and
 * passes it on to the wrapped collector.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.domain.entities.Auth

import kotlinx.coroutines.flow.FlowCollector

class AuthStatusCollector(
    private val collector: FlowCollector<Auth>
) : FlowCollector<UserEntity?> {
    override suspend fun emit(value: UserEntity?) {
        val result = Auth(
            accessToken = value?.token,
        )
        collector.emit(result)
    }
}
