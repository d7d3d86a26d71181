/*
 * Sends the app's analytics to the MoEngage SDK from one shared object. initialise keeps the
 * Application in a weak reference and builds and registers the SDK's default instance. Every other
 * method reads that reference through the context getter, so initialise has to run before any of
 * them. Each event method builds a Properties object from its arguments under Params keys, takes
 * its name from an Events key passed through printEvents (which returns it unchanged), and hands
 * both to MoEAnalyticsHelper.trackEvent. The four product events start from getProductProperties
 * and add their own attributes, while status, unique id and logout calls go straight to the SDK
 * helpers.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe

import android.app.Application
import android.content.Context
import android.location.Location
import com.moengage.core.DataCenter
import com.moengage.core.MoECoreHelper
import com.moengage.core.MoEngage
import com.moengage.core.Properties
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AppStatus
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.analytics.moe.Events.*
import com.dalrolio.eauction.presentation.ui.analytics.moe.Params.*
import java.lang.ref.WeakReference
import java.util.Date

/**
 * A Kotlin object, so one contextRef is shared by every caller, and calls from anywhere after
 * initialise use the same stored Application.
 */
object MoeAnalyticsUtil {

    /**
     * Set only by initialise and null until then; the WeakReference means this object does not
     * itself keep the Context reachable.
     */
    private var contextRef: WeakReference<Context>? = null
    /**
     * Every method below reads this, and the !! throws NullPointerException if initialise has not
     * run yet or the referent has been collected, so a call made too early fails instead of being
     * dropped quietly.
     */
    private val context get() = contextRef?.get()!!
    val TAG = MoeAnalyticsUtil::class.java.simpleName

    /***
     * Initialise Moe Engage SDK
     */
    fun initialise(app: Application) {
        // Stored first so that context resolves for MoeAttributesUtil and for any log call made
        // once initialise returns.
        contextRef = WeakReference(app)
        // MoeAttributesUtil receives the same Application before the SDK instance is built.
        MoeAttributesUtil.init(context = app)
        // Builds the SDK configuration for this app id and data center, with log settings and both
        // notification icons set to the launcher foreground drawable, then registers it through
        // also; the helper calls below take no app id, so they go through this default instance.
        MoEngage.Builder(app, "YOUR_MOENGAGE_APP_ID", DataCenter.DATA_CENTER_2)
            .configureLogs(
                LogConfig(
                    5,
                    false
                )
            )
            .configureNotificationMetaData(
                NotificationConfig(
                    R.drawable.ic_launcher_foreground,
                    R.drawable.ic_launcher_foreground
                )
            )
            .build()
            .also { MoEngage.initialiseDefaultInstance(it) }
    }

    /***
     * Set status to INSTALL
     */
    fun logInstall() {
        // The caller chooses between this and logUpdate; each only sets the app status and sends
        // no Properties.
        MoEAnalyticsHelper.setAppStatus(context = context, status = AppStatus.INSTALL)
    }

    /***
     * Set status to UPDATE
     */
    fun logUpdate() {
        // Counterpart of logInstall that reports AppStatus.UPDATE instead of INSTALL, with the
        // same need for initialise to have run.
        MoEAnalyticsHelper.setAppStatus(context = context, status = AppStatus.UPDATE)
    }

    /***
     * Set unique id
     */
    fun logUniqueId(UNIQUE_ID: String) {
        // UNIQUE_ID is passed through as given, with no trimming and no check for an empty string.
        MoEAnalyticsHelper.setUniqueId(context = context, uniqueId = UNIQUE_ID)
    }

    /***
     * logout user
     */
    fun logoutUser() {
        // Hands logout to the core helper; nothing in this object is cleared, so contextRef stays
        // set and later log calls still work.
        MoECoreHelper.logoutUser(context = context)
    }

