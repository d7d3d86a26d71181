/*
 * A no-argument function returning the sell VIN number translation, typed nullable, read on every
 * invoke.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object Step89 : Lambda<String?>(0), Function0<String?>{
    override fun invoke(): String? = Translation.sell.vinNumber
}
