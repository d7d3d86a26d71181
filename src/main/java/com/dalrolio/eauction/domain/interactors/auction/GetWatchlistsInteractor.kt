/*
 * Fetches a page of the user's watchlists from UserRepository and turns each one's raw string map
 * into typed filters before returning the list. Each watchlist entry goes through getFilter, which
 * maps its key to a FilterType. Entries with no match are dropped, and the resulting map is
 * written back onto the same watchlist objects. Failures of any kind are returned as Fail.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository

import javax.inject.Inject

class GetWatchlistsInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<GetWatchlistsInteractor.Input, CompleteResult<List<Watchlists>>> {

    data class Input(val page: String)

    override suspend fun invoke(input: Input): CompleteResult<List<Watchlists>>{
        return try{

            val result = userRepository.getWatchlists(input.page)
            // Each watchlist gets a fresh map, so filters never leak between watchlists.
            result.forEach { item ->
                val map = mutableMapOf<FilterType, Filter>()
                // A null watchlistFilters leaves the map empty, and filters is still assigned an
                // empty map rather than left as it was.
                item.watchlistFilters?.let {

                    it.forEach filters@ { entry ->
                        val filter = getFilter(entry)
                        if(filter != null){
                            // If two raw keys resolve to the same FilterType, for example
                            // PriceFrom's own key and "price_from", the entry iterated later
                            // overwrites the earlier one.
                            map[filter.first] = filter.second
                        }
                    }
                }
                // This mutates the items returned by the repository, so the Success list carries
                // the parsed filters.
                item.filters = map
            }
            Success(result)
        }catch (exception: Throwable){
            exception.printStackTrace()
            Fail(exception)
        }
    }

    /**
     * Resolves a raw key to a FilterType paired with a Filter whose two fields both hold the raw
     * value. It returns null for keys it does not know, and the caller skips those entries.
     */
    private fun getFilter(filter: Map.Entry<String, String>): Pair<FilterType, Filter>?{
        return when(filter.key){
            FilterType.Make.key -> FilterType.Make to Filter(filter.value, filter.value)
            FilterType.Model.key -> FilterType.Model to Filter(filter.value, filter.value)
            FilterType.Trim.key -> FilterType.Trim to Filter(filter.value, filter.value)
            FilterType.YearFrom.key -> FilterType.YearFrom to Filter(filter.value, filter.value)
            FilterType.YearTo.key -> FilterType.YearTo to Filter(filter.value, filter.value)
            FilterType.CarType.key -> FilterType.CarType to Filter(filter.value, filter.value)
            FilterType.Mileage.key -> FilterType.Mileage to Filter(filter.value, filter.value)
            FilterType.Color.key -> FilterType.Color to Filter(filter.value, filter.value)
            FilterType.PriceFrom.key -> FilterType.PriceFrom to Filter(filter.value, filter.value)
            FilterType.PriceTo.key -> FilterType.PriceTo to Filter(filter.value, filter.value)
            FilterType.Title.key -> FilterType.Title to Filter(filter.value, filter.value)
            FilterType.AuctionVehicleTypeId.key -> FilterType.AuctionVehicleTypeId to Filter(filter.value, filter.value)
            FilterType.None.key -> FilterType.None to Filter(filter.value, filter.value)
            else -> {
               // Keys that match no FilterType key fall through to these snake_case aliases. A key
               // such as "year_to" becomes YearTo, and anything else yields null.
               when(filter.key){
                   "price_from" -> FilterType.PriceFrom to Filter(filter.value, filter.value)
                   "year_from" -> FilterType.YearFrom to Filter(filter.value, filter.value)
                   "year_to" -> FilterType.YearTo to Filter(filter.value, filter.value)
                   "price_to" -> FilterType.PriceTo to Filter(filter.value, filter.value)
                   else -> null
               }
            }
        }
    }

}
