/*
 * Pushes a user's profile fields to the MoEngage SDK as user attributes. init stores a weak
 * reference to a Context, and every log method reads it through the private context getter, so
 * init must run first. Each log method does nothing when its argument is null. Standard fields use
 * dedicated setters, and the rest go through setUserAttribute keyed by an Attributes entry.
 * logUserAttributes sets the unique id first, then passes each field of a UserViewEntity to its
 * own log method.
 */
package com.dalrolio.eauction.presentation.ui.analytics.moe

import android.content.Context
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.presentation.util.AppUtil
import java.lang.ref.WeakReference
import java.util.Date

class MoeAttributesUtil {
    /**
     * Attribute names for the SDK; for the setUserAttribute calls, the key strings are what the
     * SDK receives, not the constant names.
     */
    enum class Attributes(val key: String) {
        FIRST_NAME("First_Name"),
        MIDDLE_NAME("Middle_Name"),
        LAST_NAME("Last_Name"),
        GENDER("Gender"),
        DOB("DOB"),
        EMAIL("Email"),
        MOBILE_NUMBER("Mobile Number"),
        ADDRESS("Address"),
        CITY("City"),
        REGION("Region/State"),
        OCCUPATION("Occupation"),
        CUSTOMER_TYPE("Customer_Type"),
    }

    companion object {
        const val TAG = "MoeAnalyticsHelper"

        /**
         * Weak, so this holder does not keep the Context alive; it is null until init is called.
         */
        private var contextRef: WeakReference<Context>? = null

        fun init(context: Context) {
            contextRef = WeakReference(context)
        }

        /**
         * Throws a NullPointerException if init was never called or the referenced Context has
         * since been collected.
         */
        private val context: Context
            get() = contextRef!!.get()!!

        fun logFirstName(firstName: String?) {
            firstName?.also {
                MoEAnalyticsHelper.setFirstName(context, it)
                Attributes.FIRST_NAME.key.printValue(it)
            }
        }

        fun logMiddleName(middleName: String?) {
            middleName?.also {
                // printValue returns its receiver, so the attribute name passed is the key itself,
                // for example "Middle_Name", and the value is passed as given.
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.MIDDLE_NAME.key.printValue(it),
                    it
                )
            }
        }

        fun logLastName(lastName: String?) {
            lastName?.also {
                MoEAnalyticsHelper.setLastName(context, it)
                Attributes.LAST_NAME.key.printValue(it)
            }
        }

        fun logGender(genderStr: String?) {
            genderStr?.also {
                // Matching is case-insensitive on the whole string: "M" becomes "m" and maps to
                // MALE, while "male" falls through to OTHER.
                val gender = when (genderStr.lowercase()) {
                    "m" -> UserGender.MALE
                    "f" -> UserGender.FEMALE
                    else -> UserGender.OTHER
                }
                MoEAnalyticsHelper.setGender(context, gender)
                Attributes.GENDER.key.printValue(gender.toString())
            }
        }

        fun logDOB(date: Date?) {
            date?.also {
                MoEAnalyticsHelper.setBirthDate(context, it)
                Attributes.DOB.key.printValue(it)
            }
        }

        fun logEmail(email: String?) {
            email?.also {
                MoEAnalyticsHelper.setEmailId(context, it)
                Attributes.EMAIL.key.printValue(it)
            }
        }

        fun logMobileNumber(mobileNumber: String?) {
            mobileNumber?.also {
                MoEAnalyticsHelper.setMobileNumber(context, it)
                Attributes.MOBILE_NUMBER.key.printValue(it)
            }
        }

        fun logAddress(address: String?) {
            address?.also {
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.ADDRESS.key.printValue(it),
                    it
                )
            }
        }

        fun logCity(city: String?) {
            city?.also {
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.CITY.key.printValue(it),
                    it
                )
            }
        }

        fun logRegion(region: String?) {
            region?.also {
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.REGION.key.printValue(it),
                    it
                )
            }
        }

        fun logOccupation(occupation: String?) {
            occupation?.also {
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.OCCUPATION.key.printValue(it),
                    it
                )
            }
        }

        fun logCustomerType(type: String?) {
            type?.also {
                MoEAnalyticsHelper.setUserAttribute(
                    context,
                    Attributes.CUSTOMER_TYPE.key.printValue(it),
                    it
                )
            }
        }

        /**
         * Sends the unique id before the attributes, in this fixed order; each null field is
         * skipped by its own method rather than here.
         */
        fun logUserAttributes(userData: UserViewEntity) {
            MoeAnalyticsUtil.logUniqueId(userData.email)
            logFirstName(userData.firstName)
            logMiddleName(userData.middleName)
            logLastName(userData.lastName)
            logGender(userData.gender)
            // The date of birth is converted by AppUtil.getISODate; if that returns null, logDOB
            // sends no DOB.
            logDOB(AppUtil.getISODate(userData.dateOfBirth))
            logEmail(userData.email)
            logMobileNumber(userData.mobile)
            logAddress(userData.address)
            logCity(userData.city)
            logRegion(userData.state)
            logOccupation(userData.occupation)
        }
    }
}
