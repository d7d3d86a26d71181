/*
 * Turns network response models and database entities into the domain entities the rest of the app
 * reads, plus one reverse mapping from sign-up data into a registration request. Every mapper is a
 * stateless top-level extension function. List versions map each element through the matching
 * single-item mapper. Nested response objects are converted by calling the other mappers here, so
 * toCarousel reaches toAuction and toRoom, and toRoom in turn maps its lots through toAuction.
 * Many mappers swap missing values for fixed defaults such as 0, 0.0, false or an empty string,
 * while others pass nullable fields straight through. No state is shared, so call order does not
 * matter.
 */
package com.dalrolio.eauction.data.repositories

import com.dalrolio.eauction.data.database.entitiy.UserEntity
import com.dalrolio.eauction.data.database.util.toEntity
import com.dalrolio.eauction.data.network.request.RegisterRequest
import com.dalrolio.eauction.data.network.response.ActiveSubscription
import com.dalrolio.eauction.data.network.response.AdvancedInspectionReportResponse
import com.dalrolio.eauction.data.network.response.AdvancedReportItem
import com.dalrolio.eauction.data.network.response.AdvertDataItem
import com.dalrolio.eauction.data.network.response.AuctionFeesItem
import com.dalrolio.eauction.data.network.response.AuctionItem
import com.dalrolio.eauction.data.network.response.AuctionRoomItem
import com.dalrolio.eauction.data.network.response.AuctionTimeRemainingItem.Companion.toViewEntity
import com.dalrolio.eauction.data.network.response.BankItem
import com.dalrolio.eauction.data.network.response.BrandItem
import com.dalrolio.eauction.data.network.response.BusinessItem
import com.dalrolio.eauction.data.network.response.BusinessLogo
import com.dalrolio.eauction.data.network.response.CarouselFilterItem
import com.dalrolio.eauction.data.network.response.CarouselItem
import com.dalrolio.eauction.data.network.response.CategoryItem
import com.dalrolio.eauction.data.network.response.ChatInitResponse
import com.dalrolio.eauction.data.network.response.ChatMessageResponseItem
import com.dalrolio.eauction.data.network.response.ChatUserItem
import com.dalrolio.eauction.data.network.response.CityData
import com.dalrolio.eauction.data.network.response.CityItemResponse
import com.dalrolio.eauction.data.network.response.Country
import com.dalrolio.eauction.data.network.response.CountryData
import com.dalrolio.eauction.data.network.response.CountryItemResponse
import com.dalrolio.eauction.data.network.response.Currency.Companion.toViewEntity
import com.dalrolio.eauction.data.network.response.DeliveryRate
import com.dalrolio.eauction.data.network.response.DepositAmountItem.Companion.toViewEntity
import com.dalrolio.eauction.data.network.response.EmailAvailableResponse
import com.dalrolio.eauction.data.network.response.FeatureFlagItem
import com.dalrolio.eauction.data.network.response.FilterItem
import com.dalrolio.eauction.data.network.response.FilterResponse
import com.dalrolio.eauction.data.network.response.FinalizeAuctionResponse
import com.dalrolio.eauction.data.network.response.HighestBidItem
import com.dalrolio.eauction.data.network.response.InspectionCityItem
import com.dalrolio.eauction.data.network.response.InspectionLocationItem
import com.dalrolio.eauction.data.network.response.InspectionReportPriceBreakdownResponse
import com.dalrolio.eauction.data.network.response.LimitsItem
import com.dalrolio.eauction.data.network.response.LiveAuctionLiveStreamItem
import com.dalrolio.eauction.data.network.response.LiveAuctionLotDetailResponse
import com.dalrolio.eauction.data.network.response.LiveBidsResponse
import com.dalrolio.eauction.data.network.response.MediaItem
import com.dalrolio.eauction.data.network.response.MyOfferItemResponse
import com.dalrolio.eauction.data.network.response.OfferResponseItem
import com.dalrolio.eauction.data.network.response.PastLiveAuctionLotItem
import com.dalrolio.eauction.data.network.response.PastLiveAuctionRoomsResponse
import com.dalrolio.eauction.data.network.response.PreviewBuyNowResponse
import com.dalrolio.eauction.data.network.response.Price
import com.dalrolio.eauction.data.network.response.PriceBreakDownResponse
import com.dalrolio.eauction.data.network.response.Prices
import com.dalrolio.eauction.data.network.response.RefundItemResponse
import com.dalrolio.eauction.data.network.response.RegisterAuctionResponse
import com.dalrolio.eauction.data.network.response.SaleOfferResponse
import com.dalrolio.eauction.data.network.response.SalesOfferItem
import com.dalrolio.eauction.data.network.response.SellerItem
import com.dalrolio.eauction.data.network.response.StateData
import com.dalrolio.eauction.data.network.response.StreamItem
import com.dalrolio.eauction.data.network.response.SubscriptionPlanResponse
import com.dalrolio.eauction.data.network.response.UnreadMessageCountResponse
import com.dalrolio.eauction.data.network.response.UnreadNotificationCountResponse
import com.dalrolio.eauction.data.network.response.UpgradeStoreResponse
import com.dalrolio.eauction.data.network.response.User
import com.dalrolio.eauction.data.network.response.VehicleCategoryItem
import com.dalrolio.eauction.data.network.response.VehicleMakeItem
import com.dalrolio.eauction.data.network.response.WalletItem
import com.dalrolio.eauction.data.network.response.WatchListItem
import com.dalrolio.eauction.data.network.response.WinningBidResponse
import com.dalrolio.eauction.domain.entities.ActiveSubscriptionItem
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReport
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportPaymentState
import com.dalrolio.eauction.domain.entities.AdvancedReport
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionFees
import com.dalrolio.eauction.domain.entities.getAuctionToggleTypeFromId
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.Bank
import com.dalrolio.eauction.domain.entities.Brand
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.domain.entities.BusinessLogos
import com.dalrolio.eauction.domain.entities.Buyer
import com.dalrolio.eauction.domain.entities.BuyerPrices
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.CarouselFilter
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatUser
import com.dalrolio.eauction.domain.entities.CityEntity
import com.dalrolio.eauction.domain.entities.CityItem
import com.dalrolio.eauction.domain.entities.Countries
import com.dalrolio.eauction.domain.entities.CountryEntity
import com.dalrolio.eauction.domain.entities.CountryItem
import com.dalrolio.eauction.domain.entities.DeliveryMethod
import com.dalrolio.eauction.domain.entities.EmailAvailableViewEntity
import com.dalrolio.eauction.domain.entities.FeatureFlag
import com.dalrolio.eauction.domain.entities.Fees
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.entities.HighestBid
import com.dalrolio.eauction.domain.entities.InspectionCity
import com.dalrolio.eauction.domain.entities.InspectionLocation
import com.dalrolio.eauction.domain.entities.InspectionLocationCoordinates
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.entities.Limits
import com.dalrolio.eauction.domain.entities.LiveAuctionLiveStream
import com.dalrolio.eauction.domain.entities.LiveAuctionLotDetail
import com.dalrolio.eauction.domain.entities.LiveBidsData
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.entities.MediaCustomProps
import com.dalrolio.eauction.domain.entities.MyOffer
import com.dalrolio.eauction.domain.entities.toMyOfferState
import com.dalrolio.eauction.domain.entities.OfferResponse
import com.dalrolio.eauction.domain.entities.PastLiveAuctionLot
import com.dalrolio.eauction.domain.entities.PastLiveAuctionRooms
import com.dalrolio.eauction.domain.entities.PreviewPriceBreakDown
import com.dalrolio.eauction.domain.entities.PriceBreakDown
import com.dalrolio.eauction.domain.entities.PriceView
import com.dalrolio.eauction.domain.entities.PriceViewEntity
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.domain.entities.RegisterAuction
import com.dalrolio.eauction.domain.entities.SaleOffer
import com.dalrolio.eauction.domain.entities.SalesOffer
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.domain.entities.Seller
import com.dalrolio.eauction.domain.entities.SellerPrices
import com.dalrolio.eauction.domain.entities.SignUpData
import com.dalrolio.eauction.domain.entities.StateEntity
import com.dalrolio.eauction.domain.entities.Stream
import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.domain.entities.UnreadMessageCount
import com.dalrolio.eauction.domain.entities.UnreadNotificationsCount
import com.dalrolio.eauction.domain.entities.UpgradeStore
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.entities.VehicleCategory
import com.dalrolio.eauction.domain.entities.VehicleLabel
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.domain.entities.WalletItemEntity
import com.dalrolio.eauction.domain.entities.Watchlists
import com.dalrolio.eauction.domain.entities.WinningBidData
import com.dalrolio.eauction.domain.extensions.format

