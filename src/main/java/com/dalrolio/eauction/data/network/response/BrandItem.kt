/*
 * Brand record with logo variants and separate light and dark mode background colors; timestamps
 * stay as strings, and every field defaults to null.
 */
package com.dalrolio.eauction.data.network.response

data class BrandItem(

	val createdAt: String? = null,

	val name: String? = null,

	val logo: String? = null,

	val logoColor: String? = null,

	val logoDarkMode: String? = null,

	val darkModeBackgroundColor: String? = null,

	val lightModeBackgroundColor: String? = null,

	val id: Long? = null,

	val updatedAt: String? = null
)
