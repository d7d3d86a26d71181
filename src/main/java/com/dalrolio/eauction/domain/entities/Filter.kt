/*
 * Describes one selectable filter option by id and name, and toString prints only id, name and
 * info.
 */
package com.dalrolio.eauction.domain.entities

data class Filter(
    val id: String,
    var name: String,
    var info: String? = null,
    val description: String? = null,
    var originalItem: Any? = null
) {
    override fun toString(): String {
        return "Filter - id: $id, name: $name, info $info"
    }
}
