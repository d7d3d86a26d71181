// Stand-in for the SlideView library (ng.max.slideview), which no registry here serves: the
// SeekBar inside a SlideView. It moves only when dragged from its thumb (a tap on the track does
// not jump it). Released at the end it reports a completed slide; released earlier it slides back.
package ng.max.slideview

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.seekBarStyle
) : AppCompatSeekBar(context, attrs, defStyleAttr) {

    internal var onProgress: ((fraction: Float) -> Unit)? = null
    internal var onComplete: (() -> Unit)? = null

    init {
        max = MAX
        setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                onProgress?.invoke(progress.toFloat() / MAX)
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                if (progress >= COMPLETE_AT) onComplete?.invoke()
                slideBack()
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !onThumb(event.x)) return false
        return super.onTouchEvent(event)
    }

    private fun onThumb(x: Float): Boolean {
        val thumbBounds = thumb?.bounds ?: return true
        // Thumb bounds are relative to the padded track.
        val left = paddingLeft - thumbOffset + thumbBounds.left
        return x >= left - thumbBounds.width() && x <= left + thumbBounds.width() * 2
    }

    private fun slideBack() {
        ObjectAnimator.ofInt(this, "progress", progress, 0).setDuration(SLIDE_BACK_MILLIS).start()
    }

    private companion object {
        const val MAX = 100
        const val COMPLETE_AT = 95
        const val SLIDE_BACK_MILLIS = 200L
    }
}
