package com.dalrolio.eauction.presentation.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * A view model whose screen is drawn from one state value. Every new state is published on
 * [viewState].
 *
 * The state can be read and written as the property [state] or through [getState] and
 * [setState]; all of them reach the same value.
 */
abstract class BaseViewModel<S>(initialState: S) : ViewModel() {

    private val _viewState = MutableLiveData<S>(initialState)
    val viewState: LiveData<S> = _viewState

    @Volatile
    private var current: S = initialState

    /**
     * Setting it publishes the new state at once, so it must be set on the main thread.
     */
    @get:JvmName("currentState")
    @set:JvmName("changeState")
    var state: S
        get() = current
        set(value) {
            current = value
            _viewState.value = value
        }

    fun getState(): S = state

    fun setState(newState: S) {
        state = newState
    }

    /**
     * For background threads: the new state can be read at once and is published on the main
     * thread.
     */
    fun setStateAsync(newState: S) {
        current = newState
        _viewState.postValue(newState)
    }

    /**
     * Sets the state to the result of [block] applied to the current state.
     */
    fun updateState(block: S.() -> S) {
        state = state.block()
    }
}
