/*
 * Domain copy of StreamItem, with both fields still nullable.
 */
package com.dalrolio.eauction.domain.entities

data class Stream(
    val isRegex: Boolean?,
    val streamName: String?
)
