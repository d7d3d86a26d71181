/*
 * Lifecycle-bound LiveData observation helpers that skip nulls, unwrap single events, and merge
 * two LiveData sources into pairs.
 */
package com.dalrolio.eauction.presentation.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.dalrolio.eauction.presentation.util.EventObserver
import com.dalrolio.eauction.presentation.util.SingleEvent

/**
 * Null emissions are dropped, so the callback only ever gets non-null values.
 */
fun <T : Any> LiveData<T>.observeNonNull(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    observe(lifecycleOwner, Observer {
        if (it != null) {
            observer(it)
        }
    })
}

fun <E : Any, T : SingleEvent<E>> LiveData<T>.observeEvent(
    lifecycleOwner: LifecycleOwner,
    observer: (E) -> Unit
) {
    observe(lifecycleOwner, EventObserver(observer))
}

/**
 * Emits a pair only while both latest values are non-null, and a null from either source clears
 * the result. For example, A=1 with no B gives nothing, then B="x" gives (1, "x"), A=null gives
 * null, and A=2 gives (2, "x").
 */
fun <A, B> LiveData<A>.combineLatest(b: LiveData<B>): LiveData<Pair<A, B>> {
    val result = MediatorLiveData<Pair<A, B>>()

    // Each call has its own latest values, shared by both source callbacks.
    var lastA: A? = null
    var lastB: B? = null

    result.addSource(this) {
        // The null is set only once, so repeated nulls do not notify observers again.
        if (it == null && result.value != null) {
            result.value = null
        }
        lastA = it

        val a = lastA
        val b = lastB
        if (a != null && b != null) {
            result.value = Pair(a, b)
        }
    }
    result.addSource(b) {
        if (it == null && result.value != null) {
            result.value = null
        }
        lastB = it

        val a = lastA
        val b = lastB
        if (a != null && b != null) {
            result.value = Pair(a, b)
        }
    }

    return result
}
