/*
 * Loads the Profile from ProfileRepository and returns it in Success. Any Throwable from the load
 * is printed and returned in Fail instead of propagating.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.entities.Profile
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import javax.inject.Inject

class GetProfileInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) : Interactor<Unit, CompleteResult<Profile>> {

    /**
     * Unit input means no parameters, so the repository alone decides which profile is loaded.
     */
    override suspend fun invoke(input: Unit): CompleteResult<Profile> {
        return try {
            Success(profileRepository.getProfile())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            Fail(throwable)
        }
    }

}
