/*
 * Builds a vertical list of label rows that describe a vehicle auction. setAuction checks each
 * vehicle field in a fixed order and skips empty or zero values. Where a matching Filters list
 * exists, it turns the field's id into a display name. Each title and value then goes to add,
 * which creates an InfoLabelView, sets its margins and appends it.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.Filters
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.widgets.InfoLabelView

import dk.nodes.nstack.kotlin.util.extensions.getDp

class DetailItemsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  init {
    orientation = VERTICAL
  }

  /**
   * Rows appear in the order of the checks below, and a null or empty field adds no row.
   */
  fun setAuction(auction: Auction, filters: Filters) {
    if (childCount > 0) return // Items are only added once

    auction.vehicleYear?.let {
      if (it.isNotEmpty()) {
        val title = Translation.auctionDetail.year
        // A year whose id is not in filters.years is shown as the raw id, so an id "x7" with no
        // match prints "x7". The other filter lookups below fall back to the raw value in the same
        // way.
        val info = filters.years.firstOrNull { year -> year.id == it }?.name ?: it
        add(title, info)
      }
    }

    // Mileage is an Int, so only zero is skipped. With no matching filter, 1500 becomes its
    // formatted number, a space and the km translation.
    if (auction.mileage != 0) {
      val title = Translation.auctionDetail.mileage
      // We look for the filter that matches with the id, if we don't find it we format the mileage number and add the km at the end
      val info = filters.mileages.firstOrNull { mileage -> mileage.id == auction.mileage.toString() }?.name
        ?: auction.mileage.format() + " " + Translation.defaultSection.km
      add(title, info)
    }

    if (auction.vehicleTransmission.isNotEmpty()) {
      val title = Translation.auctionDetail.transmission
      val info = filters.transmissions.firstOrNull { transmission ->
        transmission.id == auction.vehicleTransmission
      }?.name ?: auction.vehicleTransmission
      add(title, info)
    }

    if (auction.bodyType.isNotEmpty()) {
      val title = Translation.auctionDetail.bodyType
      val info = filters.bodyTypes.firstOrNull { bodyType -> bodyType.id == auction.bodyType }?.name ?: auction.bodyType
      add(title, info)
    }

    if (auction.vehicleColor.isNotEmpty()) {
      val title = Translation.auctionDetail.color
      val info = filters.colors.firstOrNull { color -> color.id == auction.vehicleColor }?.name
        ?: auction.vehicleColor
      add(title, info)
    }

    if (auction.insideColor.isNotEmpty()) {
      val title = Translation.auctionDetail.interiorColor
      // The interior color is looked up in the same colors list as the exterior color.
      val info = filters.colors.firstOrNull { color -> color.id == auction.insideColor }?.name
        ?: auction.insideColor
      add(title, info)
    }

    if (auction.seatsType.isNotEmpty()) {
      val title = Translation.auctionDetail.seatType
      val info = filters.seats.firstOrNull { seat -> seat.id == auction.seatsType }?.name ?: auction.seatsType
      add(title, info)
    }

    if (auction.doors.isNotEmpty()) {
      val title = Translation.auctionDetail.doors
      val info = filters.doors.firstOrNull { door -> door.id == auction.doors }?.name ?: auction.doors
      add(title, info)
    }

    if (auction.fuelType.isNotEmpty()) {
      val title = Translation.auctionDetail.fuelType
      val info = filters.fuelTypes.firstOrNull { fuel -> fuel.id == auction.fuelType }?.name ?: auction.fuelType
      add(title, info)
    }

    // Horsepower is a string compared with "0" and has no filter lookup. Only the exact text "0"
    // is skipped, and any other text, including an empty one, is shown as is.
    if (auction.horsepower != "0") {
      val title = Translation.auctionDetail.horsepower
      add(title, auction.horsepower)
    }

    if (auction.cylinders.isNotEmpty()) {
      val title = Translation.auctionDetail.cylinders
      val info = filters.cylinders.firstOrNull { cylinder -> cylinder.id == auction.cylinders }?.name
        ?: auction.cylinders
      add(title, info)
    }

    if (auction.vin.isNotEmpty()) {
      val title = Translation.auctionDetail.vin
      // The row shows the value from getMaskedVin, not the raw vin field.
      add(title, auction.getMaskedVin())
    }
  }

  private fun add(title: String, value: String, isLastItem: Boolean = false) {
    InfoLabelView(context).apply {
      this.title = title
      info = value
      setExtraInfoAlert(false)

      if (childCount > 0) {
        val parentParams = this@DetailItemsView.layoutParams
        // Width and height are copied from this container's own layout params. The top margin is
        // set to 4dp and the bottom to 8dp, while left and right keep the fresh params' values.
        val params = ViewGroup.MarginLayoutParams(parentParams.width, parentParams.height)
        params.setMargins(params.leftMargin, 4.getDp(), params.rightMargin, 8.getDp())
        layoutParams = params
      }

      this@DetailItemsView.addView(this)
      setCornerType(InfoLabelView.CornerType.ROUND)
    }
  }
}
