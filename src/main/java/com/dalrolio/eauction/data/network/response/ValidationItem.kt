/*
 * Groups the errors for one field; the list is non-null but entries may be null.
 */
package com.dalrolio.eauction.data.network.response

data class ValidationItem(
    val field: String? = null,
    val errors: List<ErrorsItem?>
)
