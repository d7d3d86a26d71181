/*
 * Checks the language screen's view model and adapter. The view model runs over a
 * ProfileRepository from fake that reports ar-sa as the stored language and records each save. The
 * adapter's rows are created and bound by hand into a FrameLayout parent. awaitMain pumps the main
 * looper until the recorded calls or the LiveData show the result.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dalrolio.eauction.domain.interactors.language.GetLanguageInteractor
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.ui.home.account.awaitMain
import com.dalrolio.eauction.presentation.ui.home.account.fake
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LanguageTest {

    // The repository is called on Dispatchers.IO while the test reads the calls.
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Only these two methods answer, and any other call on the repository throws.
     * setPreferredLanguage returns Unit, so its arguments are all the test sees.
     */
    private val repository = fake<ProfileRepository>(
        calls,
        "getPreferredLanguage" to { _ -> "ar-sa" },
        "setPreferredLanguage" to { _ -> Unit }
    )

    @Test
    fun theStoredLanguageIsSelectedAndAChoiceIsSavedAsOneOfTheTwoCodes() {
        val viewModel = LanguageViewModel(UpdateLanguageInteractor(repository), GetLanguageInteractor(repository))
        awaitMain { viewModel.languageData.value != null }
        assertEquals("ar-sa", viewModel.languageData.value?.first)

        // Each selection is awaited before the next one, so the recorded saves come in order.
        viewModel.selectLanguage("ar" to "Arabic")
        awaitMain { calls.any { it.first == "setPreferredLanguage" } }
        viewModel.selectLanguage("de-de" to "Deutsch")
        awaitMain { calls.count { it.first == "setPreferredLanguage" } == 2 }

        // Choices map onto the two codes: ar is saved as ar-sa, and a non-Arabic choice, here
        // de-de, is saved as en-en.
        assertEquals(
            listOf(listOf<Any?>("ar-sa"), listOf<Any?>("en-en")),
            calls.filter { it.first == "setPreferredLanguage" }.map { it.second }
        )
    }

    @Test
    fun theAdapterChecksTheSelectedRowAndHandsOnTheTappedOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        activity.setTheme(R.style.MyTheme_DayNight)
        val parent = FrameLayout(activity)
        var tapped: Pair<String, String>? = null
        val adapter = LanguageAdapter().apply {
            setOnSelect { tapped = it }
            submitList(listOf("en-en" to "English", "ar-sa" to "Arabic"))
            setSelected("ar-sa" to "Arabic")
        }

        // With no RecyclerView, position 0 binds English and position 1 binds Arabic, and viewType
        // 0 is the only type used.
        val rows = (0..1).map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }
        }

        // Only the row equal to the pair given to setSelected shows its check icon.
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.binding.checkIcon.visibility })
        assertEquals("English", rows[0].binding.name.text.toString())
        // Tapping the clickable view of row 0 must hand its pair to the setOnSelect callback.
        rows[0].binding.clickable.performClick()
        assertEquals("en-en" to "English", tapped)
    }
}
