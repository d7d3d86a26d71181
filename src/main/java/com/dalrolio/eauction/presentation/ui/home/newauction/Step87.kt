/*
 * A no-argument function returning the sell VIN step subtitle translation, typed nullable, read on
 * each invoke.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object Step87 : Lambda<String?>(0), Function0<String?>{
    override fun invoke(): String? = Translation.sell.vinStepSubtitle
}
