/*
 * Immutable category record; only imagePath may be null, every other field is required.
 */
package com.dalrolio.eauction.data.network.response

data class CategoryItem(
    val id : Int,
    val title : String,
    val name : String,
    val type : String,
    val imagePath : String?
)
