/*
 * Picks a business logo URL that suits the device's light or dark mode, and rewrites an image URL
 * for a given height through ImageSizeHelper.
 */
package com.dalrolio.eauction.presentation.extensions

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import com.dalrolio.eauction.domain.entities.BusinessLogoType
import com.dalrolio.eauction.domain.entities.BusinessLogos
import com.dalrolio.eauction.presentation.util.ImageSizeHelper

/**
 * If several entries share a type, the last one wins. Entries of any other type are ignored, and a
 * missing type leaves its URL as an empty string.
 */
fun List<BusinessLogos>.getBusinessLogoURL(context: Context?): String {
    var dayLogo = ""
    var nightLogo = ""

    this.forEach { businessLogo ->
        if (businessLogo.type == BusinessLogoType.DAY.key) {
            dayLogo = businessLogo.url.toString()
        } else if (businessLogo.type == BusinessLogoType.NIGHT.key) {
            nightLogo = businessLogo.url.toString()
        }
    }

    // Only the night bits of uiMode are compared. A null context or any mode other than night-yes
    // returns the day logo.
    return if (context != null) {
        when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_YES -> nightLogo
            else -> dayLogo
        }
    } else dayLogo
}

fun String.adjustUrlResolution(imageHeight: Int): Uri =
    ImageSizeHelper.adjustImageURLToHeightOfDevice(this, imageHeight)
