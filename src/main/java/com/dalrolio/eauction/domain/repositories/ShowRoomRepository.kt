/*
 * Declares a single suspend call that loads the ShowRoom, declaring IOException.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.ShowRoom

import java.io.IOException

interface ShowRoomRepository {
    @Throws(IOException::class)
    suspend fun getShowRoom(): ShowRoom
}
