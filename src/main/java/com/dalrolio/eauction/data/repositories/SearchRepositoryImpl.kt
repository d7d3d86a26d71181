/*
 * Fetches vehicle makes, models, trims, cities, search results and app configuration from the
 * auction API and maps them into domain entities. Each network method checks `isSuccessful`, maps
 * the body, and otherwise throws `RepositoryException` with the status code, raw error body and
 * HTTP message. Configuration reads go through `getAppConfig`, which tries the copy cached in
 * preferences first and falls back to a blocking network call. `updateAppConfigs` always goes to
 * the network. Both network paths store the response through `saveConfigs`, stamped with the
 * current app version code, so later cached reads accept it until the app version changes.
 */
package com.dalrolio.eauction.data.repositories

import com.google.gson.Gson
import com.dalrolio.eauction.data.network.api.AuctionApi
import com.dalrolio.eauction.data.network.response.AuctionItem
import com.dalrolio.eauction.data.network.response.ConfigResponse
import com.dalrolio.eauction.data.network.response.Currency.Companion.toViewEntity
import com.dalrolio.eauction.data.network.response.ErrorsItem
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.domain.entities.AppInfo
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.SearchResult
import com.dalrolio.eauction.domain.entities.VehicleAdditionalInfo
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.entities.VehicleModel
import com.dalrolio.eauction.domain.entities.VehicleTrim
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.repositories.RepositoryException
import com.dalrolio.eauction.domain.repositories.SearchRepository
import javax.inject.Inject

/**
 * Holds no mutable state of its own; all persisted values live in `prefManager` under the
 * `key_configs*` keys.
 */
