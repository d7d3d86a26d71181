/*
 * Fetches the app configuration from SearchRepository on each call. It returns the configuration
 * in Success, or prints the stack trace and wraps any Throwable in Fail.
 */
package com.dalrolio.eauction.domain.interactors

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.repositories.SearchRepository

import javax.inject.Inject

class GetAppConfigsInteractor @Inject constructor(
    private val searchRepository: SearchRepository
) : Interactor<Unit, CompleteResult<AppConfig>> {
    override suspend fun invoke(input: Unit): CompleteResult<AppConfig> {
        return try {
            val configs = searchRepository.getAppConfig()
            Success(configs)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
