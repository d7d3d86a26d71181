/*
 * Turns the responses of each live-auction API call into domain results or a RepositoryException.
 * Every method makes exactly one api call and handles the response inside run, so code(), body()
 * and errorBody() all refer to that response. A successful body is mapped to a domain entity, and
 * an unsuccessful one is thrown as a RepositoryException carrying the status code, the error body
 * text and a message. The form and bid calls also try to read a message field from the JSON error
 * body.
 */
package com.dalrolio.eauction.data.repositories

import com.google.gson.Gson
import com.dalrolio.eauction.data.network.api.LiveAuctionApi
import com.dalrolio.eauction.data.network.request.AuctionFormRequest
import com.dalrolio.eauction.data.network.request.RegisterAuctionRequest
import com.dalrolio.eauction.data.network.response.ErrorsItem
import com.dalrolio.eauction.data.network.response.PastLiveAuctionRoomsResponse
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.LiveAuctionRoomsResult
import com.dalrolio.eauction.domain.entities.PastLiveAuctionsResult
import com.dalrolio.eauction.domain.entities.RegisterAuction
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import com.dalrolio.eauction.domain.repositories.RepositoryException
import javax.inject.Inject

/**
 * Keeps no state besides the injected api, so calls share nothing between them.
 */
class LiveAuctionRepositoryImpl @Inject constructor(
    private val api: LiveAuctionApi,
) : LiveAuctionRepository {

    override suspend fun getLiveAuctions(): LiveAuctionRoomsResult {
        // The return inside let ends getLiveAuctions itself, because run and let are inline
        // functions.
        api.getLiveAuctions().run {
            if (this.isSuccessful) {
                body()!!.let { response ->
                    return LiveAuctionRoomsResult(
                        liveAuction = response.liveAuction?.toRooms(),
                        upcomingAuction = response.upcomingAuction?.toRooms()
                    )
                }
            }

            // Only a response that is not successful reaches this throw, since the success branch
            // always returns.
            throw RepositoryException(code(), errorBody()?.string(), message())
        }
    }

    /**
     * The page value goes to the endpoint unchanged. The result reports 0 items when meta or its
     * total is missing, and next is null when there are no links.
     */
    override suspend fun getPastLiveAuctions(page: String): PastLiveAuctionsResult {
        api.getPastLiveAuctions(page).run {
            if (this.isSuccessful) {
                body()!!.let { response ->
                    return PastLiveAuctionsResult(
                        itemCount = response.meta?.total ?: 0,
                        next = response.links?.next,
                        auctions = (response.data as List<PastLiveAuctionRoomsResponse>).toPastLiveAuctionsList()
                    )
                }
            }

            throw RepositoryException(code(), errorBody()?.string(), message())
        }
    }

    override suspend fun requestForm(
        name: String,
        email: String,
        mobile: String,
        description: String,
        venue: String,
        requestedDate: String
    ): Boolean {
        api.requestForm(
            auctionFormRequest = AuctionFormRequest(
                name = name,
                email = email,
                mobile = mobile,
                description = description,
                venue = venue,
                requestedDate = requestedDate
            )
        ).run {
            if (isSuccessful) {
                return true
            }

            // The error body can be read only once
            val errorText = errorBody()?.string()
            // If the error body is missing, Gson gives back null and reading message fails.
            // Malformed JSON throws instead. Either failure is caught, and the status message is
            // used in its place.
            val message = try {
                Gson().fromJson(errorText, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                message()
            }
            // Valid JSON with no message field leaves message null, so the HTTP status message is
            // used instead.
            throw RepositoryException(code(), errorText, message ?: this.message())
        }
    }


    /**
     * activeLot is passed straight through to the endpoint, and the body is converted with toRoom.
     */
    override suspend fun getLiveAuction(liveAuctionId: Long, activeLot: Boolean): AuctionRoom {
        api.getLiveAuction(liveAuctionId, activeLot).run {
            if (this.isSuccessful) {
                body()!!.toRoom().run {
                    return this
                }
            }

            throw RepositoryException(code(), errorBody()?.string(), message())
        }
    }

    /**
     * A result of true means the server accepted the bid. A rejection never returns false; it
     * always throws.
     */
    override suspend fun placeBid(
        liveAuctionId: Long,
        auctionVehicleId: Long,
        auctionedPrice: Int
    ): Boolean {
        api.placeBid(
            liveAuctionId = liveAuctionId,
            auctionVehicleId = auctionVehicleId,
            auctionedPrice = auctionedPrice
        ).run {
            if (isSuccessful) {
                return true
            }

            // The error body can be read only once
            val errorText = errorBody()?.string()
            // The same error-message fallback as in requestForm applies here, so a missing or
            // malformed error body still produces a message.
            val message = try {
                Gson().fromJson(errorText, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                message()
            }
            throw RepositoryException(code(), errorText, message ?: this.message())
        }
    }

    /**
     * Loads the room for one lot by its auction and lot ids, using the same toRoom mapping as
     * getLiveAuction.
     */
    override suspend fun getLiveAuctionEndLot(liveAuctionId: Long, lotId: Long): AuctionRoom {
        api.getLiveAuctionEndLot(liveAuctionId, lotId).run {
            if (this.isSuccessful) {
                body()!!.toRoom().run {
                    return this
                }
            }

            throw RepositoryException(code(), errorBody()?.string(), message())
        }
    }

    override suspend fun registerForLiveAuction(
        liveAuctionId: Long,
        onSite: Boolean
    ): RegisterAuction {
        // onSite is sent in the request body together with the auction id.
        api.registerForAuction(
            registerAuctionRequest = RegisterAuctionRequest(liveAuctionId, onSite),
        ).run {
            if (this.isSuccessful) {
                body()!!.toRegisterAuction().run {
                    return this
                }
            }

            throw RepositoryException(code(), errorBody()?.string(), message())
        }
    }
}