import java.util.Date

/**
 * Copies the stored user row into the view entity by position, so the argument order must match
 * UserViewEntity's constructor. Only middle_name gets a default, with null becoming an empty
 * string; every other field passes through as stored.
 */
fun UserEntity.toViewEntity(): UserViewEntity =
    UserViewEntity(
        first_name,
        middle_name.orEmpty(),
        last_name,
        city,
        state,
        user_id,
        email,
        address,
        mobile,
        gender,
        dateOfBirth,
        occupation,
        hobbies,
        optIn
    )

/**
 * Wraps only the availability flag; nothing else from the response reaches the view entity.
 */
fun EmailAvailableResponse.toViewEntity(): EmailAvailableViewEntity = EmailAvailableViewEntity(isEmailAvailable)

/**
 * Builds the registration request by position up to gender and by name after that. A null optIn is
 * sent as false, so the request always carries a definite opt-in value, while the other nullable
 * sign-up fields are passed unchanged.
 */
fun SignUpData.toRequest(): RegisterRequest = RegisterRequest(
    firstName,
    middleName,
    lastName,
    country,
    password,
    address,
    city,
    phone,
    regionState,
    email,
    dateOfBirth,
    gender,
    occupation = occupation,
    hobbies = hobbies,
    optIn = optIn ?: false
)

/**
 * Maps each auction through toAuction, keeping order; an empty list gives an empty list.
 */
fun List<AuctionItem>.toViewEntity(): List<Auction> = map { it.toAuction() }
/**
 * Same element-by-element mapping for carousels, through toCarousel.
 */
fun List<CarouselItem>.toCarouselViewEntity() = map { it.toCarousel() }
/**
 * Same element-by-element mapping for categories, through toCategory.
 */
fun List<CategoryItem>.toCategoryViewEntity() = map { it.toCategory() }

/**
 * The auctions, adverts and live-auction rooms are each optional lists: a null list in the
 * response stays null rather than becoming empty. Elements go through toAuction, toAdvertData or
 * toRoom, and the filter through toCarouselFilter.
 */
fun CarouselItem.toCarousel(): Carousel {
    return Carousel(
        type, catId, title, auctions?.map { auctionItem ->
            auctionItem.toAuction()
        }, advertData?.map {
            it.toAdvertData()
        },
        liveAuctions?.map {
            it.toRoom()
        },
        filter?.toCarouselFilter()
    )
}

/**
 * Keeps id and path as received and turns the raw type into the domain advert type through
 * AdvertData.parseAdvertType.
 */
fun AdvertDataItem.toAdvertData() : AdvertData =
    AdvertData(id, AdvertData.parseAdvertType(type), path)

/**
 * Copies the five category fields by position into Category, with no defaults.
 */
fun CategoryItem.toCategory() =
    Category(
        id, title, name, type, imagePath
    )

