/*
 * Sealed InteractorResult branch that Fail extends; one-shot interactors return it.
 */
package com.dalrolio.eauction.domain.interactors

sealed class CompleteResult<out T> : InteractorResult<T>()
