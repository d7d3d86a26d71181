/*
 * Shows a countdown in a Material text view. Each start call first cancels any running timer, then
 * a CountDownTimer fires once a second. On each tick it writes the formatted remaining time,
 * optionally after a prefix, and retints the background by how much time is left. The timer is
 * cancelled again when the view leaves the window, so it stops updating a detached view.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.google.android.material.textview.MaterialTextView
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import dk.nodes.nstack.kotlin.util.extensions.getDp

class TimerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : MaterialTextView(context, attrs, defStyleAttr) {

    private var countDownTimer: CountDownTimer? = null
    /**
     * Property initializers and init run in declaration order, so timerDirection below reads this
     * array before init recycles it.
     */
    private val tAttributes =
        context.obtainStyledAttributes(attrs, R.styleable.TimerView, 0, 0)
    /**
     * A missing or unknown attribute value makes valueOf return null, and the view falls back to
     * LEFT; the default 0 matches no entry.
     */
    private val timerDirection =
        Direction.valueOf(tAttributes.getInt(R.styleable.TimerView_direction, 0))
            ?: Direction.LEFT

    init {
        tAttributes.recycle()
        id = R.id.timerTv
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        gravity = Gravity.END
        letterSpacing = 0.03f
        setPaddingRelative(
            13.getDp(),
            8.getDp(),
            13.getDp(),
            7.getDp()
        )
        textSize = 12f
    }

    fun startTimer(
        time: Long, onFinish: () -> Unit = {}, onTick: () -> Unit = {}
    ) {
        stopTimer()
        // Durations of one second or less start nothing and leave the current text and tint
        // unchanged.
        if (time <= 1000L) return
        countDownTimer = object : CountDownTimer(
            time,
            1000L
        ) {
            override fun onFinish() {
                onFinish()
                text = Auction.calculateTimerValueInString(0)
                    .translateCountDownTimer()
                setTimerBackground(0)
            }

            override fun onTick(p0: Long) {
                onTick()
                text = Auction.calculateTimerValueInString(p0).translateCountDownTimer()
                setTimerBackground(p0)
            }
        }.also {
            it.start()
        }

    }

    fun startTimerDetail(
        startText: String,
        time: Long, onFinish: () -> Unit = {}, onTick: () -> Unit = {}
    ) {
        stopTimer()
        if (time <= 1000L) return
        // Works like startTimer, but every text update is prefixed with startText and a space.
        countDownTimer = object : CountDownTimer(
            time,
            1000L
        ) {
            override fun onFinish() {
                onFinish()
                text = startText + " " + Auction.calculateTimerValueInString(0)
                    .translateCountDownTimer()
                setTimerBackground(0)
            }

            override fun onTick(p0: Long) {
                onTick()
                text =
                    startText + " " + Auction.calculateTimerValueInString(p0).translateCountDownTimer()
                setTimerBackground(p0)
            }
        }.also {
            it.start()
        }

    }

    fun stopTimer() {
        countDownTimer?.cancel()
    }

    override fun onDetachedFromWindow() {
        stopTimer()
        super.onDetachedFromWindow()
    }

    /**
     * Tints the existing background with the alert colour from 1 second to just under 11 minutes
     * left, and with the primary colour otherwise. For example, 300000 ms gives 300 s and 5 min,
     * so alert; 700000 ms gives 11 min and 0 ms gives 0 s, so both are primary.
     */
    internal fun setTimerBackground(endInMillis: Long) {
        val ms = endInMillis / 1000 // seconds
        val m = endInMillis / 60000  //Minutes
        val direction = timerDirection

        when {
            ms in 1..60 -> background?.apply {
                setTint(context.getColor(R.color.brand_alert))
            }

            ms > 60 && m <= 10 -> background?.apply {
                setTint(context.getColor(R.color.brand_alert))
            }

            else -> background?.apply {
                setTint(context.getColor(R.color.brand_primary))
            }
        }
    }

    enum class Direction(val type: Int) {
        LEFT(1), RIGHT(2);

        companion object {
            /**
             * Returns null instead of throwing when no entry has the given type.
             */
            fun valueOf(type: Int) = Direction.values().find { it.type == type }
        }
    }
}
