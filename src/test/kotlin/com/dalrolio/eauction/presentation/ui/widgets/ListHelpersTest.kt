/*
 * Covers the endless scroll listener and two item decorations. The scroll tests feed onScrolled a
 * layout manager whose item count and last visible position are set by hand. Each onLoadMore call
 * is recorded as a pair of page and item count. The decoration tests lay out a real RecyclerView
 * of 50 by 50 items in a 1000 by 1000 box and read back each child's offsets.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListHelpersTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /** A layout manager whose item count and last visible item the test sets. */
    private class ListState(context: Context) : LinearLayoutManager(context) {
        var items = 0
        var lastVisible = 0
        override fun getItemCount() = items
        override fun findLastVisibleItemPosition() = lastVisible
    }

    /**
     * Records each load request the listener makes, in order, instead of loading anything.
     */
    private class Pages(layoutManager: LinearLayoutManager, threshold: Int) :
        EndlessRecyclerViewScrollListener(layoutManager, threshold) {
        val asked = mutableListOf<Pair<Int, Int>>()
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            asked += page to totalItemsCount
        }
    }

    @Test
    fun asksForEachPageOnceWhenTheEndComesNear() {
        val list = ListState(context)
        val pages = Pages(list, 4)
        val view = RecyclerView(context)

        // With a threshold of 4 and 20 items, position 10 is still 10 from the end; position 17
        // falls inside the threshold.
        list.items = 20; list.lastVisible = 10
        pages.onScrolled(view, 0, 10) // first page arrives, end still far
        list.lastVisible = 17
        pages.onScrolled(view, 0, 10) // within 4 of the end: page 1
        pages.onScrolled(view, 0, 10) // still loading: nothing
        // The count growing from 20 to 40 is what tells the listener that page 1 has arrived; 37
        // is then again within 4 of 40.
        list.items = 40; list.lastVisible = 37
        pages.onScrolled(view, 0, 10) // page 1 arrived and the end is near again: page 2

        // Each pair is the page asked for and the item count at that moment.
        assertEquals(listOf(1 to 20, 2 to 40), pages.asked)
    }

    @Test
    fun aListLoadedAnewStartsFromTheFirstPage() {
        val list = ListState(context)
        val pages = Pages(list, 4)
        val view = RecyclerView(context)

        // Position 19 is the very end, so the first scroll asks for page 1 and the second is
        // ignored while it loads.
        list.items = 20; list.lastVisible = 19
        pages.onScrolled(view, 0, 10)
        pages.onScrolled(view, 0, 10)
        list.items = 10; list.lastVisible = 9 // refreshed with fewer items
        // A count below the last one seen is taken as a reload, so the request starts over at page
        // 1, now with 10 items.
        pages.onScrolled(view, 0, 10)

        assertEquals(listOf(1 to 20, 1 to 10), pages.asked)
    }

    @Test
    fun gridCountsTheThresholdInRows() {
        val grid = object : GridLayoutManager(context, 3) {
            override fun getItemCount() = 30
            override fun findLastVisibleItemPosition() = 20
        }
        // With 3 columns, the threshold of 4 rows covers 12 items. Position 20 of 30 lies inside
        // that, so page 1 is asked for, and the second scroll finds it still loading.
        val pages = Pages(grid, 4) // 12 items from the end
        val view = RecyclerView(context)

        pages.onScrolled(view, 0, 10)
        pages.onScrolled(view, 0, 10)

        assertEquals(listOf(1 to 30), pages.asked)
    }

    /** The offsets that a laid-out list gives its items with the decoration. */
    private fun offsets(
        decoration: RecyclerView.ItemDecoration,
        layoutManager: RecyclerView.LayoutManager,
        count: Int
    ): List<Rect> {
        // The list is measured and laid out at once so that its children exist when the offsets
        // are read.
        val recyclerView = RecyclerView(context).apply {
            this.layoutManager = layoutManager
            addItemDecoration(decoration)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = RecyclerView.LayoutParams(50, 50)
                    }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = count
            }
            measure(
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
            )
            layout(0, 0, 1000, 1000)
        }
        // Each laid-out child's offsets are computed into a fresh Rect. At 50 pixels per item in a
        // 1000-pixel box, every item of these small lists is laid out.
        return (0 until recyclerView.childCount).map { index ->
            Rect().also { layoutManager.calculateItemDecorationsForChild(recyclerView.getChildAt(index), it) }
        }
    }

    @Test
    fun equalSpacingPutsTheSameGapAtTheEdgesAndBetweenItems() {
        val column = offsets(EqualSpacingItemDecoration(10), LinearLayoutManager(context), 3)
        val row = offsets(
            EqualSpacingItemDecoration(10),
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false), 3
        )
        val grid = offsets(EqualSpacingItemDecoration(10), GridLayoutManager(context, 2), 4)

        // With a gap of 10, outer edges get the full 10 and each side facing a neighbour gets 5.
        // Two neighbours therefore add up to 10, for example item 0's bottom 5 plus item 1's top
        // 5.
        assertEquals(listOf(Rect(10, 10, 10, 5), Rect(10, 5, 10, 5), Rect(10, 5, 10, 10)), column)
        assertEquals(listOf(Rect(10, 10, 5, 10), Rect(5, 10, 5, 10), Rect(5, 10, 10, 10)), row)
        // In a 2-column grid of 4 items, item 0 sits top-left: it gets 10 on its left and top
        // edges and 5 toward its right and lower neighbours. The other three items mirror this by
        // their position.
        assertEquals(
            listOf(Rect(10, 10, 5, 5), Rect(5, 10, 10, 5), Rect(10, 5, 5, 10), Rect(5, 5, 10, 10)),
            grid
        )
    }

    @Test
    fun defaultDecoratorInsetsBothSidesAndSpacesBelow() {
        // Every item gets 8 on the left and right, nothing on top and 24 below, the same for the
        // first item as for the last.
        assertEquals(
            listOf(Rect(8, 0, 8, 24), Rect(8, 0, 8, 24)),
            offsets(DefaultItemDecorator(8, 24), LinearLayoutManager(context), 2)
        )
    }
}