/**
 * Keeps only the sort key and category id of the carousel filter.
 */
fun CarouselFilterItem.toCarouselFilter(): CarouselFilter {
    return CarouselFilter(sortBy, catId)
}

/**
 * Flattens one auction response and its nested model, make, trim, price, seller, buyer and
 * showroom objects into an Auction. Positional arguments must follow Auction's constructor order,
 * also after the named favoriteBank, which must sit in its own slot. A missing currency symbol
 * gives "SAR", a missing startAt the current time, a null saleType SALES and a null
 * saleOfferBuyNowAvailable true. adminFeesPaid is true only for 1, so 0 or null give false. The
 * advanced inspection price is null when the category list is empty.
 */
fun AuctionItem.toAuction(): Auction = Auction(
    bodyType.orEmpty(),
    vehiclePrice?.currency?.symbol ?: "SAR",
    vehicleModel?.name.orEmpty(),
    vehicleModel?.id ?: 0,
    vehicleModel?.vehicleMake?.name.orEmpty(),
    vehicleModel?.vehicleMake?.id ?: 0,
    cityCode.orEmpty(),
    description.orEmpty(),
    startingPrice?.amount ?: 0.0,
    reservedPrice?.amount ?: 0.0,
    title.orEmpty(),
    isActive ?: false,
    lot ?: 0,
    specs.orEmpty(),
    createdAt,
    vehicleYear,
    highestBidPrice?.amount,
    highestBidPriceVat?.amount,
    vin.orEmpty(),
    id ?: 0,
    auctionVehicleTypeId ?: 0,
    mediaPhotos?.map { it.toMedia() },
    startAt ?: Date(),
    mileage ?: 0,
    updatedAt,
    vehicleColor.orEmpty(),
    horsepower ?: "0",
    minimumBidAmount?.amount ?: 0.0,
    vehicleCondition.orEmpty(),
    buyNowPrice?.amount ?: 0.0,
    mediaVideo?.toMedia(),
    endAt,
    endedAt,
    user_id ?: 0,
    vehicleTrim?.name.orEmpty(),
    vehicleTrim?.id ?: 0,
    totalBids ?: 0,
    vehicleTransmission.orEmpty(),
    insideColor.orEmpty(),
    seatsType.orEmpty(),
    fuelType.orEmpty(),
    cylinders.orEmpty(),
    doors.orEmpty(),
    vehicleInteriorCondition.orEmpty(),
    showroom?.coordinates?.lat,
    showroom?.coordinates?.long,
    showroom?.address,
    mediaInspectionReport?.url,
    userHighestBidPrice?.amount,
    userDeposit?.amount ?: 0.0,
    seller?.prices?.admissionFee?.amount,
    seller?.prices?.inspectionReportFee?.amount,

    //Vehicle model categories index always 0
    vehicleModel?.categories?.firstOrNull()?.inspectionAdvancedPrice?.amount,
    seller?.prices?.videoFee?.amount,
    seller?.prices?.deliveryFee?.amount,
    seller?.prices?.vat?.amount,
    seller?.prices?.total?.amount,
    buyer?.prices?.commission?.amount,
    favoriteBank = seller?.favouriteBank?.toBank(),
    state ?: "",
    showroom?.name ?: "",
    smallInfo = smallInfo ?: "",
    bigInfo = bigInfo ?: "",
    descriptionInfo = descriptionInfo ?: "",
    deliveryPrice = seller?.prices?.deliveryFee?.amount,
    buyNowOption = buyNowOption ?: false,
    vehiclePrice = vehiclePrice?.amount,
    vehicleIsLocked = vehicleIsLocked ?: false,
    auctionDeposit = depositAmount?.let { toViewEntity(it) },
    timeRemaining = timeRemaining?.let { toViewEntity(it) },
    sellerType = sellerType ?: "",
    virtualIban = user?.virtualIban,
    geoLocation = geoLocation,
    vehicleLocation = addOns?.delivery?.coordinates,
    analytics = analytics,
    adminFeesPaid = adminFeesPaid == 1,
    buyerId = buyerId,
    fees = fees?.toAuctionFees(),
    saleType = saleType?.let { it.getAuctionToggleTypeFromId() } ?: AuctionToggleType.SALES,
    saleOfferBuyNowAvailable = saleOfferBuyNowAvailable ?: true,
    saleOffer = saleOffer?.toSaleOffer(),
    country = country?.toCountryItem(),
    inspectionReportBuy = inspectionReportBuy,
    isFavourite = isFavourite,
    countryName = countryName,
    countryId = countryId,
    regionId = regionId,
    regionName = regionName,
    cityId = cityId,
    cityName = cityName,
    featured = featured,
    business = business,
    addOns = addOns,
    requestedBasicInpsectionReport = requestedBasicInpsectionReport,
    liveAuctionLotDetail = liveAuctionLotDetail?.toLiveAuctionLotDetail(),
    buyer = buyer?.toBuyer(),
    seller = seller?.toSeller()
)

/**
 * Builds a Buyer with a fixed 0 first and null last; only the prices come from the response,
 * through toBuyerPrices, and stay null when the response has none.
 */
fun FinalizeAuctionResponse.Buyer.toBuyer(): Buyer = Buyer(
    0,
    prices?.toBuyerPrices(),
    null
)

/**
 * Reads the amount of each buyer price, using 0.0 for any missing price or amount, so a null
 * deposit gives 0.0 rather than null.
 */
fun FinalizeAuctionResponse.Buyer.Prices.toBuyerPrices(): BuyerPrices = BuyerPrices(
    deliveryFee?.amount ?: 0.0,
    total?.amount ?: 0.0,
    initialPrice?.amount ?: 0.0,
    vehiclePrice?.amount ?: 0.0,
    deposit?.amount ?: 0.0,
    commission?.amount ?: 0.0,
    commissionWithVat?.amount ?: 0.0,
    vat?.amount ?: 0.0,
)

