/*
 * Reads the JSON key url by field name because no @SerializedName is set; it is null by default.
 */
package com.dalrolio.eauction.data.network.response

data class PaymentsUrl(
    val url: String? = null
)
