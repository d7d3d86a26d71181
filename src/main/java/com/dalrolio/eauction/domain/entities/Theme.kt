/*
 * Theme choice: always light, always dark, or following the system setting.
 */
package com.dalrolio.eauction.domain.entities

enum class Theme {
    LIGHT, DARK, FOLLOW_SYSTEM
}
