package com.dalrolio.eauction.presentation.util

import android.content.res.Resources
import android.net.Uri
import kotlin.math.roundToInt

/**
 * Asks the image server for a picture no bigger than it is shown: the URL gets a height or width
 * in pixels of this device.
 */
object ImageSizeHelper {

    private const val HEIGHT = "h"
    private const val WIDTH = "w"

    fun adjustImageURLToHeightOfDevice(url: String, heightDp: Int): Uri =
        withSize(url, HEIGHT, heightDp)

    fun adjustImageURLToWidthOfDevice(url: String, widthDp: Int): Uri =
        withSize(url, WIDTH, widthDp)

    /**
     * A size of 0 or less (a view not measured yet) leaves the URL as it is.
     */
    private fun withSize(url: String, key: String, sizeDp: Int): Uri {
        val uri = Uri.parse(url)
        if (sizeDp <= 0) return uri
        val pixels = (sizeDp * Resources.getSystem().displayMetrics.density).roundToInt()
        return uri.buildUpon().appendQueryParameter(key, pixels.toString()).build()
    }
}
