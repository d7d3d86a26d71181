/*
 * Builds a string-keyed parameter map from the user's search and passes it to the user repository
 * to be saved as a watchlist. The map holds the title, a readable description made from the chosen
 * filters, and each filter's id under that filter type's key. Any Throwable along the way is
 * printed and returned as Fail, so callers always get a CompleteResult instead of an exception.
 */
package com.dalrolio.eauction.domain.interactors.auction

import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Interactor
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.repositories.UserRepository
import javax.inject.Inject

class SaveWatchlistInteractor @Inject constructor(
    private val userRepository: UserRepository
) : Interactor<SaveWatchlistInteractor.Input, CompleteResult<Unit>> {

    /**
     * The price and year strings never reach the parameter map by themselves; they are used only
     * as labels in front of the matching filter's id in the description.
     */
    data class Input(
        val title: String,
        val priceFrom: String,
        val priceTo: String,
        val yearFrom: String,
        val yearTo: String,
        val filters: Map<FilterType, Filter>
    )

    override suspend fun invoke(input: Input): CompleteResult<Unit> {
        return try {

            // The name and description entries are written before getFilters runs, so a filter
            // whose type key equals "name" or "description" would replace them.
            val searchParams = mutableMapOf<String, String>()
            searchParams["name"] = input.title
            searchParams["description"] = getDescription(input.filters, input)
            getFilters(input, searchParams)

            userRepository.saveWatchlist(searchParams)

            Success(Unit)
        } catch (e: Throwable) {
            e.printStackTrace()
            Fail(e)
        }
    }

    /**
     * Visits filter types in a fixed order and joins each present entry with ", ". Most entries
     * use the filter's name, while the four range entries use the caller's label, a space and the
     * filter's id. For example, Make named "A" plus PriceFrom with id "1000" and priceFrom "From"
     * gives "A, From 1000". Filter types not checked here are left out of the text but still go
     * into the parameters. An empty map gives "".
     */
    private fun getDescription(filters: Map<FilterType, Filter>, input: Input): String {
        val result = StringBuilder()
        if (filters.containsKey(FilterType.AuctionVehicleTypeId)) {
            // Only the vehicle type entry gets this fixed prefix before its name.
            result.append("#: ")
                .append(filters.getValue(FilterType.AuctionVehicleTypeId).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.Make)) {
            result.append(filters.getValue(FilterType.Make).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.Model)) {
            result.append(filters.getValue(FilterType.Model).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.Trim)) {
            result.append(filters.getValue(FilterType.Trim).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.PriceFrom)) {
            result.append(input.priceFrom + " ")
                .append(filters.getValue(FilterType.PriceFrom).id)
                .append(", ")
        }
        if (filters.containsKey(FilterType.PriceTo)) {
            result.append(input.priceTo + " ")
                .append(filters.getValue(FilterType.PriceTo).id)
                .append(", ")
        }
        if (filters.containsKey(FilterType.YearFrom)) {
            result.append(input.yearFrom + " ")
                .append(filters.getValue(FilterType.YearFrom).id)
                .append(", ")
        }
        if (filters.containsKey(FilterType.YearTo)) {
            result.append(input.yearTo + " ")
                .append(filters.getValue(FilterType.YearTo).id)
                .append(", ")
        }
        if (filters.containsKey(FilterType.CarType)) {
            result.append(filters.getValue(FilterType.CarType).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.Mileage)) {
            result.append(filters.getValue(FilterType.Mileage).name)
                .append(", ")
        }
        if (filters.containsKey(FilterType.Color)) {
            result.append(filters.getValue(FilterType.Color).name)
                .append(", ")
        }
        // Every entry ends with the separator, so dropping one trailing ", " leaves a clean list.
        return result.toString().removeSuffix(", ")
    }

    /**
     * Writes every filter, including types the description skips, as its type's key mapped to its
     * id.
     */
    private fun getFilters(input: Input, searchParams: MutableMap<String, String>) {
        input.filters.forEach {
            searchParams[it.key.key] = it.value.id
        }
    }
}
