package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.util.Log

import com.pusher.client.channel.ChannelEventListener
import com.pusher.client.channel.PusherEvent

/**
 * Listens on a Pusher channel and logs each successful subscription with its channel name under
 * the PusherDebug tag.
 */
class PusherChannelListener : ChannelEventListener {
    override fun onSubscriptionSucceeded(channelName: String) {
        Log.e("PusherDebug", "SubscriptionSucceeded: $channelName")
    }

    override fun onEvent(event: PusherEvent?) {

    }
}
