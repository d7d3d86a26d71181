/*
 * One disclaimer page: icon and tint color as resource ids, plus title and body text.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class Disclaimer(
    @DrawableRes val logoRes: Int,
    @ColorRes val backgroundColorRes: Int,
    val title: String,
    val information: String
)
