/*
 * Describes one refund: ids, a Price amount, a state string, IBAN and contact fields, and
 * timestamps held as unparsed strings.
 */
package com.dalrolio.eauction.data.network.response

class RefundItemResponse(
    val id: Int,
    val userId: Int,
    val despositId: Int,
    val amount: Price,
    val state: String,
    val processingAt: String?,
    val completedAt: String?,
    val iban: String,
    val name: String?,
    val mobile: String,
    val createdAt: String,
    val updatedAt: String?,
)