/**
 * Copies the seller's identity and bank fields unchanged and converts prices with toSellerPrices.
 * Because prices is read without a null check, the response type must give it as non-null.
 */
fun SellerItem.toSeller(): Seller = Seller(
    type,
    saudiId,
    companyVatNo,
    commercialRegistration,
    iban,
    favouriteBankId,
    prices.toSellerPrices()
)

/**
 * Keeps five of the seller prices, each 0.0 when the price or its amount is missing; the
 * response's commissionFee fills the commission field.
 */
fun Prices.toSellerPrices(): SellerPrices = SellerPrices(
    deliveryFee?.amount ?: 0.0,
    total?.amount ?: 0.0,
    commission = commissionFee?.amount ?: 0.0,
    sellerAuctionFeeWithVat = sellerAuctionFeeWithVat?.amount ?: 0.0,
    vat = vat?.amount ?: 0.0
)

/**
 * Copies the seven country fields by position into CountryEntity without defaults.
 */
fun CountryData.toCountry() = CountryEntity(
    id,
    name,
    countryCode,
    countryCode2, phonecode, currencyCode, flagImagesUrl
)

/**
 * Copies the state fields by position into StateEntity without defaults.
 */
fun StateData.toState() =
    StateEntity(
        id, name, code, countryId
    )

/**
 * Same positional copy for cities, into CityEntity.
 */
fun CityData.toCity() =
    CityEntity(
        id, name, code, countryId
    )

/**
 * Keeps only the down payment from the fee item.
 */
fun AuctionFeesItem.toAuctionFees(): AuctionFees = AuctionFees(
    downPayment
)

/**
 * Converts the sale-type fee with toPrice and the user's offer with toMyOffer, each null when
 * absent; canAcceptOffers and the paid time pass through.
 */
fun SaleOfferResponse.toSaleOffer(): SaleOffer = SaleOffer(
    canAcceptOffers,
    saleTypeFee?.toPrice(),
    saleTypePaidAt,
    offer?.toMyOffer()
)

/**
 * The bid history goes through toBidList, the user's latest bid through toBidItem and the winner
 * through toWinnerDetail, each left null when absent. The three bid increments and the video start
 * second are copied as received.
 */
fun LiveAuctionLotDetailResponse.toLiveAuctionLotDetail(): LiveAuctionLotDetail = LiveAuctionLotDetail(
    state,
    startAt,
    endAt,
    liveAuctionLot,
    bids?.toBidList(),
    yourLatestBid?.toBidItem(),
    winningBidDetail?.toWinnerDetail(),
    bidIncrementOne,
    bidIncrementTwo,
    bidIncrementThree,
    lotVideoStartSecond
)

/**
 * Builds LiveBidsData for each bid with the same field mapping as toBidItem, including the price
 * through toPriceView.
 */
fun List<LiveBidsResponse>.toBidList(): List<LiveBidsData> = map {
    LiveBidsData(
        it.id,
        it.userId,
        it.liveAuctionId,
        it.auctionVehicleId,
        it.auctionedPrice?.toPriceView(),
        it.bidderNumber
    )
}

/**
 * Maps a single bid; the auctioned price keeps its currency through toPriceView and is null when
 * the bid has no price.
 */
fun LiveBidsResponse.toBidItem(): LiveBidsData = LiveBidsData(
    id,
    userId,
    liveAuctionId,
    auctionVehicleId,
    auctionedPrice?.toPriceView(),
    bidderNumber
)

/**
 * Unlike a bid, the winning price is kept as a bare amount, 0.0 when missing, with its currency
 * dropped; the winner's user is mapped through User.toViewEntity and may be null.
 */
fun WinningBidResponse.toWinnerDetail(): WinningBidData = WinningBidData(
    id,
    userId,
    liveAuctionId,
    auctionVehicleId,
    auctionedPrice?.amount ?: 0.0,
    bidderNumber,
    isCurrentUserWon,
    user?.toViewEntity()
)

/**
 * Keeps only the flag image URL, empty when missing.
 */
fun CountryItemResponse.toCountryItem() = CountryItem(
    flagImagesUrl.orEmpty()
)

/**
 * A null bank item gives a null Bank. For a present item, a missing beneficiary name or IBAN is
 * replaced with a fixed literal value and a missing name becomes empty. The id must be present.
 */
fun BankItem?.toBank(): Bank? = this?.let {
    Bank(
        beneficiaryName = it.beneficiaryName ?: "Example Auctions",
        name = it.name.orEmpty(),
        id = it.id!!,
        iban = it.iban ?: "TR123123123"
    )
}

/**
 * A null response gives null. Otherwise each fee is the amount of the matching seller price, null
 * when that price or amount is missing, and the currency is reported by its code.
 */
fun PriceBreakDownResponse?.toPriceBreakDownItem(): PriceBreakDown? = this?.run {
    PriceBreakDown(
        admissionFee = this.seller.prices?.admissionFee?.amount,
        inspectionFee = this.seller.prices?.inspectionReportFee?.amount,
        videoFee = this.seller.prices?.videoFee?.amount,
        deliveryFee = this.seller.prices?.deliveryFee?.amount,
        vatFee = this.seller.prices?.vat?.amount,
        totalFee = this.seller.prices?.total?.amount,
        currency = this.currency?.code
    )
}

/**
 * Fills every missing media field with a default: 0 for numbers, an empty string for text, photo
 * type "other" and no watermark. isVideo comes from the MIME type prefix, so "video/mp4" gives
 * true, "image/jpeg" gives false, and a missing type also gives false.
 */
