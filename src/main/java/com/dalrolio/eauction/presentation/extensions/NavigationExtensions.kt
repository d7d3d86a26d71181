package com.dalrolio.eauction.presentation.extensions

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dalrolio.eauction.presentation.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * The tabs whose screens show the user's own data; a guest who picks one gets the login dialog
 * instead.
 */
private val loginRequiredGraphIds = setOf(
    R.id.wallet_graph,
    R.id.account_graph,
    R.id.notifications_graph,
    R.id.my_bids_graph,
    R.id.your_auctions_graph,
    R.id.live_auction_graph
)

/**
 * Gives every graph of [navGraphIds] its own NavHostFragment in [containerId], so each tab keeps
 * its own back stack. Only the host of the selected tab is attached; picking another menu item
 * (whose id is the id of its graph) attaches that host and detaches the others. The controller of
 * the attached host is put into [currentNavController], which is also returned.
 *
 * Calling this again (after a sign-in or sign-out) reuses the hosts already in [fragmentManager].
 */
fun BottomNavigationView.setupWithNavController(
    currentNavController: MutableLiveData<NavController?>,
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    isLoggedIn: Boolean,
    showLoginDialog: () -> Unit,
    navCallback: () -> Unit,
    tabButtons: Map<View, Int> = emptyMap()
): LiveData<NavController?> {
    val graphIdToTag = mutableMapOf<Int, String>()

    // The intent's link is kept off while the hosts are made, as a new host would take it on its
    // own when its graph is set; the activity hands it to one host once its screen is up.
    val link = intent.data
    intent.data = null
    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val navHostFragment = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = navHostFragment.navController.graph.id
        graphIdToTag[graphId] = tag
    }
    intent.data = link

    val firstTag = graphIdToTag.values.first()
    val selectedTag = graphIdToTag[selectedItemId] ?: firstTag
    showOnly(fragmentManager, selectedTag, graphIdToTag.values)
    currentNavController.value =
        (fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment).navController

    // The attached host is the primary navigation fragment, so its tag is the selected tab's.
    fun selectTab(graphId: Int): Boolean {
        val newTag = graphIdToTag[graphId]
        return when {
            fragmentManager.isStateSaved || newTag == null -> false
            !isLoggedIn && graphId in loginRequiredGraphIds -> {
                showLoginDialog()
                false
            }
            else -> {
                if (newTag != fragmentManager.primaryNavigationFragment?.tag) {
                    // Another tab is a back-stack entry over the first one, so back from its
                    // first screen returns to the first tab.
                    fragmentManager.popBackStackImmediate(firstTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                    if (newTag != firstTag) showOnly(fragmentManager, newTag, graphIdToTag.values, firstTag)
                    currentNavController.value =
                        (fragmentManager.findFragmentByTag(newTag) as NavHostFragment).navController
                }
                navCallback()
                true
            }
        }
    }
    setOnItemSelectedListener { item -> selectTab(item.itemId) }
    tabButtons.forEach { (button, graphId) -> button.setOnClickListener { selectTab(graphId) } }

    // Picking the current tab again goes back to the first screen of its graph.
    setOnItemReselectedListener { item ->
        if (graphIdToTag[item.itemId] != fragmentManager.primaryNavigationFragment?.tag) selectTab(item.itemId)
        else currentNavController.value?.let { controller ->
            controller.popBackStack(controller.graph.startDestination, false)
        }
        navCallback()
    }

    // Back out of another tab's first screen: the first tab's host is attached again.
    fragmentManager.addOnBackStackChangedListener {
        val host = fragmentManager.primaryNavigationFragment as? NavHostFragment
        if (host != null && host.navController !== currentNavController.value) {
            menu.findItem(host.navController.graph.id)?.isChecked = true
            currentNavController.value = host.navController
        }
    }

    return currentNavController
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }

    val navHostFragment = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction()
        .add(containerId, navHostFragment, tag)
        .commitNow()
    return navHostFragment
}

/**
 * Attaches the host under [tag] as the primary navigation fragment, so it gets the back presses,
 * and detaches every other host; with [backStackName], as a back-stack entry of that name.
 */
private fun showOnly(fragmentManager: FragmentManager, tag: String, allTags: Collection<String>, backStackName: String? = null) {
    val transaction = fragmentManager.beginTransaction()
    allTags.forEach { other ->
        val fragment = fragmentManager.findFragmentByTag(other) ?: return@forEach
        if (other == tag) {
            transaction.attach(fragment).setPrimaryNavigationFragment(fragment)
        } else if (!fragment.isDetached) {
            transaction.detach(fragment)
        }
    }
    transaction.setReorderingAllowed(true)
    if (backStackName == null) transaction.commitNow()
    else transaction.addToBackStack(backStackName).commit().also { fragmentManager.executePendingTransactions() }
}
