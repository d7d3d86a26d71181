package com.dalrolio.eauction.data.network.response

/**
 * One option of a filter or config list; the id is text, as in the domain Filter.
 */
data class FilterItem(
    val id: String,
    val name: String
)
