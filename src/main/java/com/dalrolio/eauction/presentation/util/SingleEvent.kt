package com.dalrolio.eauction.presentation.util

import androidx.lifecycle.Observer

/**
 * A value meant to be handled once, such as an error to show or a screen to open. The state that
 * carries it may be emitted again; the value is handed out only the first time.
 */
open class SingleEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the value the first time and null on every later call.
     */
    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    /**
     * Returns the value whether or not it has been handled.
     */
    fun peek(): T = content
}

/**
 * An event that carries nothing but the fact that it happened.
 */
fun SingleEvent(): SingleEvent<Unit> = SingleEvent(Unit)

/**
 * Runs [block] with the value if there is an event that has not been handled yet.
 */
infix fun <T> SingleEvent<T>?.consume(block: (T) -> Unit) {
    if (this == null || hasBeenHandled) return
    getContentIfNotHandled()
    block(peek())
}

@JvmName("consumeEvent")
fun <T> consume(event: SingleEvent<T>?, block: (T) -> Unit) = event.consume(block)

/**
 * Observes a LiveData of events and passes each value on once.
 */
class EventObserver<E>(private val block: (E) -> Unit) : Observer<SingleEvent<E>> {
    override fun onChanged(event: SingleEvent<E>?) {
        event.consume(block)
    }
}
