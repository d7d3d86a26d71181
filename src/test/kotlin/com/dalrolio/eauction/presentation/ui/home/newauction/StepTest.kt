/*
 * Checks the Step enum against the auction steps navigation graph and against the translations,
 * and checks how StepItem shows each kind of answer in the verify list. The graph test inflates
 * the graph through a NavController, compares its step destinations with Step, and checks that
 * their order arguments run from 1 to the destination count, ending on Terms. The text test reads
 * titles, hints, info and detail names. The row test binds one verify-row binding again and again
 * and reads back its title and info text.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.FragmentNavigator
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemVerifyStepBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.dalrolio.eauction.presentation.ui.home.newauction.verifystep.StepItem
import java.util.AbstractMap.SimpleEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StepTest {

    // NewAuctionFragment counts the step destinations of its steps graph and submits on the step
    // whose order is that count.
    @Test
    fun theStepsGraphHoldsEachStepOnceAndEndsOnTermsWhoseOrderIsTheCount() {
        // Only the NavController needs the activity; nothing else here needs a theme.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A fragment navigator must be registered before inflation so the graph's fragment
        // destinations can be parsed. It is never used to navigate.
        val navController = NavController(activity).apply {
            navigatorProvider.addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
        }
        // Iterating a NavGraph yields its direct children, and nested graphs are filtered out, so
        // only step destinations count.
        val steps = navController.navInflater.inflate(R.navigation.auction_steps_graph).filter { it !is NavGraph }
        // single fails on a missing or duplicated id, and getValue fails when the destination has
        // no "order" argument.
        fun order(id: Int) = steps.single { it.id == id }.arguments.getValue("order").defaultValue as Int
        // The sets are equal, so every Step has a destination and every destination is a Step.
        assertEquals(Step.values().map { it.getIdFromStep() }.toSet(), steps.map { it.id }.toSet())
        // The orders must be exactly 1 to n with no gap or repeat. For example, five destinations
        // need orders 1, 2, 3, 4 and 5.
        assertEquals((1..steps.size).toList(), steps.map { order(it.id) }.sorted())
        // Terms carries the highest order, which equals the destination count.
        assertEquals(steps.size, order(Step.Terms.getIdFromStep()))
        // Terms gives 0, not an action id, when all three flags are false.
        assertEquals(0, Step.Terms.getNextStepActionFromStep(false, false, false))
    }

    @Test
    fun everyStepReadsItsTextsFromTheTranslations() {
        // Each step's name is the assertion message, so a failure names the step with an empty
        // title.
        Step.values().forEach { assertTrue(it.name, it.title().isNotEmpty()) }
        assertEquals(Translation.sell.vinStepTitle, Step.Vin.title())
        assertEquals(Translation.sell.vinNumber, Step.Vin.hint())
        assertEquals(Translation.auctionDetail.vin, Step.Vin.detailName())
        assertEquals(Translation.sell.deliveryMethodStepTitle, Step.DeliveryMethod.title())
        // Map has no info text, and its detail name is the empty string.
        assertNull(Step.Map.info())
        assertEquals("", Step.Map.detailName())
    }

    @Test
    fun verifyRowsShowYesOrNoForExtrasAndTheAnswerOtherwise() {
        // The themed wrapper lets the row layout resolve its theme attributes.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyTheme_DayNight)
        // One binding is reused: each show rebinds it and reads back the new text.
        val binding = ItemVerifyStepBinding.inflate(LayoutInflater.from(context))
        var edited = false
        // Builds a StepItem for one step and answer pair, binds it at position 0 and returns the
        // info text. Its click callback sets edited.
        fun show(step: Step, filter: Filter): CharSequence {
            StepItem(SimpleEntry(step, filter)) { edited = true }.bind(binding, 0)
            return binding.infoTv.text
        }

        // For extras the answer's id is an ExtraFeature ordinal, shown as the translated yes or
        // no.
        assertEquals(Translation.defaultSection.yes, show(Step.Video, Filter(ExtraFeature.Yes.ordinal.toString(), "")))
        assertEquals(Translation.defaultSection.no, show(Step.Delivery, Filter(ExtraFeature.No.ordinal.toString(), "")))
        // The inspection report id "basic" is shown as "Basic", with its first letter capitalised.
        assertEquals("Basic", show(Step.InspectionReport, Filter("basic", "")))
        // Other steps show the answer's name, not its id.
        assertEquals("BMW", show(Step.Make, Filter("1", "BMW")))
        // The title reflects the last bind, the Make step, and comes from Translation.search.make.
        assertEquals(Translation.search.make, binding.titleTv.text)

        // A click on the copy icon runs the callback given to StepItem.
        binding.copyIv.performClick()
        assertTrue(edited)
    }
}
