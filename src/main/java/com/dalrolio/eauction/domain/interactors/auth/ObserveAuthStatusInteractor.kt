/*
 * Turns the repository's stream of auth data into AuthStatus values, one for each upstream
 * emission.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.interactors.FlowNoInputInteractor
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.map

class ObserveAuthStatusInteractor @Inject constructor(
    private val userRepository: UserRepository
) : FlowNoInputInteractor<AuthStatus> {
    override suspend fun flow() = userRepository.observeAuthStatus().map { auth ->
        if (!auth.accessToken.isNullOrEmpty()) {
            AuthStatus.AUTHORIZED
        } else {
            AuthStatus.SIGN_OUT
        }
    }
}
