package com.dalrolio.eauction.presentation.ui.home.newauction

/**
 * Marks the number a text or number step allows: its maximum length.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Validation
