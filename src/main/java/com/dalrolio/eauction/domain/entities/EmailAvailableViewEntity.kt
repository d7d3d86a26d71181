/*
 * Wraps a single flag saying whether an email is available.
 */
package com.dalrolio.eauction.domain.entities

data class EmailAvailableViewEntity(
    val isAvailable: Boolean
)
