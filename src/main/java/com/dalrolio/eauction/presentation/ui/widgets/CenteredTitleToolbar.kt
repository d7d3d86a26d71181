package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat
import com.google.android.material.appbar.MaterialToolbar

/**
 * A toolbar whose title sits in the middle of the bar rather than after the navigation icon.
 */
class CenteredTitleToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.toolbarStyle
) : MaterialToolbar(context, attrs, defStyleAttr) {

    // The super constructor sets the title from the attributes before this view exists.
    private var titleView: TextView? = null
    private var pendingTitle: CharSequence? = null

    init {
        titleView = TextView(context).apply {
            TextViewCompat.setTextAppearance(
                this, com.google.android.material.R.style.TextAppearance_MaterialComponents_Headline6
            )
            gravity = Gravity.CENTER
            isSingleLine = true
            text = pendingTitle
        }
        addView(
            titleView,
            Toolbar.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
    }

    override fun setTitle(title: CharSequence?) {
        val view = titleView
        if (view == null) pendingTitle = title else view.text = title
    }

    override fun getTitle(): CharSequence? = titleView?.text ?: pendingTitle
}
