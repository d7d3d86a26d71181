/*
 * Tests CategoriesViewModel's selling-draft handling and its home-feed failure path. Preferences
 * are real, built on the Robolectric application, and the AuctionRepository proxy throws on every
 * call. The draft tests touch only preferences, so they assert state right after each call. The
 * feed test waits with idleUntil because the interactor answers off the test thread.
 */
package com.dalrolio.eauction.presentation.ui.home.browse

import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.domain.interactors.auction.GetCategoryTypesInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetHomeFeedInteractor
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.relist.C2cDraftItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CategoriesViewModelTest {

    /**
     * Real preferences, so a draft saved by one call is read back by the next within a test.
     */
    private val prefs = PrefManagerImpl(RuntimeEnvironment.getApplication())
    private val auctions = repository<AuctionRepository>()
    private val viewModel =
        CategoriesViewModel(GetHomeFeedInteractor(auctions), GetCategoryTypesInteractor(auctions), prefs, Gson())

    @Test
    fun sellingGoesStraightOnWithoutADraftAndAsksFirstWithOne() {
        viewModel.checkC2cDraftAndNavigate()
        assertNotNull(viewModel.state.goToC2c)
        assertNull(viewModel.state.promptC2cDraft)

        // Once a draft is saved, the same call sets the prompt instead of navigating straight on.
        viewModel.saveDraft("55")
        viewModel.checkC2cDraftAndNavigate()
        assertNotNull(viewModel.state.promptC2cDraft)

        viewModel.clearC2cDraft()
        assertNull(viewModel.getDraft())
    }

    @Test
    fun savingADraftReplacesOnlyItsAuctionIdAndKeepsItsCategory() {
        // Writes a draft as JSON straight under the storage key the view model reads. saveDraft
        // therefore starts from an existing draft with category 7.
        prefs.setString(
            "key_storage_c2c_draft_new",
            Gson().toJson(C2cDraftItem("11", categoryId = 7, images = mutableListOf()))
        )

        viewModel.saveDraft("12")

        // Only the auction id changes, from 11 to 12. Category 7 and the empty image list survive,
        // and the third field stays null.
        assertEquals(C2cDraftItem("12", 7, null, mutableListOf()), viewModel.getDraft())
    }

    @Test
    fun aHomeFeedThatCannotLoadShowsAnErrorAndStopsLoading() {
        viewModel.getCategoriesHomeFeed("auction")
        // Every repository call throws, so the feed load fails. The test waits for the error
        // before checking that loading has stopped.
        idleUntil { viewModel.state.viewError != null }
        assertFalse(viewModel.state.isLoading)
    }
}
