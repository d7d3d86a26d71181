/*
 * A no-argument function that always returns null, giving callers no text.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal object Step83 : Lambda<String?>(0), Function0<String?>{
    override fun invoke(): String? { return null }
}