    /**
     * Common attribute set for Buy_Now, Make an offer, Product_Share and Bid_Now; each caller
     * chains its own extra attributes onto the returned object before tracking.
     */
    private fun getProductProperties(
        categoryId: String,
        categoryName: String,
        productId: String,
        productName: String
    ): Properties {
        return Properties()
            .addAttribute(key = CATEGORY_NAME.key, value = categoryName)
            .addAttribute(key = CATEGORY_ID.key, value = categoryId)
            .addAttribute(key = PRODUCT_ID.key, value = productId)
            .addAttribute(key = PRODUCT_NAME.key, value = productName)
    }

    /***
     * Category_Clicked event
     */
    fun logCategoryClickedEvent(categoryId: String, categoryName: String) {
        // Example: categoryId "12" and categoryName "Cars" produce a Category_Clicked event
        // carrying exactly those two attributes.
        val properties = Properties()
            .addAttribute(key = CATEGORY_ID.key, value = categoryId)
            .addAttribute(key = CATEGORY_NAME.key, value = categoryName)
        // Because printEvents returns the key unchanged, the tracked name is exactly
        // CATEGORY_CLICKED.key; every log method below follows the same pattern.
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = CATEGORY_CLICKED.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Product_Viewed event
     */
    fun logProductViewedEvent(
        productId: String,
        productName: String,
        price: Double?,
        prodYear: String?,
        categoryId: String
    ) {
        // price and prodYear may be null and are passed to addAttribute as they are, with no
        // default substituted here.
        val properties = Properties()
            .addAttribute(key = CATEGORY_ID.key, value = categoryId)
            .addAttribute(key = PRODUCT_ID.key, value = productId)
            .addAttribute(key = PRODUCT_NAME.key, value = productName)
            .addAttribute(key = PRICE.key, value = price)
            .addAttribute(key = PRODUCT_YEAR.key, value = prodYear)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = PRODUCT_VIEWED.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Search event
     */
    fun logSearchEvent(categoryId: String, categoryName: String, searchCategory: String) {
        // searchCategory is a separate value from categoryName, and each is sent under its own
        // Params key.
        val properties = Properties()
            .addAttribute(key = CATEGORY_ID.key, value = categoryId)
            .addAttribute(key = CATEGORY_NAME.key, value = categoryName)
            .addAttribute(key = SEARCH_CATEGORY.key, value = searchCategory)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = SEARCH.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Sign Up event
     */
    fun logSignUpEvent(
        firstName: String?,
        middleName: String?,
        lastName: String?,
        email: String?,
        gender: String?,
        dob: Date?,
        mobileNumber: String?,
        address: String?,
        city: String?,
        region: String?,
        occupation: String?
    ) {
        // All eleven profile fields are nullable and are added unconditionally in this order; dob
        // goes in as a Date object, not as a formatted string.
        val properties = Properties()
            .addAttribute(key = FIRST_NAME.key, value = firstName)
            .addAttribute(key = MIDDLE_NAME.key, value = middleName)
            .addAttribute(key = LAST_NAME.key, value = lastName)
            .addAttribute(key = GENDER.key, value = gender)
            .addAttribute(key = DOB.key, value = dob)
            .addAttribute(key = EMAIL.key, value = email)
            .addAttribute(key = MOBILE_NUMBER.key, value = mobileNumber)
            .addAttribute(key = ADDRESS.key, value = address)
            .addAttribute(key = CITY.key, value = city)
            .addAttribute(key = REGION.key, value = region)
            .addAttribute(key = OCCUPATION.key, value = occupation)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = SIGN_UP.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * SignUp error event
     */
    fun logSignUpError(errorMsg: String?) {
        // errorMsg is attached under ERROR_MESSAGE even when it is null, and the event name
        // SignUp_Failure comes from SIGNUP_ERROR.
        val properties = Properties()
            .addAttribute(key = ERROR_MESSAGE.key, value = errorMsg)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = SIGNUP_ERROR.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Login event
     */
    fun logLoginEvent(email: String) {
        // Only the email is attached, and here it is non-null, unlike the sign-up fields.
        val properties = Properties()
            .addAttribute(key = EMAIL.key, value = email)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = LOGIN.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Login Error event
     */
    fun logLoginError(errorMsg: String?) {
        // Same shape as logSignUpError; only the event key differs (Login_Failure).
        val properties = Properties()
            .addAttribute(key = ERROR_MESSAGE.key, value = errorMsg)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = LOGIN_ERROR.key.printEvents(properties = properties),
            properties = properties
        )
    }



    /***
     * Buy_Now event
     */
    fun logBuyNowEvent(
        categoryId: String,
        categoryName: String,
        productId: String,
        productName: String,
        prodPrice: Double?,
        prodLocation: Location? = null
    ) {
        // Starts from the four shared product attributes and adds price and location; prodLocation
        // defaults to null, so callers may leave it out.
        val properties: Properties = getProductProperties(
            categoryId = categoryId,
            categoryName = categoryName,
            productId = productId,
            productName = productName
        )
            .addAttribute(key = PRODUCT_PRICE.key, value = prodPrice)
            .addAttribute(key = PRODUCT_LOCATION.key, value = prodLocation)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = BUY_NOW.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Make an offer event
     */
    fun logMakeOfferEvent(
        categoryId: String,
        categoryName: String,
        productId: String,
        productName: String,
        prodPrice: Double?,
        prodLocation: Location? = null,
        offerMade: Double?
    ) {
        // Same as logBuyNowEvent plus OFFER_MADE; because the defaulted prodLocation comes before
        // offerMade, a caller that skips it must pass offerMade by name.
        val properties: Properties = getProductProperties(
            categoryId = categoryId,
            categoryName = categoryName,
            productId = productId,
            productName = productName
        )
            .addAttribute(key = PRODUCT_PRICE.key, value = prodPrice)
            .addAttribute(key = PRODUCT_LOCATION.key, value = prodLocation)
            .addAttribute(key = OFFER_MADE.key, value = offerMade)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = MAKE_AN_OFFER.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * TopUp_Button_Clicked event
     */
    fun logTopUpButtonClickedEvent(isButtonClicked: Boolean) {
        // isButtonClicked is sent as a Boolean attribute, and the event fires whatever its value
        // is.
        val properties = Properties()
            .addAttribute(key = IS_BUTTON_CLICKED.key, value = isButtonClicked)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = TOPUP_BUTTON_CLICKED.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Wallet_Top_Up event
     */
    fun logWalletTopUpEvent(amount: Double?, paymentId: String?) {
        // amount and paymentId are nullable and are attached as they are.
        val properties = Properties()
            .addAttribute(key = AMOUNT.key, value = amount)
            .addAttribute(key = PAYMENT_ID.key, value = paymentId)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = WALLET_TOP_UP.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Top_up_Succesfull event
     */
    fun logTopUpSuccessfulEvent(success: Boolean) {
        // Single SUCCESS flag; a false value still sends a Top_up_Succesfull event, so the outcome
        // is carried by the flag, not by the event name.
        val properties = Properties().addAttribute(key = SUCCESS.key, value = success)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = TOP_UP_SUCCESFULL.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Wallet_Withdraw event
     */
    fun logWalletWithdrawEvent(
        amount: Double,
        iban: String,
        accountHolder: String,
        phoneNumber: String
    ) {
        // phoneNumber goes under MOBILE_PHONE_NUMBER, a different key from the MOBILE_NUMBER used
        // at sign-up.
        val properties = Properties()
            .addAttribute(key = AMOUNT.key, value = amount)
            .addAttribute(key = IBAN.key, value = iban)
            .addAttribute(key = ACCOUNT_HOLDER_NAME.key, value = accountHolder)
            .addAttribute(key = MOBILE_PHONE_NUMBER.key, value = phoneNumber)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = WALLET_WITHDRAW.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Withdrawal Successful event
     */
    fun logWithdrawSuccessfulEvent(success: Boolean) {
        // Params and Events both define WITHDRWAL_SUCCESSFUL and both are star-imported, so the
        // enum must be qualified here and in the event name below, or the reference is ambiguous.
        val properties = Properties()
            .addAttribute(key = Params.WITHDRWAL_SUCCESSFUL.key, value = success)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = Events.WITHDRWAL_SUCCESSFUL.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Product Share event
     */
    fun logProductShareEvent(
        categoryId: String,
        categoryName: String,
        productId: String,
        productName: String,
        prodPrice: Double?,
        prodLocation: Location? = null,
        medium: String? = null
    ) {
        // Adds the share medium on top of product price and location; medium and prodLocation both
        // default to null.
        val properties: Properties = getProductProperties(
            categoryId = categoryId,
            categoryName = categoryName,
            productId = productId,
            productName = productName
        )
            .addAttribute(key = PRODUCT_PRICE.key, value = prodPrice)
            .addAttribute(key = PRODUCT_LOCATION.key, value = prodLocation)
            .addAttribute(key = MEDIUM.key, value = medium)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = PRODUCT_SHARE.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Bid_Now event
     */
    fun logBidNowEvent(
        categoryId: String,
        categoryName: String,
        productId: String,
        productName: String,
        bidPrice: Double?
    ) {
        // Unlike the other product events, this adds no price or location, only the bid under
        // BID_VALUE.
        val properties: Properties = getProductProperties(
            categoryId = categoryId,
            categoryName = categoryName,
            productId = productId,
            productName = productName
        )
            .addAttribute(key = BID_VALUE.key, value = bidPrice)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = BID_NOW.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Request Item event
     */
    fun logRequestItemEvent(isButtonClicked: Boolean) {
        // Reuses IS_BUTTON_CLICKED, the same attribute key as the top-up button event, but under
        // the Request_item event name.
        val properties = Properties()
            .addAttribute(key = IS_BUTTON_CLICKED.key, value = isButtonClicked)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = REQUEST_ITEM.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Request Item category
     */
    fun logRequestItemCategoryEvent(categoryId: String, categoryName: String?) {
        // categoryName may be null here, while categoryId is required.
        val properties = Properties()
            .addAttribute(key = CATEGORY_NAME.key, value = categoryName)
            .addAttribute(key = CATEGORY_ID.key, value = categoryId)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = REQUEST_ITEM_CATEGORY.key.printEvents(properties = properties),
            properties = properties
        )
    }

    /***
     * Request Item photos event
     */
    fun logRequestItemPhotosEvent(isUploaded: Boolean) {
        // PHOTOS_UPLOADED holds whether photos were uploaded, and the event is sent either way.
        val properties = Properties()
            .addAttribute(key = PHOTOS_UPLOADED.key, value = isUploaded)
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = REQUEST_ITEM_PHOTOS.key.printEvents(properties = properties),
            properties = properties
        )
    }


    /***
     * Request submitted event
     */
    fun logRequestSubmittedEvent() {
        // Empty Properties, so this event is tracked by its name alone.
        val properties = Properties()
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = REQUEST_SUBMITTED.key.printEvents(properties = properties),
            properties = properties
        )
    }



    /***
     * Request Item Details event
     */
    fun logRequestItemDetails(itemDetails: Map<FilterType, Filter>) {
        val properties = Properties()
        // Each map entry becomes one attribute, keyed by the FilterType's key with the Filter's
        // name as its value. The value returned by addAttribute is ignored, so this relies on it
        // adding to properties itself. An empty map sends the event with no attributes.
        itemDetails.forEach { (key, value) ->
            properties.addAttribute(key = key.key, value = value.name)
        }
        MoEAnalyticsHelper.trackEvent(
            context = context,
            eventName = REQUEST_ITEM_DETAILS.key.printEvents(properties = properties),
            properties = properties
        )
    }



}
