/*
 * Holds the screen's state: a nullable loading flag that is false by default.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems

data class MyItemsViewState(
  val isLoading: Boolean? = false
)
