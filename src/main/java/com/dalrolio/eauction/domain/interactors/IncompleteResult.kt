/*
 * Second sealed InteractorResult branch, kept separate from CompleteResult and Fail.
 */
package com.dalrolio.eauction.domain.interactors

sealed class IncompleteResult<out T> : InteractorResult<T>()
