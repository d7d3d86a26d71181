// Stand-in for the MoEngage SDK (com.moengage), which no registry here serves; its analytics and
// push service is not reachable: user attributes and events are accepted and dropped.
package com.moengage.core.analytics

import android.content.Context
import com.moengage.core.Properties
import com.moengage.core.model.AppStatus
import com.moengage.core.model.UserGender
import java.util.Date

object MoEAnalyticsHelper {

    fun setAppStatus(context: Context, status: AppStatus) {
    }

    fun setUniqueId(context: Context, uniqueId: String) {
    }

    fun setFirstName(context: Context, firstName: String) {
    }

    fun setLastName(context: Context, lastName: String) {
    }

    fun setGender(context: Context, gender: UserGender) {
    }

    fun setBirthDate(context: Context, birthDate: Date) {
    }

    fun setEmailId(context: Context, emailId: String) {
    }

    fun setMobileNumber(context: Context, mobileNumber: String) {
    }

    fun setUserAttribute(context: Context, name: String, value: Any) {
    }

    fun trackEvent(context: Context, eventName: String, properties: Properties) {
    }
}
