@file:JvmName("MoeAnalyticsUtilKt")

package com.dalrolio.eauction.presentation.ui.analytics.moe

import com.moengage.core.Properties

/***
 * Returns the event name unchanged
 */
internal fun String.printEvents(properties: Properties): String {
    // The properties argument is never read and has no effect on the returned name.
    return this
}
