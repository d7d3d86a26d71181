/*
 * Names four states, each paired with a lowercase snake_case string key.
 */
package com.dalrolio.eauction.domain.entities

enum class StateType(val key: String) {
    NOT_STARTED("not_started"),
    STARTED("started"),
    ENDED("ended"),
    ENDED_UNSUCCESSFUL("ended_unsuccessful")
}
