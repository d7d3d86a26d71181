/*
 * Passes the profile repository's language stream through unchanged as a no-input flow, and its
 * values may be null.
 */
package com.dalrolio.eauction.domain.interactors.auth

import com.dalrolio.eauction.domain.interactors.FlowNoInputInteractor
import com.dalrolio.eauction.domain.repositories.ProfileRepository

import javax.inject.Inject

class ObserveLanguageInteractor @Inject constructor(
    private val profileRepository: ProfileRepository
) : FlowNoInputInteractor<String?> {
    override suspend fun flow() = profileRepository.observeLanguage()
}
