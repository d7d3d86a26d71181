/*
 * Navigation arguments for the items list screen, carrying an auction category and a sale type
 * that default to Active and AUCTIONS. toBundle writes each value under its key as Parcelable or
 * Serializable, whichever the type implements. fromBundle reads the values back and fills any
 * missing key with the same default. The key strings must match between the two methods.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.dalrolio.eauction.domain.entities.AuctionToggleType

import java.io.Serializable

data class YourItemsListFragmentArgs(
  val type: YourAuctionType = com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType.Active,
  val saleType: AuctionToggleType = AuctionToggleType.AUCTIONS
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first. Kotlin enums are Serializable, so an enum type takes the second
    // branch unless it also implements Parcelable.
    if (Parcelable::class.java.isAssignableFrom(com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType::class.java)) {
      result.putParcelable("type", this.type as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType::class.java)) {
      result.putSerializable("type", this.type as Serializable)
    }
    if (Parcelable::class.java.isAssignableFrom(AuctionToggleType::class.java)) {
      result.putParcelable("saleType", this.saleType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AuctionToggleType::class.java)) {
      result.putSerializable("saleType", this.saleType as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): YourItemsListFragmentArgs {
      // Setting the class loader before reading lets the bundle unparcel the app's own classes,
      // such as custom Parcelable types.
      bundle.classLoader = YourItemsListFragmentArgs::class.java.classLoader
      val __type : com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType?
      if (bundle.containsKey("type")) {
        if (Parcelable::class.java.isAssignableFrom(com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType::class.java) ||
            Serializable::class.java.isAssignableFrom(com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType::class.java)) {
          // If this key holds a value of another type, the cast throws ClassCastException.
          __type = bundle.get("type") as com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType?
        } else {
          throw UnsupportedOperationException(com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected, whereas an absent key falls back to
        // Active below.
        if(__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        __type = com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType.Active
      }
      val __saleType : AuctionToggleType?
      if (bundle.containsKey("saleType")) {
        if (Parcelable::class.java.isAssignableFrom(AuctionToggleType::class.java) ||
            Serializable::class.java.isAssignableFrom(AuctionToggleType::class.java)) {
          __saleType = bundle.get("saleType") as AuctionToggleType?
        } else {
          throw UnsupportedOperationException(AuctionToggleType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same rule applies to saleType: an explicit null throws, and an absent key gives
        // AUCTIONS.
        if(__saleType == null) {
          throw IllegalArgumentException("Argument \"saleType\" is marked as non-null but was passed a null value.")
        }
      } else {
        __saleType = AuctionToggleType.AUCTIONS
      }
      return YourItemsListFragmentArgs(__type, __saleType)
    }
  }
}