fun MediaItem.toMedia(): Media {
    return Media(
        createdAt = createdAt.orEmpty(),
        size = size ?: 0,
        id = id ?: 0,
        mimeType = mimeType.orEmpty(),
        signedUrl = signedUrl.orEmpty(),
        orderColumn = orderColumn ?: 0,
        url = url.orEmpty(),
        updatedAt = updatedAt.orEmpty(),
        isVideo = mimeType?.startsWith("video") ?: false,
        customProperties = MediaCustomProps(
            customProperties?.photoType ?: "other",
            customProperties?.hasWatermark ?: false
        )
    )
}

/**
 * Turns each watchlist id and auction count into strings, with "0" for a missing id and the format
 * extension on 0 for a missing count. A missing name or description becomes empty. Null photos are
 * dropped before toMedia, and a missing photo list gives an empty list.
 */
fun List<WatchListItem>.toWatchlist(): List<Watchlists> {
    return this.map {
        Watchlists(
            it.id?.toString() ?: "0",
            it.name ?: "",
            it.description.orEmpty(),
            it.countAuctions?.toString() ?: 0.format(),
            it.photos?.filterNotNull()?.map { image ->
                image.toMedia()
            } ?: emptyList(),
            watchlistFilters = it.filters
        )
    }
}

/**
 * Maps brands one by one through the private toBrand.
 */
fun List<BrandItem>.toBrandViewEntity(): List<Brand> = this.map {
    it.toBrand()
}

/**
 * Replaces missing text fields with empty strings and a missing id with 0, widening the id to
 * Long; the two background colours pass through and may be null.
 */
private fun BrandItem.toBrand(): Brand {
    return Brand(
        createdAt = createdAt ?: "",
        name = name ?: "",
        id = id?.toLong() ?: 0,
        logo = logo ?: "",
        logoDarkMode = logoDarkMode ?: "",
        logoColor = logoColor ?: "",
        darkModeBackgroundColor = darkModeBackgroundColor,
        lightModeBackgroundColor = lightModeBackgroundColor,
        updatedAt = updatedAt ?: "",
    )
}

/**
 * Builds the filter set from the response lists through toFilter. Vehicle makes are built
 * directly, with the id turned into a string and the name required to be present. Seller types do
 * not come from the response; the caller supplies them. A missing distances list gives an empty
 * list of radius options, not null.
 */
fun FilterResponse.toFilters(sellerType: List<Filter>): Filters = Filters(
    years = this.years.toFilter(),
    bodyTypes = this.bodyTypes.toFilter(),
    mileages = this.mileages.toFilter(),
    colors = this.colors.toFilter(),
    conditions = this.conditions.toFilter(),
    transmissions = this.transmissions.toFilter(),
    vehicleMakes = this.vehicleMakes.map { make ->
        com.dalrolio.eauction.domain.entities.Filter(
            make.id.toString(),
            make.name!!
        )
    },
    fuelTypes = fuelTypes.toFilter(),
    doors = doors.toFilter(),
    cylinders = cylinders.toFilter(),
    notificationTypes = notificationTypes.toFilter(),
    seats = seats.toFilter(),
    banks = banks.toFilter(),
    sellerTypes = sellerType,
    radiusOptions = this.distances?.toFilter() ?: emptyList()
)

/**
 * Keeps each item's id and name, in the same order as the input.
 */
fun List<FilterItem>.toFilter() = this.map {
    com.dalrolio.eauction.domain.entities.Filter(
        it.id,
        it.name
    )
}

/**
 * A missing amount becomes 0.0, and the currency is converted by the imported Currency companion
 * toViewEntity.
 */
fun Price.toPrice() = PriceViewEntity(
    amount ?: 0.0,
    toViewEntity(currency)
)

/**
 * Uses the same amount default and currency mapping as toPrice but builds a PriceView, the type
 * that the bid, highest-bid and past-auction mappers here use.
 */
fun Price.toPriceView(): PriceView = PriceView(
    amount ?: 0.0,
    toViewEntity(currency)
)

/**
 * Keeps only the auction fee price, converted by toPrice.
 */
fun LimitsItem.toLimits(): Limits = Limits(
    auctionFeePrice.toPrice()
)

/**
 * Copies the wallet's minimum and maximum amounts unchanged.
 */
fun WalletItem.toWallet() = WalletItemEntity(
    minimum_amount, maximum_amount
)

/**
 * The full package name separates the network Fees receiver from the imported domain Fees.
 * Commission and VAT figures are copied as they are. pricePerKm is converted without a null check,
 * while the video, admission and auction fee prices stay null when absent.
 */
fun com.dalrolio.eauction.data.network.response.Fees.toFees(): Fees = Fees(
    buyerCommissionIndividual,
    buyerCommissionCompanyWithVat,
    buyerCommissionCompanyWithoutVat,
    vat,
    pricePerKm.toPrice(),
    video?.toPrice(),
    admission?.toPrice(),
    auctionFeePrice?.toPrice()
)

/**
 * Converts all three inspection price tiers with toPrice, reading each without a null check.
 */
fun VehicleCategoryItem.toVehicleCategory() = VehicleCategory(
    id, name, inspectionInitialPrice.toPrice(),
    inspectionBasicPrice.toPrice(),
    inspectionAdvancedPrice.toPrice()
)

/**
 * Copies the route cities and capacity unchanged and converts the price with toPrice.
 */
fun DeliveryRate.toDeliveryMethod() = DeliveryMethod(
    fromCityId, toCityId, fromCityName, toCityName, capacity, price.toPrice()
)

/**
 * Works on a nullable receiver: a null label item still gives a VehicleLabel, with null section
 * and key.
 */
fun FinalizeAuctionResponse.Buyer.VehicleLabelItem?.toVehicleLabel() = VehicleLabel(
    this?.section,
    this?.key
)

