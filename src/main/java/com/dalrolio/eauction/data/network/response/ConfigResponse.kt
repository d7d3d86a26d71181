/*
 * Gathers configuration into one object: option lists, currencies, banks, fees, wallet and limits;
 * only limits is nullable, and only hasSupportChat has a default, false.
 */
package com.dalrolio.eauction.data.network.response

data class ConfigResponse(
    val filterOptions: FilterResponse,
    val sortOptions: List<FilterItem>,
    val sellerTypes: List<FilterItem>,
    val currencies: List<Currency>,
    val banks: List<BankItem>,
    val fees: Fees,
    val showroomId: Long,
    val buyNowPricePercentage: Double,
    val bidStartingPrice: Price,
    val wallet: WalletItem,
    val defaultYesNo: List<FilterItem>,
    val limits: LimitsItem?,
    val hasSupportChat:Boolean = false

)
