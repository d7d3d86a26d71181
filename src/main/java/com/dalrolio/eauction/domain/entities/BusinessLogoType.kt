/*
 * Maps two logo variants to string keys, DAY to lightMode and NIGHT to darkMode.
 */
package com.dalrolio.eauction.domain.entities

enum class BusinessLogoType(val key: String) {
    DAY("lightMode"),
    NIGHT("darkMode"),
}