/**
 * A null response gives null. The payment state is PENDING only when state equals "pending"
 * ignoring case, so "PENDING" counts as pending while any other value, or null, counts as
 * COMPLETED. Missing amounts give 0.0, a missing id gives 0 and a missing currency code gives an
 * empty string.
 */
fun InspectionReportPriceBreakdownResponse?.toInspectionReportPriceBreakdown(): InspectionReportPriceBreakdown? = this?.run {
    InspectionReportPriceBreakdown(
        id = id ?: 0,
        total = totalAmount?.amount ?: 0.0,
        vat = vatAmount?.amount ?: 0.0,
        initial = originalAmount?.amount ?: 0.0,
        state = if (state?.lowercase() == "pending") AdvancedInspectionReportPaymentState.PENDING else AdvancedInspectionReportPaymentState.COMPLETED,
        currency = currencyCode ?: "",
        virtualIban = user?.virtualIban
    )
}

/**
 * Uses the same case-insensitive "pending" rule as toInspectionReportPriceBreakdown. The linked
 * vehicle goes through toAuction and the report file through toAdvancedReport, both null when
 * absent, and missing amounts give 0.0.
 */
fun AdvancedInspectionReportResponse.toAdvancedInspectionReport() : AdvancedInspectionReport = AdvancedInspectionReport(
    id,
    advancedReport?.toAdvancedReport(),
    auctionVehicle?.toAuction(),
    currencyCode,
    if (state?.lowercase() == "pending") AdvancedInspectionReportPaymentState.PENDING else AdvancedInspectionReportPaymentState.COMPLETED,
    originalAmount?.amount ?: 0.0,
    vatAmount?.amount ?: 0.0,
    totalAmount?.amount ?: 0.0,
    user?.virtualIban

)

/**
 * Copies the report file fields by position without defaults.
 */
fun AdvancedReportItem.toAdvancedReport(): AdvancedReport = AdvancedReport(
    id, fileName, mimeType, size, orderColumn, createdAt, updatedAt, url
)

/**
 * Each price becomes its amount, or 0.0 when missing, in the order PreviewPriceBreakDown expects;
 * the currency code is passed as is.
 */
fun PreviewBuyNowResponse.toPreviewPriceBreakDown(): PreviewPriceBreakDown = PreviewPriceBreakDown(
    originalVehiclePrice?.amount ?: 0.0,
    vehiclePrice?.amount ?: 0.0,
    commission?.amount ?: 0.0,
    vatCommission?.amount ?: 0.0,
    commissionWithVat?.amount ?: 0.0,
    vat?.amount ?: 0.0,
    deposit?.amount ?: 0.0,
    deliveryFee?.amount ?: 0.0,
    totalPrice?.amount ?: 0.0,
    currencyCode
)

/**
 * Builds a new SavedCard with the same seven fields for each element; input and output share the
 * same type.
 */
fun List<SavedCard>.toSavedCards() = this.map {
    SavedCard(
        it.id, it.userId, it.expiryDate, it.nameOnCard, it.cardNumber, it.scheme, it.brand
    )
}

/**
 * Copies the message fields and attaches sendId, which comes from the caller and not from the
 * response.
 */
fun ChatMessageResponseItem.toSendMessageResponse(sendId: String?): ChatMessage {
    return ChatMessage(
        chatInboxId = chatInboxId,
        createdAt = createdAt,
        id = id,
        message = message,
        updatedAt = updatedAt,
        userId = userId,
        latitude = latitude,
        longitude = longitude,
        type = type,
        sendId = sendId
    )
}

/**
 * Passes an empty string as sendId for every message in the list.
 */
fun List<ChatMessageResponseItem>.toMessageListResponse(): List<ChatMessage> = this.map {
    it.toSendMessageResponse("")
}

/**
 * Maps a chat thread: the linked vehicle goes through toAuction, users through toChatUser and
 * messages through the database toEntity, each null when missing. A missing unread count becomes
 * 0.
 */
fun ChatInitResponse.toChatInitItem(): ChatInitItem = ChatInitItem(
    id = id,
    user_id = user_id,
    updatedAt = updatedAt,
    createdAt = createdAt,
    auctionVehicle = auctionVehicle?.toAuction(),
    users = users?.map { it.toChatUser() },
    messages = messages?.map { it.toEntity() },
    unread_messages = unread_messages ?: 0,
    supportChat = supportChat,
    supportChatClosed = supportChatClosed,
    supportChatClosedAt = supportChatClosedAt,
    title = title,
    user = user
)

/**
 * A missing id becomes 0 and missing names and email become empty; supportChatAgent passes
 * through.
 */
fun ChatUserItem.toChatUser(): ChatUser = ChatUser(
    id = id ?: 0,
    email = email.orEmpty(),
    firstName = firstName.orEmpty(),
    middleName = middleName.orEmpty(),
    lastName = lastName.orEmpty(),
    supportChatAgent = supportChatAgent
)

/**
 * Maps each thread through toChatInitItem.
 */
fun List<ChatInitResponse>.toChatInitItemList(): List<ChatInitItem> = this.map {
    it.toChatInitItem()
}

/**
 * Wraps only the total count of unread chats.
 */
fun UnreadMessageCountResponse.toUnreadMessagesCount(): UnreadMessageCount = UnreadMessageCount(totalUnreadChats)

/**
 * Wraps only the unread notification count.
 */
fun UnreadNotificationCountResponse.toUnreadNotificationsCount(): UnreadNotificationsCount = UnreadNotificationsCount(unreadCount)

/**
 * Fills the fields by position. A missing id becomes 0, a missing name becomes the literal "name",
 * and two slots are given null; the other fields pass through.
 */
