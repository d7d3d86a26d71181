package com.dalrolio.eauction.presentation.milicast

/**
 * The states of the video stream; the live auction screen shows the stream once it is SUBSCRIBING.
 */
class MCStates {
    enum class SubscriberState {
        DISCONNECTED,
        CONNECTING,
        CONNECTED,
        SUBSCRIBING,
    }
}
