// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: the icons of the SDK's push notifications.
package com.moengage.core.config

class NotificationConfig(smallIcon: Int, largeIcon: Int)
