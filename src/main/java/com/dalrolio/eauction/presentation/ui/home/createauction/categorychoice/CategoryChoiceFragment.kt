/*
 * Shows the auction categories in a two-column grid and, once one is chosen, records it for the
 * auction being created and moves on to image selection. The view models come from the activity's
 * provider, so the chosen category and the draft details are shared with the other screens of the
 * creation flow. Categories arrive through LiveData and each becomes a ChoiceSelectItem. A tap on
 * an item and a skipCategorySelect event both go through setCategoryAndNavigateToC2c, which sets
 * the category and then navigates.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCategoryChoiceBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionFragmentArgs
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class CategoryChoiceFragment : BaseFragment<FragmentCategoryChoiceBinding>() {

    /**
     * Obtained from the activity's provider, so another fragment that asks the same provider for
     * this class gets the instance holding the category set here.
     */
    private val createAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CreateAuctionViewModel::class.java)
    }

    private val categoriesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CategoriesViewModel::class.java)
    }

    private val imagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SelectAuctionImagesViewModel::class.java)
    }

    private val auctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AuctionDetailsGeneralViewModel::class.java)
    }

    /**
     * One adapter serves every update, and updateAsync replaces its current items with each new
     * list.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private val args: CategoryChoiceFragmentArgs by navArgs()

    private val createArgs: CreateAuctionFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCategoryChoiceBinding.inflate(inflater, container, false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()

        // Loads categories only when none are held yet. Both null and an empty list cause a fetch,
        // and returning to this screen reuses the list the activity-scoped model already has.
        if (categoriesViewModel.categories.value.isNullOrEmpty()) categoriesViewModel.getCategoryTypes()
    }

    private fun initViews() = with(binding) {
        categoriesRv.apply {
            layoutManager = GridLayoutManager(this@CategoryChoiceFragment.context, 2)
            val paddingDp = this@CategoryChoiceFragment.resources.getDimensionPixelSize(R.dimen.margin_medium)
            // The same pixel size from margin_medium is passed as both spacing arguments.
            addItemDecoration(DefaultItemDecorator(paddingDp, paddingDp))
            adapter = groupAdapter
        }

        // The toolbar's back arrow is handed to the activity's back handling.
        mainToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun observeLiveDatas(){
        categoriesViewModel.categories.observe(viewLifecycleOwner) { categories ->
            categories?.let {
                handleVehicleCategories(it)
            }
        }
        categoriesViewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.skipCategorySelect.consume {
                setCategoryAndNavigateToC2c(it)
            }
        }
    }

    /**
     * Builds one item per category, with a click that passes that item's category on. An empty
     * list gives no items and clears the grid.
     */
    private fun handleVehicleCategories(categories: List<Category>?) {
        val items = mutableListOf<ChoiceSelectItem>()
        categories?.forEach {
            items.add(ChoiceSelectItem(it, { category -> setCategoryAndNavigateToC2c(category) }))
        }
        groupAdapter.updateAsync(items)
    }

    private fun setCategoryAndNavigateToC2c(cat: Category){
        createAuctionViewModel.category = cat
        goToC2c()
    }

    private fun goToC2c() {
        // The bundle is built outside the let below. If the category or its id is null, navigation
        // still happens with a null "type", and the draft, category type and analytics steps are
        // skipped.
        val bundle = bundleOf("type" to createAuctionViewModel.category?.id)
            createAuctionViewModel.category?.id?.let {
            auctionDetailsGeneralViewModel.loadDraft()
            auctionDetailsGeneralViewModel.setCategoryType(it)
            // The id is logged as text, together with the category name, which may be null.
            MoeAnalyticsUtil.logRequestItemCategoryEvent(it.toString(), createAuctionViewModel.category?.name)
        }
        // The image selection destination reads the category id under the key "type".
        findNavController().navigate(R.id.action_categoryChoiceFragment_to_auctionImagesSelectFragment,bundle)

    }
}
