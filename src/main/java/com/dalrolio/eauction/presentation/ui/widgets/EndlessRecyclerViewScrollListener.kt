package com.dalrolio.eauction.presentation.ui.widgets

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when the user scrolls to within visibleThreshold items of the end of a
 * list. A grid counts the threshold in rows.
 */
abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager,
    visibleThreshold: Int = DEFAULT_VISIBLE_THRESHOLD
) : RecyclerView.OnScrollListener() {

    private val visibleThreshold =
        if (layoutManager is GridLayoutManager) visibleThreshold * layoutManager.spanCount
        else visibleThreshold

    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    private var loading = true

    /**
     * Called once per page, with the number of the page to load and how many items the list
     * holds now.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // The list shrank, so it was reset: start over from the first page.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        // More items arrived: the page asked for has loaded.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    private companion object {
        const val DEFAULT_VISIBLE_THRESHOLD = 5
        const val STARTING_PAGE = 0
    }
}
