/*
 * Drives the categories screen. It loads the home feed carousels for a sale type and the category
 * list, publishes them through LiveData, and sends loading, error and one-time navigation signals
 * as copies of the view state. It also keeps one C2C draft as JSON under a single preference key:
 * getDraft reads it, saveDraft rewrites it and clearC2cDraft removes it. checkDraft looks up the
 * draft's category in the loaded categories, so it finds nothing until getCategoryTypes has
 * succeeded.
 */
package com.dalrolio.eauction.presentation.ui.home.categories

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.dalrolio.eauction.domain.entities.Carousel
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.auction.GetCategoryTypesInteractor
import com.dalrolio.eauction.domain.interactors.auction.GetHomeFeedInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.relist.C2cDraftItem
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewErrorController
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class CategoriesViewModel @Inject constructor(
    private val getHomeFeedInteractor: GetHomeFeedInteractor,
    private val getCategoryTypesInteractor: GetCategoryTypesInteractor,
    private val prefManager: PrefManager,
    private val gson: Gson
) : BaseViewModel<CategoriesViewState>(CategoriesViewState()) {

    private val TAG = javaClass.simpleName

    /**
     * Carousels from the last successful feed load. A failed load leaves the previous value in
     * place.
     */
    val feedData = MutableLiveData<List<Carousel>>()
    /**
     * Filled only by a successful getCategoryTypes, and searched by checkDraft.
     */
    val categories = MutableLiveData<List<Category>>()

    /**
     * The last id passed to setCategorySelected, null until then. Outside code can only read it
     * through catId.
     */
    private var _catId: Int? = null
    val catId: Int?
        get() = _catId

    fun checkDraft() {
        viewModelScope.launch {
            val draft = getDraft()
            if (draft != null) {
                val categoryId = draft.categoryId
                val category: Category? = categories.value?.firstOrNull { it.id == categoryId }
                // A draft whose category is missing from the loaded list emits nothing, so the
                // user goes through normal category selection.
                if (category != null) {
                    state = state.copy(
                        skipCategorySelect = SingleEvent(category)
                    )
                }
            }
        }
    }

    /**
     * The feed load that is still running, kept so the next call can cancel it. It is null before
     * the first call.
     */
    private var homeFeedJob: Job? = null

    fun getCategoriesHomeFeed(saleType: String) {
        // A newer load (another toggle value) replaces one still running, so an older answer
        // can't show over it.
        homeFeedJob?.cancel()
        homeFeedJob = viewModelScope.launch {
            state = state.copy(isLoading = true)

            // ensureActive throws if this job was cancelled while the interactor ran, so a
            // replaced load writes neither feedData nor state.
            val result = getHomeFeedInteractor.runInteractor(
                GetHomeFeedInteractor.Input(saleType = saleType)
            ).also { ensureActive() }
            if (result is Success) {
                feedData.value = result.data
                state = state.copy(
                    isLoading = false
                )
            } else if (result is Fail) {
                state = state.copy(
                    isLoading = false,
                    viewError = SingleEvent(
                        ViewErrorController.mapThrowable(
                            result.throwable
                        )
                    )
                )
            }
        }
    }

    /**
     * Unlike the feed load, this does not touch isLoading, and overlapping calls are not
     * cancelled.
     */
    fun getCategoryTypes() {
        viewModelScope.launch {
            val result = getCategoryTypesInteractor.runInteractor()
            if (result is Success) {
                categories.value = result.data
            } else if (result is Fail) {
                state = state.copy(
                    viewError = SingleEvent(ViewErrorController.mapThrowable(result.throwable))
                )
            }
        }
    }

    fun setCategorySelected(catId: Int) {

        viewModelScope.launch {
            AnalyticsHelper.logCategoryView(catId, catId.getCategoryTypeFromId().name)
            // The id is stored before the state copy, so catId already holds it when
            // selectedCategory is emitted.
            _catId = catId

            state = state.copy(
                selectedCategory = SingleEvent(catId)
            )
        }
    }

    fun checkC2cDraftAndNavigate() {
        viewModelScope.launch {
            val pref = prefManager.getString("key_storage_c2c_draft_new", null)
            // A stored value that is empty or only whitespace counts as no draft and goes straight
            // to C2C. Any other value asks the user about the existing draft first.
            state = if (pref.isNullOrBlank()) state.copy(goToC2c = SingleEvent(true))
            else {
                state.copy(promptC2cDraft = SingleEvent(true))
            }
        }
    }

    fun clearC2cDraft() {
        // After this, getDraft returns null and checkC2cDraftAndNavigate emits goToC2c.
        prefManager.remove("key_storage_c2c_draft_new")
    }

    /**
     * Returns null only when nothing is stored under the key. Otherwise it returns whatever Gson
     * parses from the stored text.
     */
    fun getDraft(): C2cDraftItem? {
        val pref = prefManager.getString("key_storage_c2c_draft_new", null)
        if (pref != null) {
            val draft = gson.fromJson(pref, C2cDraftItem::class.java)
            Log.i(TAG, "Retrieved DRAFT - $draft")
            return draft
        }
        return null
    }

    /**
     * Only auctionVehicleId is replaced. categoryId, items and images carry over from the stored
     * draft, and with no draft they become null, null and an empty list.
     */
    fun saveDraft(auctionVehicleId: String?) {
        val draft = getDraft()
        val categoryId = draft?.categoryId
        val items = draft?.items
        val images = draft?.images ?: ArrayList<Media>()
        gson.toJson(
            C2cDraftItem(
                auctionVehicleId = auctionVehicleId,
                categoryId = categoryId,
                items = items,
                images = images
            )
        )
            .let { draft ->
                prefManager.setString("key_storage_c2c_draft_new", draft)
            }
    }

}
