package com.dalrolio.eauction.presentation.messaging

import com.moengage.pushbase.push.PushMessageListener

/**
 * The app's handler of MoEngage pushes, registered by MoePushUtil. It keeps the SDK's own handling
 * of the notifications.
 */
class MoECustomPushMessageListener : PushMessageListener()
