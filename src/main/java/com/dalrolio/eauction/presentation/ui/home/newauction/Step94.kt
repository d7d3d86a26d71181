/*
 * A no-argument function returning the sell optional-description translation, typed nullable here,
 * read per invoke.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import com.dalrolio.eauction.presentation.nstack.Translation
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object Step94 : Lambda<String?>(0), Function0<String?>{
    override fun invoke(): String? = Translation.sell.descriptionOptional
}
