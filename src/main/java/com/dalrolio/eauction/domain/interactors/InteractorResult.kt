package com.dalrolio.eauction.domain.interactors

/**
 * Any state of an operation: a final [CompleteResult] or an [IncompleteResult] on its way.
 */
sealed class InteractorResult<out T>
