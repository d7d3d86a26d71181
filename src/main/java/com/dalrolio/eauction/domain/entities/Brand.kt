/*
 * Holds brand data with timestamps kept as plain strings; only name and the two background colours
 * may be null, and name defaults to null.
 */
package com.dalrolio.eauction.domain.entities

data class Brand(
    val createdAt: String,
    val name: String? = null,
    val id: Long,
    val logo: String,
    val logoDarkMode: String,
    val logoColor: String,
    val darkModeBackgroundColor: String?,
    val lightModeBackgroundColor: String?,
    val updatedAt: String
)
