/*
 * Typed factory for the navigation actions that leave the account screen. Each companion function
 * wraps one action resource id in ActionOnlyNavDirections, which carries no arguments, and returns
 * a new object on every call. A caller passes the result to a NavController's navigate. Each id
 * must match an action declared for the account destination in the navigation graph, or navigate
 * will fail at runtime. The account fragment here navigates with raw ids from its menu list rather
 * than through these functions, so a renamed action has to be updated in both places.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dalrolio.eauction.presentation.R

/**
 * The private constructor blocks instances; all access goes through the companion.
 */
class AccountFragmentDirections private constructor() {
    companion object {
        fun actionAccountFragmentToPersonalSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_personalSettingsFragment)

        /**
         * This id differs from the currency action below; the menu list uses the currency action
         * for its language and currency entry.
         */
        fun actionAccountFragmentToLanguageCurrencySettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_languageCurrencySettingsFragment)

        fun actionAccountFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_aboutFragment)


        /**
         * Points to a nested wallet graph rather than a single fragment, going by its id.
         */
        fun actionAccountFragmentToWalletGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_wallet_graph)

        fun actionAccountFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_settingsFragment)

        fun actionAccountFragmentToWatchlistsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_watchlistsFragment)

        fun actionAccountFragmentToCurrencyFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_currencyFragment)

        fun actionAccountFragmentToFavoritesFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_favoritesFragment)

        fun actionAccountFragmentToInspectionReportsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_inspectionReportsFragment)

        fun actionAccountFragmentToSupportFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_supportFragment)

        fun actionAccountFragmentToLeasingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_leasingFragment)

        fun actionAccountFragmentToInspectionLocationsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_inspectionLocationsFragment)

        fun actionAccountFragmentToSubscriptionsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_accountFragment_to_subscriptionsFragment)
    }
}
