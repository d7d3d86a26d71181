/*
 * Drives setupWithNavController on a real Robolectric activity. homeBar inflates the home layout,
 * replaces the bar's menu with three tabs and ties the bar to currentNavController. The two
 * lambdas it passes in count login dialogs and navigations into fields that the tests then read.
 * JUnit makes a new instance for each test, so both counters start at zero in every test.
 */
package com.dalrolio.eauction.presentation.extensions

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ActivityHomeBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationExtensionsTest {

    /**
     * Holds the controller of the tab that is showing. The tests read its graph id to tell which
     * tab is open.
     */
    private val currentNavController = MutableLiveData<NavController?>()
    private var loginDialogs = 0
    private var navigations = 0

    private fun homeBar(isLoggedIn: Boolean): BottomNavigationView {
        // The theme and the fragment factory are set between building the activity and setup(), so
        // they are in place when the activity is created.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.MyTheme_DayNight)
        // The tabs' screens need the app's injector; plain fragments stand in for them.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String) = Fragment()
        }
        controller.setup()
        val binding = ActivityHomeBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        // Tabs whose graphs name only classes in the build: chat (open to guests), wallet (the
        // user's own) and subscriptions (open to guests).
        val bar = binding.bottomNavigationView
        // The inflated menu is cleared so that only the three tabs below, in orders 0 to 2, reach
        // the bar. Chat comes first and is the tab open at start.
        bar.menu.clear()
        bar.menu.add(0, R.id.chat_graph, 0, "Chat")
        bar.menu.add(0, R.id.wallet_graph, 1, "Wallet")
        bar.menu.add(0, R.id.subscription_graph, 2, "Subscriptions")
        bar.setupWithNavController(
            currentNavController,
            navGraphIds = listOf(R.navigation.chat_graph, R.navigation.wallet_graph, R.navigation.subscription_graph),
            fragmentManager = activity.supportFragmentManager,
            containerId = R.id.navHostContainer,
            intent = Intent(),
            isLoggedIn,
            showLoginDialog = { loginDialogs++ },
            navCallback = { navigations++ }
        )
        return bar
    }

    @Test
    fun aGuestReachesThePublicTabsAndGetsTheLoginDialogForTheirOwnOnes() {
        val bar = homeBar(isLoggedIn = false)
        assertEquals(R.id.chat_graph, currentNavController.value?.graph?.id)

        // As a guest, picking the wallet tab is expected to be refused: one dialog opens, and
        // neither the selection nor the controller leaves chat.
        bar.selectedItemId = R.id.wallet_graph
        assertEquals(1, loginDialogs)
        assertEquals(R.id.chat_graph, bar.selectedItemId)
        assertEquals(R.id.chat_graph, currentNavController.value?.graph?.id)

        bar.selectedItemId = R.id.subscription_graph
        assertEquals(R.id.subscription_graph, currentNavController.value?.graph?.id)
        // The refused wallet tap counted no navigation. Only the move to subscriptions did, so the
        // count is 1 and not 2.
        assertEquals(1, navigations)
    }

    @Test
    fun aSignedInUserOpensTheirOwnTab() {
        val bar = homeBar(isLoggedIn = true)

        bar.selectedItemId = R.id.wallet_graph

        // Signed in, the same tap shows no dialog and moves the controller onto the wallet graph.
        assertEquals(0, loginDialogs)
        assertEquals(R.id.wallet_graph, currentNavController.value?.graph?.id)
    }
}
