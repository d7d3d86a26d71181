package com.dalrolio.eauction.domain.interactors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the interactor off the main thread; whatever it throws comes back as [Fail].
 */
suspend fun <I, T> Interactor<I, CompleteResult<T>>.runInteractor(input: I): CompleteResult<T> =
    withContext(Dispatchers.IO) {
        try {
            invoke(input)
        } catch (t: Throwable) {
            Fail(t)
        }
    }

suspend fun <T> Interactor<Unit, CompleteResult<T>>.runInteractor(): CompleteResult<T> =
    runInteractor(Unit)

@JvmName("runInteractorWith")
suspend fun <I, T> runInteractor(
    interactor: Interactor<I, CompleteResult<T>>,
    interactorInput: I
): CompleteResult<T> = interactor.runInteractor(interactorInput)

@JvmName("runInteractorWith")
suspend fun <T> runInteractor(interactor: Interactor<Unit, CompleteResult<T>>): CompleteResult<T> =
    interactor.runInteractor(Unit)

/**
 * Calls [action] with the data when this is a [Success]; returns this result for chaining.
 */
inline fun <T> InteractorResult<T>.isSuccess(action: (T) -> Unit): InteractorResult<T> {
    if (this is Success) action(data)
    return this
}

/**
 * Calls [action] with the throwable when this is a [Fail]; returns this result for chaining.
 */
inline fun <T> InteractorResult<T>.isError(action: (Throwable) -> Unit): InteractorResult<T> {
    if (this is Fail) action(throwable)
    return this
}
