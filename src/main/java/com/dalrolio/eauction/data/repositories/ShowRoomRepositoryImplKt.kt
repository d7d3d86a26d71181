/*
 * Maps a network showroom to the domain ShowRoom; name and address must be present, and missing
 * coordinates fall back to 0.0 for latitude and longitude.
 */
@file:JvmName("ShowRoomRepositoryImplKt")

package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.domain.entities.ShowRoom

internal fun com.dalrolio.eauction.data.network.response.ShowRoom.toShowRoom(): ShowRoom {
    return ShowRoom(
        name = name!!,
        address = address!!,
        lat = coordinates?.lat?.toDouble() ?: 0.0,
        lng = coordinates?.long?.toDouble() ?: 0.0,
    )
}