fun VehicleMakeItem.toVehicleMake(): VehicleMake = VehicleMake(
    id ?: 0,
    name ?: "name",
    null,
    createdAt,
    logo,
    logoColor,
    enabled,
    updatedAt,
    null,
    logoDarkMode,
    darkModeBackgroundColor,
    lightModeBackgroundColor
)

/**
 * Maps each refund through toRefund.
 */
fun List<RefundItemResponse>.toRefundList(): List<RefundItemVO> = this.map {
    it.toRefund()
}

/**
 * Copies the refund fields by position and converts the amount with toPrice.
 */
fun RefundItemResponse.toRefund(): RefundItemVO = RefundItemVO(
    id, userId, despositId, amount.toPrice(), state,
    processingAt, completedAt, iban, name, mobile, createdAt, updatedAt
)

/**
 * Turns each city into a Filter through toCity.
 */
fun List<CityItemResponse>.toCities(): List<Filter> = this.map {
    it.toCity()
}

/**
 * The id becomes a string so the city fits Filter's id and name pair.
 */
fun CityItemResponse.toCity(): Filter = Filter(this.id.toString(), this.name)

/**
 * Copies the city's fields by name into CityItem, the form that toRoom attaches to auction rooms.
 */
fun CityItemResponse.toCityItem(): CityItem = CityItem(
    countryCode = countryCode,
    createdAt = createdAt,
    id = id,
    latitude = latitude,
    longitude = longitude,
    name = name,
    updatedAt = updatedAt
)

/**
 * Maps each inspection city through toInspectionCity.
 */
fun List<InspectionCityItem>.toInspectionCityList() : List<InspectionCity> = this.map {
    it.toInspectionCity()
}

/**
 * Maps each inspection location through toInspectionLocation.
 */
fun List<InspectionLocationItem>.toInspectionLocationsList() : List<InspectionLocation> = this.map {
    it.toInspectionLocation()
}

/**
 * Copies the inspection city fields unchanged, coordinates included.
 */
fun InspectionCityItem.toInspectionCity() : InspectionCity = InspectionCity(
    id = id,
    coordinates = coordinates,
    name = name,
    countryCode = countryCode
)

/**
 * Missing coordinates, or either value inside them, become 0.0, so InspectionLocationCoordinates
 * always holds numbers.
 */
fun InspectionLocationItem.toInspectionLocation() : InspectionLocation = InspectionLocation(
    id = id,
    name = name,
    city = city,
    coordinates = InspectionLocationCoordinates(
        latitude = coordinates?.latitude ?: 0.0,
        longitude = coordinates?.longitude ?: 0.0
    )
)

/**
 * Maps each sales offer through toSaleOffer.
 */
fun List<SalesOfferItem>.toSaleOffers(): List<SalesOffer> = this.map {
    it.toSaleOffer()
}

/**
 * Maps each offer through toMyOffer.
 */
fun List<MyOfferItemResponse>.toMyOffers(): List<MyOffer> = this.map {
    it.toMyOffer()
}

/**
 * Keeps only the offer field.
 */
fun SalesOfferItem.toSaleOffer(): SalesOffer = SalesOffer(offer)

/**
 * Converts the amount with toPrice, the state through toMyOfferState and the user through
 * User.toViewEntity. The counter offer keeps only its amount, which is 0.0 if the amount is
 * missing and null if there is no counter offer.
 */
fun MyOfferItemResponse.toMyOffer(): MyOffer = MyOffer(
    id,
    amount.toPrice(),
    auctionVehicleId,
    counterOffer,
    state = state.toMyOfferState(),
    userId,
    createdAt,
    updatedAt,
    user.toViewEntity(),
    counterOfferAmount?.toPrice()?.amount

)

/**
 * Fills only name, email and id by name, using empty strings and 0 for missing values; the other
 * UserViewEntity fields take their constructor defaults.
 */
fun User.toViewEntity(): UserViewEntity = UserViewEntity(
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    middleName = middleName.orEmpty(),
    email = email.orEmpty(),
    userId = id ?: 0,
)

/**
 * Copies the flag's name, slug and active state.
 */
fun FeatureFlagItem.toFeatureFlag(): FeatureFlag = FeatureFlag(
    featureName,
    featureSlug,
    active
)

/**
 * Keeps only the sale offer id.
 */
fun OfferResponseItem.toOfferResponse(): OfferResponse = OfferResponse(auctionVehicleSaleOfferId)

/**
 * Converts the highest bid price with toPriceView, null when absent; the bid id and auction
 * activity pass through.
 */
fun HighestBidItem.toHighestResponse(): HighestBid = HighestBid(
    auctionedPrice?.toPriceView(),
    bidId,
    isAuctionActive
)

/**
 * Maps each item through the single-item toUpgradeStore.
 */
fun List<UpgradeStoreResponse>.toUpgradeStore(): List<UpgradeStore> = map {
    it.toUpgradeStore()
}

/**
 * Copies the upgrade fields by position and converts the amount with toPrice.
 */
fun UpgradeStoreResponse.toUpgradeStore(): UpgradeStore = UpgradeStore(
    id,
    auctionVehicleId,
    type,
    amount.toPrice(),
    quantity,
    paid,
    createdAt,
    updatedAt
)

/**
 * Builds an UpgradeStore with the same field mapping as toUpgradeStore.
 */
fun UpgradeStoreResponse.toUpgradePayment(): UpgradeStore = UpgradeStore(
    id,
    auctionVehicleId,
    type,
    amount.toPrice(),
    quantity,
    paid,
    createdAt,
    updatedAt
)

/**
 * Maps each plan through toSubscription.
 */
fun List<SubscriptionPlanResponse>.toSubscriptionList() : List<SubscriptionPlan> = this.map {
    it.toSubscription()
}

/**
 * Copies the plan fields by position in SubscriptionPlan's order and maps the active subscription
 * through toActive, null when there is none.
 */
