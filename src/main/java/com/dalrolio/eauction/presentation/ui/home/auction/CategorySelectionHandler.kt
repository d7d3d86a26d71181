/*
 * Handles the selection of a category id: checks the matching tab and scrolls to it, reloads the
 * auction list, and shows the tabs view only when the stored category id is the cars key.
 */
package com.dalrolio.eauction.presentation.ui.home.auction

import android.view.View
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.presentation.ui.home.categories.items.CategoryTabItem

internal class CategorySelectionHandler(private val fragment: AuctionFragment) : (Int) -> Unit {
    public override fun invoke(categoryId: Int) {
      fragment.categories.forEachIndexed { position, group ->
        if (group is CategoryTabItem) {
          if (group.category.id == categoryId) {
            fragment.moveToSelected(position)
          }
          // Every non-matching tab is unchecked, so the previously selected tab is cleared in the
          // same pass.
          group.setChecked(group.category.id == categoryId)
          group.notifyChanged("CHECKED")
        }
      }
      fragment.loadAuctionsList(categoryId)
      // The check uses the category id stored in viewModelCategories, not the categoryId passed
      // in.
      val catId: Int? = fragment.viewModelCategories.catId
      val carsKey: Int = CategoryType.CARS.key
      if (catId != null && catId == carsKey) {
        val vehicleMakes = fragment.viewModel.vehicleMakes.value
        // Vehicle makes are fetched only when none are loaded yet, so selecting cars again does
        // not refetch them.
        if (vehicleMakes == null || vehicleMakes.isEmpty()) {
          fragment.viewModel.getVehicleMakes()
        }

        fragment.binding.tabsView.setVisibility(View.VISIBLE)
      } else {
        fragment.binding.tabsView.setVisibility(View.GONE)
      }

    }
}
