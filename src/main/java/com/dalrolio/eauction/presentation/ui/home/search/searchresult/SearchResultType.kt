/*
 * Each search-result listing is given a category string, and a string can be converted back to its
 * listing by matching that category.
 */
package com.dalrolio.eauction.presentation.ui.home.search.searchresult

enum class SearchResultType(val category: String?) {
    POPULAR("most-popular"),
    LATEST("latest"),
    ENDINGSOON("ending-soon"),
    SEARCH(null),
    BRAND("brand"),
    WATCHLIST("watchlist"),
    MACHINERY("machinery")
}

/**
 * For example, "latest" gives LATEST, and any unmatched string falls back to SEARCH.
 */
fun String.getSearchResultTypeFromString() : SearchResultType {
    SearchResultType.values().forEach {
        if(it.category == this){
            return it
        }
    }
    return SearchResultType.SEARCH
}
