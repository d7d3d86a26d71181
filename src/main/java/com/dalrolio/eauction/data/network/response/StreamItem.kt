/*
 * Gson reads isRegex and streamName by their SerializedName keys, so renaming a property keeps the
 * JSON key.
 */
package com.dalrolio.eauction.data.network.response

import com.google.gson.annotations.SerializedName

data class StreamItem(

	@field:SerializedName("isRegex")
	val isRegex: Boolean?,

	@field:SerializedName("streamName")
	val streamName: String?
)
