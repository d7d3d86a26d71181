/*
 * Key and value that AuctionSmallItem stores in its Groupie extras.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

const val INSET_TYPE_KEY = "inset_type"
const val INSET = "inset"
