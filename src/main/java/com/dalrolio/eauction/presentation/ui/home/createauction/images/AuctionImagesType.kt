/*
 * Defines six enum constants whose names are lowercase exactly as written.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

enum class AuctionImagesType {
    front,
    left,
    right,
    rear,
    other,
    interior
}
