/*
 * Nullable text supplier whose lambda returns null on every single call.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

internal val noStepText155: () -> String? = { null }
