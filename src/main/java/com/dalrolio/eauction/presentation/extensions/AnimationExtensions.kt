/*
 * Attaches lambda-based listeners to view animations and staggers a pop-in fade for views.
 */
package com.dalrolio.eauction.presentation.extensions

import android.view.View
import android.view.animation.Animation
import android.view.animation.Interpolator

/**
 * Wraps three optional lambdas in a listener, installs it at once and returns it; an Animation
 * holds one listener, so this replaces any earlier one.
 */
fun Animation.addListener(
    onEnd: (animation: Animation) -> kotlin.Unit = {},
    onStart: (animation: Animation) -> kotlin.Unit = {},
    onRepeat: (animation: Animation) -> kotlin.Unit = {}
): Animation.AnimationListener = object : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation) {
        onRepeat(animation)
    }

    override fun onAnimationEnd(animation: Animation) {
        onEnd(animation)
    }

    override fun onAnimationStart(animation: Animation) {
        onStart(animation)
    }
}.also {
    setAnimationListener(it)
}

/**
 * Starts the view invisible and shrunk, then animates it to full size and opacity after offset *
 * offsetIndex ms; for example, offset 50 and index 3 wait 150 ms.
 */
fun View.showFadeIn(offset: Long, offsetIndex: Int, interpolator: Interpolator, duration: Long) {
    alpha = 0f
    scaleX = 0f
    scaleY = 0f
    postDelayed({
        animate()
            .setInterpolator(interpolator)
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(duration)
    }, offset * offsetIndex)
}

/**
 * A shorter form of addListener with only an end action, which likewise replaces the current
 * listener.
 */
fun Animation.doOnEnd(action: (Animation) -> Unit) = object : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Empty implementation to satisfy Animation.AnimationListener
        // The onAnimationStart() method must be implemented, but we don't need to handle it
    }
    override fun onAnimationEnd(animation: Animation) = action(animation)
    override fun onAnimationRepeat(animation: Animation?) {}
}.also { setAnimationListener(it) }
