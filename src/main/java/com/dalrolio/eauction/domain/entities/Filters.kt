package com.dalrolio.eauction.domain.entities

/**
 * Holds the selectable option lists for each filter category. Every list defaults to empty, so
 * callers can fill only the categories they have and an unset category reads as an empty list
 * rather than null. Being a data class, copy can replace single categories.
 */
data class Filters(
    val years: List<Filter> = emptyList(),
    val bodyTypes: List<Filter> = emptyList(),
    val mileages: List<Filter> = emptyList(),
    val colors: List<Filter> = emptyList(),
    val conditions: List<Filter> = emptyList(),
    val transmissions : List<Filter> = emptyList(),
    val vehicleMakes: List<Filter> = emptyList(), // make
    val vehicleModels: List<Filter> = emptyList(), // model
    val vehicleTrims: List<Filter> = emptyList(), // trim
    val fuelTypes: List<Filter> = emptyList(), // fuel type
    val doors: List<Filter> = emptyList(), // doors
    val cylinders: List<Filter> = emptyList(), // cylinder
    val notificationTypes: List<Filter> = emptyList(), // notification type
    val seats : List<Filter> = emptyList(), // number of seats
    val banks : List<Filter> = emptyList(), // bank
    val sellerTypes : List<Filter> = emptyList(),// seller type
    val defaultYesNo : List<Filter> = emptyList(),// yes, no
    val videoOptions : List<Filter> = emptyList(),// video options
    val pickUpOptions : List<Filter> = emptyList(),// how to pick up car options
    val deliveryMethods : List<Filter> = emptyList(),// delivery method
    val radiusOptions : List<Filter> = emptyList(),// radius options
    val cityLocations : List<Filter> = emptyList(),// city locations
    val countryList : List<Filter> = emptyList(),// country
    val regionList : List<Filter> = emptyList(),// region
    val cityList : List<Filter> = emptyList()// city
)
