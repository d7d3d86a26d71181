/*
 * An immutable menu entry holding a title, an icon resource, a type string and an icon rotation in
 * degrees.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

data class SelectAuctionImageMenuItem(
    val title: String,
    val icon: Int,
    val imagesType: String,
    val iconRotation: Int = 0
)
