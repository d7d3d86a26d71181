/*
 * Hosts a multi-step auction creation flow and shares activity-scoped view models with its step
 * screens, so all of them see the same state. On creation it starts a fresh auction, restores a
 * draft, or keeps the auction it already has, and then requests app configs and filters. It
 * watches the main view model to show progress and to save or check a draft once the auction is
 * set up. It also watches the additional-feature and top-up view models to move to the confirm
 * screen or back past the disclaimer. Step data is cleared only when the fragment is destroyed for
 * good.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCreateauctionBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.categories.CategoriesViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature.AdditionalFeatureViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.util.consume

class CreateAuctionFragment : BaseFragment<FragmentCreateauctionBinding>() {
    /**
     * Each view model comes from requireActivity(), so it outlives this fragment and is shared
     * with the step screens; lifecycleAwareLazy delays creating it until first use.
     */
    private val viewModel: CreateAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[CreateAuctionViewModel::class.java]
    }
    private val detailsViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
    }

    private val imagesViewModel: SelectAuctionImagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[SelectAuctionImagesViewModel::class.java]
    }

    private val additionalViewModel: AdditionalFeatureViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[AdditionalFeatureViewModel::class.java]
    }

    private val topUpCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[TopUpCardViewModel::class.java]
    }

    val categoriesViewModel: CategoriesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(), viewModelFactory
        )[CategoriesViewModel::class.java]
    }

    val args: CreateAuctionFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateauctionBinding {


        return FragmentCreateauctionBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These two run on every creation, including recreation after a configuration change,
        // before the auction branch below.
        additionalViewModel.new_()
        topUpCardViewModel.new()
        // If saved state exists but the auction id is still "0", the code falls through and starts
        // the auction again, or reloads the draft, instead of keeping it.
        if (savedInstanceState != null && viewModel.getInitAuctionId() != "0") {
            // Recreated after a configuration change: the activity-scoped auction is kept.
        } else if (!args.useDraft) {
            viewModel.initAuction()
        } else {
            // The draft is read from the activity-scoped categories view model.
            val draft = categoriesViewModel.getDraft()

            viewModel.setAuctionAlreadyInit(draft)
        }
        // Configs and filters are requested in all three branches.
        viewModel.getAppConfigs()
        viewModel.getFilters()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing during a rotation would wipe the step data that the recreated fragment expects,
        // because these view models survive the rotation.
        if (!requireActivity().isChangingConfigurations) {
            clearDatas()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()

    }

    private fun navigateToNewAuctionConfirm() {
        // Passes 0 as the confirm screen's argument.
        findNavController().navigate(
            CreateAuctionFragmentDirections.actionNewAuctionFragmentToNewAuctionConfirmFragment(
                0
            )
        )
    }

    private fun navigateToHome() {
        // The true flag also pops disclaimerFragment itself, not only the screens above it.
        findNavController().popBackStack(R.id.disclaimerFragment, true)
    }

    private fun observeState() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayout.isVisible = state.isLoading

            handleLoading(state)

            // A draft flow only checks the stored draft, while a new flow saves the new auction's
            // vehicle id as the draft.
            state.initAuctionDone?.consume { id ->
                if (args.useDraft) {
                    categoriesViewModel.checkDraft()
                } else {
                    categoriesViewModel.saveDraft(id.auctionVehicleId)
                }
            }
        }

        additionalViewModel.viewState.observe(viewLifecycleOwner) { state ->
            // done stays set: a later emission, once the confirm screen is current, navigates no more.
            if (state.done && findNavController().currentDestination?.id == R.id.createAuctionFragment) {
                navigateToNewAuctionConfirm()
            }
        }

        topUpCardViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.done) {
                navigateToHome()
            }
        }

    }

    /**
     * progressBar and progressLayout are both driven by isLoading.
     */
    private fun handleLoading(state: CreatAuctionViewState) {
        binding.progressBar.isVisible = state.isLoading
    }

    private fun getStepNavController(): NavController {
        // The !! throws if the step host is not yet attached in the child fragment manager.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.stepsHostFragment)!!
        return navHostFragment.findNavController()
    }

    /**
     * Resets the details filters and the selected images in the shared view models.
     */
    private fun clearDatas() {
        detailsViewModel.clearFilters()
        imagesViewModel.clear()
    }
}
