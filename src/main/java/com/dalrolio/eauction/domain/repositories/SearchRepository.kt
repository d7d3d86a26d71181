/*
 * Declares vehicle search and configuration: app config read, cached or refreshed, an auction-type
 * toggle held as a String, vehicle make, model, trim and extra-info lookups, filters and sorts,
 * category search and result counts. Cached variants sit beside live ones (getAppConfigCached,
 * getFiltersCached, getSortsCached), and the companion holds key constants reachable without an
 * instance.
 */
package com.dalrolio.eauction.domain.repositories

import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.entities.VehicleTrim

import java.io.IOException

interface SearchRepository {
    companion object {
        const val KEY_CONFIGS = "key_configs"
        const val KEY_CONFIGS_VERSION = "key_configs_version"

        const val KEY_AUCTION_TYPE_TOGGLE = "key_configs_auction_type_toggle"
    }
    /**
     * setAuctionTypeToggle is a plain function while getAuctionTypeToggle suspends, so writing
     * needs no coroutine but reading does.
     */
    fun setAuctionTypeToggle(type:String)
    suspend fun getAuctionTypeToggle():String
    /**
     * getAppConfig declares IOException while getAppConfigCached declares none; neither suspends,
     * unlike the refresh in updateAppConfigs.
     */
    @Throws(IOException::class)
    fun getAppConfig(): AppConfig
    fun getAppConfigCached(): AppConfig
    @Throws(IOException::class)
    suspend fun updateAppConfigs(): AppConfig
    /**
     * activeOnly is a nullable Boolean defaulting to false, so null is accepted as well.
     */
    @Throws(IOException::class)
    suspend fun getVehicleMake(activeOnly:Boolean? = false): List<VehicleMake>
    @Throws(IOException::class)
    suspend fun getVehicleMakeModels(makeId: String?): List<VehicleModel>
    @Throws(IOException::class)
    suspend fun getVehicleAdditionalInfo(modelId: String?, trimId: String?, year: String?): VehicleAdditionalInfo
    @Throws(IOException::class)
    suspend fun getVehicleModelTrims(modelId: String?): List<VehicleTrim>
    @Throws(IOException::class)
    suspend fun getFilters(): Filters
    @Throws(IOException::class)
    suspend fun getFiltersCached(): Filters
    /**
     * Every searchCategory parameter is nullable; filters is a String-to-String map and page a
     * String, matching the category and filters that getSearchCount takes.
     */
    @Throws(IOException::class)
    suspend fun searchCategory(auctionVehicleTypeId: Int?,category:String?, filters: Map<String, String>?, page: String?, sort: String?):SearchResult
    @Throws(IOException::class)
    suspend fun getSortsCached(): List<Filter>
    @Throws(IOException::class)
    suspend fun getCities():List<Filter>
    @Throws(IOException::class)
    suspend fun getCurrencies():List<CurrencyViewEnitity>
    @Throws(IOException::class)
    suspend fun getSearchCount(category: String?,filters: Map<String, String>?): Int
}
