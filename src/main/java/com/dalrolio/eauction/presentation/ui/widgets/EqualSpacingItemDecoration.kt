package com.dalrolio.eauction.presentation.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The same spacing (px) around every item and between neighbours: the outer edges get the full
 * spacing and the gap between two items is spacing too, not twice it. The layout manager decides
 * whether items sit in a row, a column or a grid.
 */
class EqualSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val itemCount = state.itemCount
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                val columns = layoutManager.spanCount
                val rows = (itemCount + columns - 1) / columns
                val column = position % columns
                val row = position / columns
                outRect.left = if (column == 0) spacing else spacing / 2
                outRect.right = if (column == columns - 1) spacing else spacing / 2
                outRect.top = if (row == 0) spacing else spacing / 2
                outRect.bottom = if (row == rows - 1) spacing else spacing / 2
            }
            is LinearLayoutManager -> if (layoutManager.canScrollHorizontally()) {
                outRect.left = if (position == 0) spacing else spacing / 2
                outRect.right = if (position == itemCount - 1) spacing else spacing / 2
                outRect.top = spacing
                outRect.bottom = spacing
            } else {
                outRect.left = spacing
                outRect.right = spacing
                outRect.top = if (position == 0) spacing else spacing / 2
                outRect.bottom = if (position == itemCount - 1) spacing else spacing / 2
            }
            else -> outRect.set(spacing, spacing, spacing, spacing)
        }
    }
}
