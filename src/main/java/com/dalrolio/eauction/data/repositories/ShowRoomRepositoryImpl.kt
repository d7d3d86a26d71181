/*
 * Fetches every showroom from the auction API and returns the one whose id matches the showroom id
 * in the app config from SearchRepository, mapped to the domain ShowRoom. A failed response raises
 * RepositoryException.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.domain.entities.ShowRoom
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.ShowRoomRepository
import javax.inject.Inject

class ShowRoomRepositoryImpl @Inject constructor(
    private val api: AuctionApi,
    private val searchRepository: SearchRepository,
) : ShowRoomRepository {

    override suspend fun getShowRoom(): ShowRoom {
        val response = api.getShowRooms()

        if (response.isSuccessful) {
            val body = response.body()!!
            // The app config is fetched only after the showroom list has arrived successfully.
            val appConfig = searchRepository.getAppConfig()
            return body
                .data!!
                .first { it.id == appConfig.showRoomId.toInt() }
                .toShowRoom()
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message()
            )
        }
    }
}
