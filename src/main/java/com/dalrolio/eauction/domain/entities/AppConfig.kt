/*
 * Groups settings into one immutable value: filter and sort choices, seller types, prices, fees,
 * currencies, banks and wallet data.
 */
package com.dalrolio.eauction.domain.entities

/**
 * Every property is required except limits and hasSupportChat, which may be null.
 */
data class AppConfig(
    val filters: Filters,
    val sortOptions: List<Filter>,
    val sellerTypes: List<Filter>,
    val pricePerKm: PriceViewEntity,
    val fees: Fees,
    val showRoomId: Long,
    val currencies: List<CurrencyViewEnitity>,
    val banks: List<Bank>,
    val buyNowPricePercentage: Double,
    val bidStartingPrice: PriceViewEntity,
    val wallet: WalletItemEntity,
    val defaultYesNo: List<Filter>,
    val limits: Limits?,
    val hasSupportChat: Boolean?,
)
