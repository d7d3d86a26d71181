/*
 * Deletes one auction media item through the AuctionRepository. It returns the resulting Media as
 * Success, or any thrown error as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import javax.inject.Inject

class RemoveAuctionImageInteractor @Inject constructor(
    private val auctionRepository: AuctionRepository
) : Interactor<RemoveAuctionImageInteractor.Input, CompleteResult<Media>> {


    override suspend fun invoke(input: Input): CompleteResult<Media> {
        return try {
            // The repository takes the media id as a string, so the numeric id is converted, e.g.
            // 42 becomes "42".
            val result = auctionRepository.removeAuctionMediaItem(
                mediaId = input.id.toString()

            )

            Success(
                data = result
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            Fail(t)
        }
    }


    /**
     * Carries only the numeric id of the media item to remove.
     */
    data class Input(
        val id: Long
    )
}
