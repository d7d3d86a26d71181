/*
 * Immutable record of one refund: its owner, source deposit, priced amount, state, and nullable
 * processing and completion times held as strings.
 */
package com.dalrolio.eauction.domain.entities

data class RefundItemVO(
    val id: Int,
    val userId: Int,
    val despositId: Int,
    val amount: PriceViewEntity,
    val state: String,
    val processingAt: String?,
    val completedAt: String?,
    val iban: String,
    val name: String?,
    val mobile: String,
    val createdAt: String,
    val updatedAt: String?
)
