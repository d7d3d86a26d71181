/*
 * Holds brace-wrapped placeholder tokens, each spelled like its constant name.
 */
package com.dalrolio.eauction.domain.helpers

object TranslationKeys {
    const val DELIVERY_TO = "{DELIVERY_TO}"
    const val TO = "{TO}"
    const val FREE_DELIVERY = "{FREE_DELIVERY}"
    const val COLLECT_FOR_FREE = "{COLLECT_FOR_FREE}"
}
