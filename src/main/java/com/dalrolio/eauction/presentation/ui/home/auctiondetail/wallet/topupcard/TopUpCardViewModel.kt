package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

/**
 * Fixed value -1 used as the id of a new card.
 */
const val NEW_CARD_ID = -1
