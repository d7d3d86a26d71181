package com.dalrolio.eauction.presentation.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Insets every item by spacingHorizontal on both sides and puts spacingBottom below it (in px).
 */
class DefaultItemDecorator(
    private val spacingHorizontal: Int,
    private val spacingBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = spacingHorizontal
        outRect.right = spacingHorizontal
        outRect.bottom = spacingBottom
    }
}
