/*
 * Calls assignViban on ProfileRepository and returns the resulting Profile in Success. If the call
 * throws, the error is printed and returned in Fail.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.Profile
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import javax.inject.Inject

class AssignVibanInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) : Interactor<Unit, CompleteResult<Profile>> {

    /**
     * The Unit input carries no data, so every call makes the same repository request.
     */
    override suspend fun invoke(input: Unit): CompleteResult<Profile> {
        return try {
            Success(profileRepository.assignViban())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

}
