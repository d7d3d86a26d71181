package com.dalrolio.eauction.presentation.util

import com.google.android.exoplayer2.SimpleExoPlayer

/**
 * The players of the advert videos on screen. Each advert item adds the player it builds.
 */
val playerList = mutableListOf<SimpleExoPlayer>()

/**
 * Stops and releases every advert player and forgets them.
 */
fun closeAdvertPlayer() {
    playerList.forEach {
        it.stop()
        it.release()
    }
    playerList.clear()
}
