/*
 * Asks SearchRepository to refresh the app configuration and returns the updated AppConfig as
 * Success; any throwable is printed and returned as Fail rather than thrown.
 */
package com.dalrolio.eauction.domain.interactors

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

class UpdateAppConfigsInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<Unit, CompleteResult<AppConfig>> {

    override suspend operator fun invoke(input: Unit): CompleteResult<AppConfig> {
        return try {
            Success(searchRepository.updateAppConfigs())
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }
}
