/*
 * Custom ConstraintLayout that shows a title, an info value, an optional extra line with an alert
 * icon, and a chevron, over a background chosen by CornerType. Every constructor inflates the
 * layout through the lazy binding and then runs initView. initView hides the extra line and the
 * alert, and applies the cornerType and isChevronVisible XML attributes. After that, each property
 * setter writes straight into the bound views, and the text properties read their values back from
 * those views.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.dalrolio.eauction.domain.extensions.capitalizeWords
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewInfoLabelBinding

class InfoLabelView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Created on first use in initView; inflating with attachToRoot true makes this view the
     * parent of the inflated layout.
     */
    private val binding by lazy {
        ViewInfoLabelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * The JVM setter names are changed because the generated property setters would otherwise have
     * the same JVM signatures as the explicit setTitle-style functions below.
     */
    @set:JvmName("assignTitle")
    var title: String
        get() = binding.titleTv.text.toString()
        set(value) {
            binding.titleTv.text = value
        }

    @set:JvmName("assignInfo")
    var info: String
        get() = binding.infoTv.text.toString()
        set(value) {
            // The text shown is run through capitalizeWords, so the getter can return a different
            // string from the one that was set.
            binding.infoTv.text = value.capitalizeWords()
            // The colour depends on the raw value: exactly "+" turns the text red_600, and
            // anything else, including empty, turns it brand_primary.
            if (value == "+") {
                binding.infoTv.setTextColor(context.getColor(R.color.red_600))
            } else {
                binding.infoTv.setTextColor(context.getColor(R.color.brand_primary))
            }
        }

    @set:JvmName("assignExtraInfo")
    var extraInfo: String
        get() = binding.extraInfoTv.text.toString()
        set(value) {
            // Empty text hides the extra line so it takes no room; any non-empty text shows it.
            if (value.isNotEmpty()) {
                binding.extraInfoTv.show()
            } else {
                binding.extraInfoTv.hide()
            }
            binding.extraInfoTv.text = value
        }

    @set:JvmName("assignExtraInfoAlert")
    var extraInfoAlert: Boolean = false
        set(value) {
            if (value) {
                binding.allertIv.show()
            } else {
                binding.allertIv.hide()
            }
            field = value
        }

    @set:JvmName("assignCornerType")
    var cornerType: CornerType = CornerType.ROUND
        set(type) {
            setCornerTypeBackground(type)
            field = type
        }

    var sheveronAvailable: Boolean = false
        set(value) {
            binding.chevronIv.visibility = if (value) View.VISIBLE else View.GONE
            field = value
        }

    var extraInfoColorRes: Int? = null
        set(value) {
            // Null is ignored, so the previous stored value and text colour stay in place.
            if (value != null) {
                field = value
                binding.extraInfoTv.setTextColor(context.getColor(value))
            }
        }

    // Callers set these both as properties and through setter calls.
    fun setTitle(value: String) { title = value }
    fun setInfo(value: String) { info = value }
    fun setExtraInfo(value: String) { extraInfo = value }
    fun setExtraInfoAlert(value: Boolean) { extraInfoAlert = value }
    fun setCornerType(value: CornerType) { cornerType = value }

    private fun initView(context: Context, attrs: AttributeSet?) {
        with(binding) {
            extraInfoTv.hide()
            allertIv.hide()
        }
        // Attributes are read with no default style, and recycle in finally releases the
        // TypedArray even if a lookup throws.
        context.obtainStyledAttributes(attrs, R.styleable.InfoLabelView, 0, 0).run {
            try {
                // The cornerType attribute defaults to 0, which matches no CornerType, so valueOf
                // returns null and ROUND is used; a value of 3 would select BOTTOM.
                setCornerTypeBackground(
                    CornerType.valueOf(getInt(R.styleable.InfoLabelView_cornerType, 0)) ?: CornerType.ROUND
                )
                binding.chevronIv.visibility =
                    if (getBoolean(R.styleable.InfoLabelView_isChevronVisible,false) || sheveronAvailable) View.VISIBLE else View.GONE

            } finally {
                recycle()
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {
        if (enabled) {
            binding.titleTv.setTextColor(context.getColor(R.color.brand_primary))
        } else {
            // Disabling clears info through its setter, which also resets its colour to
            // brand_primary, and greys the title. Enabling only restores the title colour and does
            // not bring back the cleared info.
            info = ""
            binding.titleTv.setTextColor(context.getColor(R.color.greyscale_grey_1))
        }
        super.setEnabled(enabled)
    }

    private fun setCornerTypeBackground(type: CornerType) {
        background = when (type) {
            CornerType.TOP -> context.getDrawable(R.drawable.background_top_corner_label)
            CornerType.RECT -> context.getDrawable(R.drawable.background_default_label)
            CornerType.BOTTOM -> context.getDrawable(R.drawable.background_bottom_corner_label)
            CornerType.ROUND -> context.getDrawable(R.drawable.background_default_corner_label)
            CornerType.DISABLED -> context.getDrawable(R.drawable.tile_stripe)
        }
    }

    /**
     * type holds the integer used by the cornerType XML attribute.
     */
    enum class CornerType(val type: Int) {
        TOP(type = 1),
        RECT(type = 2),
        BOTTOM(type = 3),
        ROUND(type = 4),
        DISABLED(type = 5);

        companion object {
            /**
             * Returns the first constant whose type matches, or null for unknown numbers such as
             * 0.
             */
            fun valueOf(type: Int): CornerType? {
                return values().find {
                    it.type == type
                }
            }
        }
    }
}