class SearchRepositoryImpl @Inject constructor(
    private val api: AuctionApi,
    private val gson: Gson,
    private val prefManager: PrefManager,
    private val appInfo: AppInfo,
) : SearchRepository {

    override suspend fun getVehicleMake(activeOnly: Boolean?): List<VehicleMake> {
        // A null or false `activeOnly` sends 0, and only true sends 1.
        val response = api.getVehicleMakes(if (activeOnly == true) 1 else 0)
        if (response.isSuccessful) {
            // A null `data` list yields an empty list, but a null body still throws
            // `NullPointerException` through `!!`.
            return response.body()!!.data?.map { it.toVehicleMake() } ?: emptyList()
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun getVehicleMakeModels(makeId: String?): List<VehicleModel> {
        // `parseLong` throws `NumberFormatException` for a null or non-numeric id before any
        // request is sent; "12" becomes 12L.
        val response = api.getVehicleMakeModels(java.lang.Long.parseLong(makeId))
        if (response.isSuccessful) {
            // Unlike makes, a null `vehicleModels` list throws instead of giving an empty list.
            return response.body()!!.vehicleModels!!.map {
                VehicleModel(
                    id = it.id.toString(),
                    name = it.name ?: "",
                    categories = it.categories.map { it.toVehicleCategory() }
                )
            }
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun getVehicleModelTrims(modelId: String?): List<VehicleTrim> {
        val response = api.getVehicleModelTrims(java.lang.Long.parseLong(modelId))
        if (response.isSuccessful) {
            // A null `vehicleTrims` list throws through `!!` instead of giving an empty list.
            return response.body()!!.vehicleTrims!!.map {
                VehicleTrim(
                    id = it.id.toString(),
                    name = it.name ?: ""
                )
            }
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun getVehicleAdditionalInfo(
        modelId: String?,
        trimId: String?,
        year: String?,
    ): VehicleAdditionalInfo {
        // Both ids must parse as longs, while `year` is passed through unchanged and may be null.
        val response = api.getVehicleAdditionalInfo(
            java.lang.Long.parseLong(modelId),
            java.lang.Long.parseLong(trimId),
            year,
        )
        if (response.isSuccessful) {
            // `run` exposes the body's fields unqualified, and the `return` inside it returns from
            // `getVehicleAdditionalInfo` itself.
            response.body()!!.run {
                return VehicleAdditionalInfo(
                    bodyType = bodyType,
                    horsePower = horsePower,
                    cylinders = cylinders,
                    fuelType = fuelType,
                    seatsType = seatsType,
                    doors = doors,
                )
            }
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    /**
     * This function is not `suspend`, and its network path uses `execute()`, so a cache miss
     * blocks the calling thread until the request completes.
     */
    override fun getAppConfig(): AppConfig {
        return try {
            // `getAppConfigCached` throws when nothing is stored or the stored version is stale,
            // and that exception is what routes control to the network.
            getAppConfigCached()

        } catch (e: Throwable) {
            // Any `Throwable` is caught here, including a JSON parse failure on corrupted cached
            // data, so every cache failure leads to a refetch.
            e.printStackTrace()
            val response = api.configs.execute()
            if (response.isSuccessful) {
                val body = response.body()!!
                // The response is stored before mapping, so the next call reads from the cache
                // even if the mapping below throws.
                saveConfigs(configResponse = body)
                AppConfig(
                    filters = body.filterOptions.toFilters(body.sellerTypes.toFilter()),
                    sortOptions = body.sortOptions.toFilter(),
                    sellerTypes = body.sellerTypes.toFilter(),
                    pricePerKm = body.fees.pricePerKm.toPrice(),
                    fees = body.fees.toFees(),
                    showRoomId = body.showroomId,
                    currencies = body.currencies.map { toViewEntity(it) },
                    banks = body.banks.mapNotNull { it.toBank() },
                    buyNowPricePercentage = body.buyNowPricePercentage,
                    bidStartingPrice = body.bidStartingPrice.toPrice(),
                    wallet = body.wallet.toWallet(),
                    defaultYesNo = mutableListOf(
                        Filter("yes", "Yes"), Filter("no", "No")
                    ),
                    limits = body.limits?.toLimits(),
                    hasSupportChat = body.hasSupportChat
                )
            } else {
                throw RepositoryException(
                    code = response.code(),
                    errorBody = response.errorBody()?.string(),
                    msg = response.message(),
                )
            }
        }

    }

    override fun getAppConfigCached(): AppConfig {
        // A default of 0 stands for "nothing stored yet" and never matches a real version code.
        val version = prefManager.getInt("key_configs_version", 0)
        val json = prefManager.getString("key_configs", null)
        // A config saved under version code 41 is rejected once the app runs as 42, which forces a
        // network refresh after every app update.
        return if (json.isNullOrBlank() || version != versionCode()) {
            throw RepositoryException(500, "Can't find filters", "Can't find filters")
        } else {
            val body = gson.fromJson(json, ConfigResponse::class.java)
            AppConfig(
                filters = body.filterOptions.toFilters(body.sellerTypes.toFilter()),
                sortOptions = body.sortOptions.toFilter(),
                sellerTypes = body.sellerTypes.toFilter(),
                pricePerKm = body.fees.pricePerKm.toPrice(),
                fees = body.fees.toFees(),
                showRoomId = body.showroomId,
                currencies = body.currencies.map { toViewEntity(it) },
                banks = body.banks.mapNotNull { it.toBank() },
                buyNowPricePercentage = body.buyNowPricePercentage,
                bidStartingPrice = body.bidStartingPrice.toPrice(),
                wallet = body.wallet.toWallet(),
                defaultYesNo = mutableListOf(
                    Filter("yes", "Yes"), Filter("no", "No")
                ),
                limits = body.limits?.toLimits(),
                hasSupportChat = body.hasSupportChat
            )
        }
    }

    override suspend fun updateAppConfigs(): AppConfig {
        // Always hits the network and overwrites the cache, unlike `getAppConfig`, which prefers
        // the stored copy.
        val response = api.updateConfigs()
        if (response.isSuccessful) {
            val body = response.body()!!
            saveConfigs(configResponse = body)
            return AppConfig(
                filters = body.filterOptions.toFilters(body.sellerTypes.toFilter()),
                sortOptions = body.sortOptions.toFilter(),
                sellerTypes = body.sellerTypes.toFilter(),
                pricePerKm = body.fees.pricePerKm.toPrice(),
                fees = body.fees.toFees(),
                showRoomId = body.showroomId,
                currencies = body.currencies.map { toViewEntity(it) },
                banks = body.banks.mapNotNull { it.toBank() },
                buyNowPricePercentage = body.buyNowPricePercentage,
                bidStartingPrice = body.bidStartingPrice.toPrice(),
                wallet = body.wallet.toWallet(),
                defaultYesNo = mutableListOf(
                    Filter("yes", "Yes"), Filter("no", "No")
                ),
                limits = body.limits?.toLimits(),
                hasSupportChat = body.hasSupportChat
            )
        } else {
            // The error body can be read only once, so it is kept for the exception
            var errorApiBody: String? = null
            // Uses the `message` of an `ErrorsItem` parsed from the error body. A null or non-JSON
            // body makes the parse or the `.message` access throw, and the catch falls back to the
            // HTTP status message.
            val errorMessage = try {
                errorApiBody = response.errorBody()?.string()
                Gson().fromJson(errorApiBody, ErrorsItem::class.java).message
            } catch (e: Throwable) {
                response.message()
            }
            // `errorBody` is the raw string read above, which stays null if reading it failed.
            throw RepositoryException(
                code = response.code(),
                errorBody = errorApiBody,
                msg = errorMessage ?: response.message(),
            )
        }
    }

    /**
     * The value is stored as given without validation; `getAuctionTypeToggle` returns it.
     */
    override fun setAuctionTypeToggle(type: String) {
        prefManager.setString("key_configs_auction_type_toggle", type)
    }

    override suspend fun getAuctionTypeToggle(): String {
        // Gives "all" when nothing was stored, and the elvis also covers a null return.
        return prefManager.getString("key_configs_auction_type_toggle", "all") ?: "all"
    }

    /**
     * Delegates to the non-suspending `getAppConfig`, so a stale cache means a blocking request
     * inside this coroutine.
     */
    override suspend fun getFilters(): Filters {
        return getAppConfig().filters
    }

    /**
     * Mapping of the body into city filters is done by `toCities`.
     */
    override suspend fun getCities(): List<Filter> {
        val response = api.getCities()
        if (response.isSuccessful) {
            return response.body()!!.toCities()
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun getCurrencies(): List<CurrencyViewEnitity> {
        // Currencies come from configuration and not from a separate endpoint.
        return getAppConfig().currencies
    }

    /**
     * JSON and version are written together so that the cached JSON always carries the version it
     * was saved under. A null response writes nothing.
     */
    private fun saveConfigs(configResponse: ConfigResponse?) {
        val json = gson.toJson(configResponse)
        configResponse?.run {
            prefManager.setString("key_configs", json!!)
            prefManager.setInt("key_configs_version", versionCode())
        }
    }

    /**
     * Current app version code, used both to stamp saved configs and to validate cached ones.
     */
    private fun versionCode(): Int = appInfo.appVersionCode

    /**
     * Despite the name, this can reach the network through `getAppConfig` when the cache is
     * missing or stale.
     */
    override suspend fun getFiltersCached(): Filters {
        return getAppConfig().filters
    }

    /**
     * Sort options come from the same configuration object as the filters.
     */
    override suspend fun getSortsCached(): List<Filter> {
        return getAppConfig().sortOptions
    }

    override suspend fun searchCategory(
        auctionVehicleTypeId: Int?,
        category: String?,
        filters: Map<String, String>?,
        page: String?,
        sort: String?
    ): SearchResult {
        // Arguments are positional, so their order must match the `searchCategories` parameter
        // order: filters, vehicle type id, page, category, sort.
        val response = api.searchCategories(
            filters,
            auctionVehicleTypeId,
            page,
            category,
            sort
        )
        if (response.isSuccessful) {
            val body = response.body()!!
            return SearchResult(
                itemCount = body.meta?.total ?: 0,
                next = body.links?.next,
                auctions = (body.data as List<AuctionItem>).toViewEntity()
            )
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

    override suspend fun getSearchCount(
        category: String?,
        filters: Map<String, String>?
    ): Int {
        // Filters and category are passed positionally in the order the API declares them.
        val response = api.getSearchCount(
            filters,
            category
        )
        if (response.isSuccessful) {
            // A null body throws through `!!`, while a successful body returns its `count`
            // directly.
            return response.body()!!.count
        } else {
            throw RepositoryException(
                code = response.code(),
                errorBody = response.errorBody()?.string(),
                msg = response.message(),
            )
        }
    }

}
