/*
 * Enumerates advert kinds, each tied to the integer id that parseAdvertType matches.
 */
package com.dalrolio.eauction.domain.entities

enum class AdvertType(val id: Int) {
    IMAGE(1),
    VIDEO(2)
}
