/*
 * Non-null text supplier whose lambda returns an empty string every call.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

internal val emptyStepText171: () -> String = { "" }
