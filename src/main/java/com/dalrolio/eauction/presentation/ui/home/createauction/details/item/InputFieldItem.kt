package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

/**
 * Payload marker string whose value equals its name, like OBSERVE_UPDATE.
 */
const val INPUT_ERROR = "INPUT_ERROR"
