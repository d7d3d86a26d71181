/*
 * Carries a string id, an integer type and a path; no field is nullable.
 */
package com.dalrolio.eauction.data.network.response

data class AdvertDataItem(
    val id: String,
    val type: Int,
    val path: String
)
