package com.dalrolio.eauction.presentation.ui.home.newauction

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Always returns null. The object is a shared singleton that holds no state.
 */
internal object Step78 : Lambda<String?>(0), Function0<String?>{
    override fun invoke(): String? { return null }
}
