/*
 * Provides printValue, which returns its receiver string and ignores the value.
 */
@file:JvmName("MoeAttributesUtilKt")

package com.dalrolio.eauction.presentation.ui.analytics.moe

internal fun String.printValue(value: Any) = this
