/*
 * Reads the profile's stored preferred language from the repository and returns it as a
 * CompleteResult, so no error escapes to the caller.
 */
package com.dalrolio.eauction.domain.interactors.language

import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.ProfileRepository

import javax.inject.Inject

class GetLanguageInteractor @Inject constructor(private val profileRepository: ProfileRepository) :
    Interactor<Unit, CompleteResult<String?>> {
    override suspend fun invoke(input: Unit): CompleteResult<String?> {
        try {
            val result = profileRepository.getPreferredLanguage()
            // A null value from the repository is still wrapped as Success(null), so callers tell
            // "no language set" apart from a failure only by the result type.
            return Success(result)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            return Fail(throwable)
        }
    }
}
