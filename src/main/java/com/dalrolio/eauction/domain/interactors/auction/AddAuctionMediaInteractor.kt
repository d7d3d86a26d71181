/*
 * Uploads one photo for an auction. The caller prepares the multipart pieces, and the class hands
 * them to the repository in the order id, type, file. It returns the created Media as Success, or
 * the caught Throwable as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddAuctionMediaInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) :
    Interactor<AddAuctionMediaInteractor.Input, CompleteResult<Media>> {
    /**
     * photoType and mediaPhoto arrive already encoded as OkHttp request parts, so their content
     * types and file names are set by whoever builds the Input.
     */
    data class Input(
        val auctionId: String,
        val photoType: RequestBody,
        val mediaPhoto: MultipartBody.Part
    )

    override suspend fun invoke(input: Input): CompleteResult<Media> {
        return try {
            val response = auctionRepository.addAuctionMediaItem(
                input.auctionId,
                input.photoType,
                input.mediaPhoto
            )
            Success(response)
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }
}
