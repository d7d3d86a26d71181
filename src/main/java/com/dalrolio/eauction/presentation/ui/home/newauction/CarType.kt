/*
 * Supplies the car type label, read from Translation.search on every call.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation

internal val carTypeText: () -> String = { Translation.search.carType }
