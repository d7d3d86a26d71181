/*
 * One lot row: its label text and whether it's shown selected.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

data class LotModel(
    val text: String,
    val selected: Boolean = false
)
