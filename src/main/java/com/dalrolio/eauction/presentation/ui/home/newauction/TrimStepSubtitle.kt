/*
 * Supplies the nullable trim step subtitle, read from Translation.sell each call.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation

internal val trimStepSubtitleText: () -> String? = { Translation.sell.trimStepSubtitle }
