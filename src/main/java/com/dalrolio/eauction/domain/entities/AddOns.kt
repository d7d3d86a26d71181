package com.dalrolio.eauction.domain.entities

/**
 * Extras of an auction. The request side sends inspectionReport; the server answers with the
 * uploaded inspectionReports.
 */
data class AddOns(
    val expedite: Boolean,
    val delivery: Delivery?,
    val geoLocation: List<GeoLocationAddOn>?,
    val inspectionReport: InspectionReport?,
    val inspectionReports: InspectionReports? = null
)