fun SubscriptionPlanResponse.toSubscription() : SubscriptionPlan = SubscriptionPlan(
    id,
    title,
    description,
    type,
    noOfDays,
    basePrice,
    discount,
    price,
    currencyCode,
    userSubscriptionActive,
    userSubscriptionActive,
    userSubscriptionNextBillingCycle,
    nextSubscriptionStartAt,
    activeSubscription?.toActive()
)

/**
 * Copies the active subscription's id, plan id, dates and billing cycle.
 */
fun ActiveSubscription.toActive(): ActiveSubscriptionItem = ActiveSubscriptionItem(
    id, subscriptionPlanId, startAt, endAt, nextBillingCycle
)

/**
 * Maps each business through toBusiness.
 */
fun List<BusinessItem>.toListBusiness(): List<Business> = this.map {
    it.toBusiness()
}

/**
 * A missing id becomes 0 and the country goes through Country.toCountry, null when absent. The
 * logo list is mapped without a null check.
 */
fun BusinessItem.toBusiness(): Business = Business(
    id = id ?: 0,
    name = name,
    email = email,
    phoneNumber = phoneNumber,
    businessType = businessType,
    regNumber = regNumber,
    vatNumber = vatNumber,
    country = country?.toCountry(),
    auctionListingsCount = auctionListingsCount,
    saleListingsCount = saleListingsCount,
    coverImagePath = coverImagePath,
    active = active,
    featured = featured,
    businessLogo = businessLogo.toListBusinessLogo(),
    createdAt = createdAt,
    updatedAt = updatedAt
)

/**
 * The receiver type picks this overload: Country gives Countries here, while CountryData gives
 * CountryEntity.
 */
fun Country.toCountry(): Countries = Countries(
    name = name,
    countryCode = countryCode,
    countryCode2 = countryCode2,
    phonecode = phonecode,
    currencyCode = currencyCode,
    flagImagesUrl = flagImagesUrl
)

/**
 * Maps each logo through toBusinessLogo.
 */
fun List<BusinessLogo>.toListBusinessLogo(): List<BusinessLogos> = this.map {
    it.toBusinessLogo()
}

/**
 * Keeps the logo type and URL.
 */
fun BusinessLogo.toBusinessLogo(): BusinessLogos = BusinessLogos(
    type = type,
    url = url
)

/**
 * Maps each room through toRoom.
 */
fun List<AuctionRoomItem>.toRooms(): List<AuctionRoom> = this.map {
    it.toRoom()
}

/**
 * Maps each past room through toPastLiveAuctions.
 */
fun List<PastLiveAuctionRoomsResponse>.toPastLiveAuctionsList() : List<PastLiveAuctionRooms> = this.map {
    it.toPastLiveAuctions()
}

/**
 * Converts the total of winning bids with toPriceView, the room with toRoom and each lot with
 * toLotItem. The room is mapped without a null check, while lots and the total may be null.
 */
fun PastLiveAuctionRoomsResponse.toPastLiveAuctions() : PastLiveAuctionRooms = PastLiveAuctionRooms(
    auctionId = auctionId,
    totalDurationMinutes = totalDurationMinutes,
    totalLots = totalLots,
    totalWinningBids = totalWinningBids?.toPriceView(),
    liveAuction = liveAuction.toRoom(),
    lots = lots?.map { it.toLotItem() }
)

/**
 * Keeps the lot id and video start second and maps the winning bid through toWinnerDetail.
 */
fun PastLiveAuctionLotItem.toLotItem() : PastLiveAuctionLot = PastLiveAuctionLot(
    lotId = lotId,
    lotVideoStartSecond = lotVideoStartSecond,
    winningBid = winningBid?.toWinnerDetail()
)

/**
 * A missing registration fee gives 0.0. Lots go through toAuction, the city through toCityItem and
 * the live stream through toLiveAuctionLiveStream, each null when absent; the other fields pass
 * through.
 */
fun AuctionRoomItem.toRoom(): AuctionRoom = AuctionRoom(
    id = id,
    title = title,
    description = description,
    startAt = startAt,
    isActive = isActive,
    isFinished = isFinished,
    isUserRegistered = isUserRegistered,
    registrationFee = registrationFee?.amount ?: 0.0,
    currencyCode = currencyCode,
    state = state,
    url = url,
    path = path,
    venue = venue,
    lotData = lotData?.map { it.toAuction() },
    lotTabs = lotTabs,
    city = city?.toCityItem(),
    liveAuctionLiveStream = liveAuctionLiveStream?.toLiveAuctionLiveStream()
)

/**
 * Copies the stream settings by name and maps each stream entry through toStream; a null stream
 * list stays null.
 */
fun LiveAuctionLiveStreamItem.toLiveAuctionLiveStream() : LiveAuctionLiveStream = LiveAuctionLiveStream(
    accountId = accountId,
    addedOn = addedOn,
    enableThumbnails = enableThumbnails,
    createdAt = createdAt,
    endpoint = endpoint,
    id = id,
    isActive = isActive,
    key = key,
    label = label,
    liveAuctionId = liveAuctionId,
    multisource = multisource,
    record = record,
    streams = streams?.map { it.toStream() },
    subscribeRequiresAuth = subscribeRequiresAuth,
    token = token,
    tokenId = tokenId,
    updatedAt = updatedAt
)

/**
 * Keeps the regex flag and the stream name.
 */
fun StreamItem.toStream() : Stream = Stream(
    isRegex,
    streamName
)

/**
 * Maps the registered room through toRoom, null when absent, and copies the bidder number and
 * attendee count.
 */
fun RegisterAuctionResponse.toRegisterAuction(): RegisterAuction = RegisterAuction(
    liveAuction = liveAuction?.toRoom(),
    bidderNumber = bidderNumber,
    attendeesQuantity = attendeesQuantity
)
