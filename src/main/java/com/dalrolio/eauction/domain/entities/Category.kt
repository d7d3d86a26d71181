/*
 * Holds a category's id, title and name, with an optional type and image path.
 */
package com.dalrolio.eauction.domain.entities

data class Category(
    val id: Int,
    val title: String,
    val name: String,
    val type: String? = null,
    val imagePath: String? = null
)
