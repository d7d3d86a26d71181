package com.dalrolio.eauction.presentation.ui.onboarding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.navigation.fragment.NavHostFragment
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ActivityHomeBinding
import com.dalrolio.eauction.presentation.databinding.FragmentFingerprintBinding
import com.dalrolio.eauction.presentation.databinding.FragmentForgetPasswordBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLandingBinding
import com.dalrolio.eauction.presentation.databinding.FragmentLoginBinding
import com.dalrolio.eauction.presentation.databinding.FragmentOnboardingbottomsheetdialogBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSetPasswordBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSignUpBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSplashBinding
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.databinding.MenuItemChatBinding
import com.dalrolio.eauction.presentation.databinding.MenuItemNotificationBinding
import com.dalrolio.eauction.presentation.ui.onboarding.landing.LandingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Each binding looks up its views by id and type, so inflating it fails on a missing or mistyped
 * view in its layout.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingLayoutsTest {

    @Test
    fun everyLayoutOfOnboardingAndTheHomeShellInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)

        val home = ActivityHomeBinding.inflate(inflater)
        listOf(
            home,
            FragmentFingerprintBinding.inflate(inflater),
            FragmentForgetPasswordBinding.inflate(inflater),
            FragmentLandingBinding.inflate(inflater),
            FragmentLoginBinding.inflate(inflater),
            FragmentSetPasswordBinding.inflate(inflater),
            FragmentSignUpBinding.inflate(inflater),
            FragmentSplashBinding.inflate(inflater),
            ItemFilterBinding.inflate(inflater),
            MenuItemChatBinding.inflate(inflater),
            MenuItemNotificationBinding.inflate(inflater)
        ).forEach(LayoutRules::check)

        // The toolbar's live, chat and notification items carry the views the badges bind to.
        val menu = home.mainToolbar.menu
        MenuItemChatBinding.bind(menu.findItem(R.id.home_chat).actionView!!)
        MenuItemNotificationBinding.bind(menu.findItem(R.id.home_notifications).actionView!!)
        assertNotNull(menu.findItem(R.id.home_live).actionView)
        assertEquals(R.id.home_graph, home.bottomNavigationView.selectedItemId)
    }

    @Test
    fun theLoginSheetHostsTheOnboardingGraphFromTheLandingScreen() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.MyTheme_DayNight)
        // The screens themselves need the app's injector; a plain fragment stands in for them.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className == LandingFragment::class.java.name) Fragment()
                else super.instantiate(classLoader, className)
        }
        controller.setup()

        FragmentOnboardingbottomsheetdialogBinding.inflate(activity.layoutInflater)

        val host = activity.supportFragmentManager
            .findFragmentById(R.id.onboardingFragmentNavHost) as NavHostFragment
        assertEquals(R.id.onboarding_graph, host.navController.graph.id)
        assertEquals(R.id.landingFragment, host.navController.currentDestination?.id)
    }
}
