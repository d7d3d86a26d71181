/*
 * Inflates each layout of the new auction wizard through its view binding and runs
 * LayoutRules.check on each. The activity gets the day/night theme before setup. A fragment
 * factory replaces the first step fragment with a blank one, and the two layouts that hold
 * fragments are attached to the activity's content view while the rest inflate without a parent.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCombinedStepInitBinding
import com.dalrolio.eauction.presentation.databinding.FragmentDeliverymethodstepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentInputstepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentNewauctionBinding
import com.dalrolio.eauction.presentation.databinding.FragmentPersonalsettingsstepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSelectLocationBinding
import com.dalrolio.eauction.presentation.databinding.FragmentSinglechoicestepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentTermsstepBinding
import com.dalrolio.eauction.presentation.databinding.FragmentVerifystepBinding
import com.dalrolio.eauction.presentation.databinding.ItemFilterBinding
import com.dalrolio.eauction.presentation.databinding.ItemInfoBinding
import com.dalrolio.eauction.presentation.databinding.ItemStepInfoBinding
import com.dalrolio.eauction.presentation.databinding.ItemVerifyStepBinding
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
class WizardLayoutInflationTest {

    /**
     * A single test inflates all thirteen layouts, so the first layout that fails stops the rest.
     */
    @Test
    fun everyLayoutOfTheWizardInflatesThroughItsBinding() {
        // The activity is taken before setup so the theme is in place when setup creates it.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        val activity = controller.get()
        activity.setTheme(R.style.MyTheme_DayNight)
        controller.setup()
        // The steps host of fragment_newauction starts at CombinedStepInitFragment, which needs the
        // app's injector; a blank fragment takes its place so the host can start.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            // Classes are matched by name suffix. Every other fragment class goes to the default
            // factory.
            override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                if (className.endsWith(".CombinedStepInitFragment")) Fragment()
                else super.instantiate(classLoader, className)
        }
        // The activity's inflater, because two layouts hold fragments (the steps host, the map).
        val inflater = activity.layoutInflater
        // This is the activity's content view. Only the two fragment-holding layouts are attached
        // to it, so that their fragments are added under a started activity.
        val parent = activity.findViewById<android.view.ViewGroup>(android.R.id.content)

        // Each binding looks up its views as it inflates, and LayoutRules.check then runs on each.
        listOf(
            FragmentCombinedStepInitBinding.inflate(inflater),
            FragmentDeliverymethodstepBinding.inflate(inflater),
            FragmentInputstepBinding.inflate(inflater),
            FragmentNewauctionBinding.inflate(inflater, parent, true),
            FragmentPersonalsettingsstepBinding.inflate(inflater),
            FragmentSelectLocationBinding.inflate(inflater, parent, true),
            FragmentSinglechoicestepBinding.inflate(inflater),
            FragmentTermsstepBinding.inflate(inflater),
            FragmentVerifystepBinding.inflate(inflater),
            ItemFilterBinding.inflate(inflater),
            ItemInfoBinding.inflate(inflater),
            ItemStepInfoBinding.inflate(inflater),
            ItemVerifyStepBinding.inflate(inflater),
        ).forEach(LayoutRules::check)
    }
}
