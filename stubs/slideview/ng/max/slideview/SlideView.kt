// Stand-in for the SlideView library (ng.max.slideview), which no registry here serves: a
// slide-to-confirm control. A label sits under a Slider; dragging the thumb to the end calls the
// OnSlideCompleteListener, and the label fades as the thumb moves. Disabled, it does not slide.
package ng.max.slideview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class SlideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnSlideCompleteListener {
        fun onSlideComplete(slideView: SlideView)
    }

    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private val slider = Slider(context)
    private var listener: OnSlideCompleteListener? = null

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(slider, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        slider.onProgress = { fraction -> label.alpha = 1f - fraction }
        slider.onComplete = { listener?.onSlideComplete(this) }
    }

    fun setText(text: CharSequence) {
        label.text = text
    }

    fun setOnSlideCompleteListener(listener: OnSlideCompleteListener?) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        slider.isEnabled = enabled
    }
}
