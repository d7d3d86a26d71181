/*
 * Shows the account menu as a RecyclerView list built with Groupie. Each entry of a fixed menu
 * list becomes a clickable row that either navigates with its navigation action id or, for the
 * terms entry, opens the terms PDF link in an external app. A version row is added after the menu
 * rows. The fragment watches the activity-scoped AccountViewModel for errors and shows them in a
 * dialog. The toolbar menu fetches the Firebase messaging token and only then asks the view model
 * to log out.
 */
package com.dalrolio.eauction.presentation.ui.home.account

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAccountBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dk.nodes.nstack.kotlin.util.extensions.dp

class AccountFragment : BaseFragment<FragmentAccountBinding>() {

    /**
     * The adapter is a field, so it outlives the view; onViewCreated clears it before refilling so
     * a recreated view does not show rows twice.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    // Shared with the hosting activity so the state survives fragment recreation
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(
            AccountViewModel::class.java
        )
    }

    /**
     * List order is display order. Each entry holds a title, tint colour, icon and navigation
     * action id. The terms entry is matched by its title in the click handler and opens a PDF
     * instead, so its action id is never navigated to.
     */
    private val menuItems = listOf(
        AccountMenuItem(
            Translation.account.wallet,
            R.color.brand_accent,
            R.drawable.ic_wallet_notifications,
            R.id.action_accountFragment_to_wallet_graph
        ),
        AccountMenuItem(
            Translation.account.watchlists,
            R.color.brand_accent,
            R.drawable.ic_view,
            R.id.action_accountFragment_to_watchlistsFragment
        ),
        AccountMenuItem(
            Translation.account.inspectionReports,
            R.color.brand_accent,
            R.drawable.ic_reports,
            R.id.action_accountFragment_to_inspectionReportsFragment
        ),
        AccountMenuItem(
            Translation.account.favourites,
            R.color.brand_accent,
            R.drawable.ic_favorites,
            R.id.action_accountFragment_to_favoritesFragment
        ),

        AccountMenuItem(
            Translation.account.about,
            R.color.brand_accent,
            R.drawable.ic_info,
            R.id.action_accountFragment_to_aboutFragment
        ),

        AccountMenuItem(
            Translation.support.supportTitle,
            R.color.brand_accent,
            R.drawable.ic_account_filled,
            R.id.action_accountFragment_to_supportFragment
        ),
        AccountMenuItem(
            Translation.account.leasingTitle,
            R.color.brand_accent,
            R.drawable.ic_leasing,
            R.id.action_accountFragment_to_leasingFragment
        ),
        AccountMenuItem(
            Translation.account.subscriptions,
            R.color.brand_accent,
            R.drawable.ic_shopping_cart,
            R.id.action_accountFragment_to_subscriptionsFragment
        ),
        AccountMenuItem(
            Translation.account.inspectionLocations,
            R.color.brand_accent,
            R.drawable.ic_pin,
            R.id.action_accountFragment_to_inspectionLocationsFragment
        ),

        AccountMenuItem(
            Translation.account.termsAndConditions,
            R.color.brand_accent,
            R.drawable.ic_terms,
            R.id.action_auctionDetailFragment_to_auctionResultFragment
        ),
        AccountMenuItem(
            Translation.account.security,
            R.color.brand_accent,
            R.drawable.ic_security_white,
            R.id.action_accountFragment_to_settingsFragment
        ),
        AccountMenuItem(
            Translation.account.languageCurrency,
            R.color.brand_accent,
            R.drawable.ic_language,
            R.id.action_accountFragment_to_currencyFragment
        ),
        AccountMenuItem(
            Translation.account.personalSettings,
            R.color.brand_accent,
            R.drawable.ic_account_filled,
            R.id.action_accountFragment_to_personalSettingsFragment
        )
    )

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAccountBinding = FragmentAccountBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Adds 16 dp of spacing between the menu rows.
        binding.accountMenuRv.addItemDecoration(
            EqualSpacingItemDecoration(
                spacing = 16.dp
            )
        )
        // Maps the 13 menu entries to rows and then appends the version row, giving 14 rows in
        // all.
        val accountListItems =
            menuItems.map {
                AccountItem(it) {
                    // The terms entry opens the PDF externally instead of navigating
                    if (it.title == Translation.account.termsAndConditions) {
                        val intent = Intent(Intent.ACTION_VIEW)

                        // The PDF address comes from the translation strings, so the link can
                        // change without touching this code.
                        val fileUri: Uri =
                            Uri.parse(Translation.account.termsAndConditionsPDF)
                        // The MIME type may be null, for example when the fragment is detached or
                        // no provider reports a type; the intent then carries only the URI.
                        val mime = activity?.contentResolver?.getType(fileUri)

                        intent.setDataAndType(fileUri, mime)
                        // setFlags replaces any earlier flags. NO_HISTORY keeps the viewer out of
                        // the back stack, and GRANT_READ_URI_PERMISSION lets the chosen app read
                        // the URI.
                        intent.setFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY
                                    or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        // The chooser is shown on every tap, with a title made of "Open " and the
                        // translated terms label.
                        startActivity(
                            Intent.createChooser(
                                intent,
                                "Open " + Translation.account.termsAndConditions
                            )
                        )

                    } else {
                        // navigate throws if this action id is not reachable from the current
                        // destination, so every id in menuItems must exist in the account graph.
                        findNavController().navigate(it.navigationActionId)
                    }
                }
            }
                .plus(VersionItem())

        groupAdapter.clear()
        // updateAsync computes the list difference off the main thread; the cast works because map
        // and plus produce a mutable list at runtime.
        groupAdapter.updateAsync(accountListItems as MutableList<out Group>)
        // The adapter is attached to the RecyclerView after the update has been queued.
        binding.accountMenuRv.adapter = groupAdapter

        with(viewModel) {
            // Observing with viewLifecycleOwner stops updates once the view is destroyed, so they
            // never reach a binding that no longer exists.
            viewState.observe(viewLifecycleOwner) {
                it!!.showErrorMessage()
            }
        }
        binding.accountToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.accountToolbar.setOnMenuItemClickListener {
            // Any toolbar menu item starts logout. The token is fetched asynchronously, and logout
            // runs only if the fetch succeeds; on failure nothing happens.
            Firebase.messaging.token.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val fcmToken = task.result!!
                    viewModel.logout(fcmToken = fcmToken)
                }
            }
            // Returning true marks the menu click as handled.
            true
        }
    }

    /**
     * A null viewError shows nothing. Otherwise the error goes through consume to the injected
     * default error controller, which shows a dialog on the host activity.
     */
    private fun AccountViewState.showErrorMessage() {
        viewError?.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }
}
