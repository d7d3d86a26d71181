/*
 * Carries the option lists offered for vehicle search filters, plus notification types and banks;
 * vehicle makes use VehicleMakeItem, the rest use FilterItem, and only distances may be null.
 */
package com.dalrolio.eauction.data.network.response

data class FilterResponse(
    val bodyTypes: List<FilterItem>,
    val vehicleMakes: List<VehicleMakeItem>,
    val conditions: List<FilterItem>,
    val colors: List<FilterItem>,
    val years: List<FilterItem>,
    val mileages: List<FilterItem>,
    val transmissions: List<FilterItem>,
    val fuelTypes: List<FilterItem>,
    val doors: List<FilterItem>,
    val cylinders: List<FilterItem>,
    val seats:List<FilterItem>,
    val notificationTypes:List<FilterItem>,
    val banks:List<FilterItem>,
    val distances:List<FilterItem>?
)
