/*
 * A Lazy whose initializer runs at most once, either on the first read of value or when the
 * owner's lifecycle reaches ON_CREATE. Reads use double-checked locking on the instance, with a
 * volatile field and the UninitializedValue sentinel.
 */
package com.dalrolio.eauction.presentation.extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.io.Serializable
import kotlin.Lazy

class lifecycleAwareLazy<T>(private val owner: LifecycleOwner, initializer: () -> T) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UninitializedValue
    private val lock = this

    init {
        // The observer forces initialization once and then removes itself, so later lifecycle
        // events do nothing.
        owner.lifecycle.addObserver(object: LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
            fun onStart() {
                // Initialize value
                if(!isInitialized()) value

                // Remove the observer since we only want to initialize the value once
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    override val value: T
        get() {
            // Fast path without locking; the volatile read sees a value already published by
            // another thread.
            val _v1 = _value
            if (_v1 !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    // Re-checked under the lock so concurrent first readers run the initializer
                    // only once. It is set to null afterwards, dropping the references it
                    // captured.
                    val typedValue = initializer!!()
                    _value = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}
