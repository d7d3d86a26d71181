/*
 * Lists business types, each paired with the lowercase string key it carries.
 */
package com.dalrolio.eauction.domain.entities

enum class BusinessType(val key: String) {
    FEATURED("featured")
}
