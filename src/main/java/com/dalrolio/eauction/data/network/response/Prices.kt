/*
 * Groups optional fee, VAT and total amounts as Price values, each defaulting to null, so absent
 * entries need no argument.
 */
package com.dalrolio.eauction.data.network.response

data class Prices(
    val vat: Price? = null,
    val deliveryFee: Price? = null,
    val total: Price? = null,
    val commissionFee: Price? = null,
    val commissionWithVat: Price? = null,
    val inspectionReportFee: Price? = null,
    val admissionFee: Price? = null,
    val sellerAuctionFeeWithVat: Price? = null,
    val videoFee: Price? = null,
)
