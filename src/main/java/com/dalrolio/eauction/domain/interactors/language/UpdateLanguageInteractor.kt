/*
 * Stores the given string as the profile's preferred language and reports the outcome as
 * Success(Unit) or Fail.
 */
package com.dalrolio.eauction.domain.interactors.language

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository

import javax.inject.Inject

class UpdateLanguageInteractor @Inject constructor(private val profileRepository: ProfileRepository) :
    Interactor<String, CompleteResult<Unit>> {
    /**
     * The input goes to the repository as is, with no check for empty or unknown codes, and any
     * Throwable from the write is printed and returned as Fail rather than thrown.
     */
    override suspend fun invoke(input: String): CompleteResult<Unit> {
        try {
            profileRepository.setPreferredLanguage(input)
            return Success(Unit)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }
}
