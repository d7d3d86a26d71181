/*
 * Runs the additional-features step of auction creation. It offers switches for a featured listing
 * and item length, and for the cars category an inspection report, then moves on to price
 * breakdown or confirmation. It takes four view models from the activity's scope, so values set on
 * earlier steps, such as selected filters, location and category, can be read here. When the view
 * is built it asks CreateAuctionViewModel to create the auction once. When the auctionCreated
 * event arrives, it enables Next and either stays for the inspection choice or navigates on.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.additionalfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAdditionalFeatureBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.replaceInspectionPrice
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.pricebreakdownstep.PriceBreakDownStepViewModel
import com.dalrolio.eauction.presentation.util.consume

class AdditionalFeatureFragment : BaseFragment<FragmentAdditionalFeatureBinding>() {
    /**
     * Each view model is scoped to the activity, so it outlives this fragment and shares state
     * with the other creation steps.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AdditionalFeatureViewModel::class.java)
    }

    private val createAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(CreateAuctionViewModel::class.java)
    }
    private val detailsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(AuctionDetailsGeneralViewModel::class.java)
    }
    private val priceBreakDownViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PriceBreakDownStepViewModel::class.java)
    }

    private val args by navArgs<AdditionalFeatureFragmentArgs>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentAdditionalFeatureBinding {
        return FragmentAdditionalFeatureBinding.inflate(inflater, container, false)
    }

    /**
     * Set only by auctionDataObserver. A non-null value marks this flow as a relist.
     */
    private var copyAuction:Auction? = null
    /**
     * Guards callAPI so that returning to the view on the same fragment instance does not create
     * the auction a second time. A new fragment instance starts again at false.
     */
    private var isCalledAPI = false

    /**
     * Null emissions are ignored, so a later null never clears an auction already held.
     */
    private val auctionDataObserver = Observer<Auction?> {
        if (it != null) {
            copyAuction = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val callback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            }
        // Tied to this fragment's lifecycle, so the back handler is removed with the fragment.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // observeForever is not bound to a lifecycle. Registering it in onCreate lets copyAuction
        // be filled before the view exists.
        createAuctionViewModel.auctionData.observeForever(auctionDataObserver)
    }

    override fun onDestroy() {
        // Needed because of observeForever. Without it the view model would keep a reference to
        // this destroyed fragment.
        createAuctionViewModel.auctionData.removeObserver(auctionDataObserver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeState()
        // Only the cars category loads inspection report data. Other categories hide that row.
        if (args.category == CategoryType.CARS.key) {
            binding.inspectionReportLl.isVisible = true
            val vehicleMake = detailsViewModel.getVehicleMake()
            val vehicleModel = detailsViewModel.getVehicleModel()
            // Selected filters as (filter type key, filter id) pairs
            val filters = detailsViewModel.selectedFilters.map { (type, filter) ->
                Pair(type.key, filter.id)
            }.toMutableList()
            // If no category is held, the id 1 is sent in its place.
            viewModel.getInspectionReportCategory(
                createAuctionViewModel.category?.id ?: 1,
                filters,
                vehicleMake,
                vehicleModel,
                detailsViewModel.lat,
                detailsViewModel.lng,
            )
        } else {
            binding.inspectionReportLl.isVisible = false
        }
    }

    private fun initUi() {
        binding.additionalToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.nextBtn.setOnClickListener {
            // If getInspection returns true, price breakdown comes next. Otherwise the relist
            // confirmation is used when a copied auction is held, and complete is called when none
            // is.
            if(viewModel.getInspection()){
                findNavController().navigate(R.id.action_additionalFeatureFragment_to_priceBreakDownFragment)
            }else{
                if (copyAuction != null) {
                    findNavController().navigate(R.id.action_additionalFeatureFragment_relist_to_newAuctionConfirmFragment)
                } else {
                    viewModel.complete()
                }
            }

        }
    }

    override fun onDetach() {
        super.onDetach()
        // The feature view model is activity-scoped and survives this fragment, so clearItem is
        // called here on detach.
        viewModel.clearItem()
    }

    private fun callAPI() {
        if(!isCalledAPI){
            binding.nextBtn.isEnabled = false
            isCalledAPI = true
            // A copied auction means this is a relist of an existing one
            val auction = copyAuction
            // Relist and vehicle type id are set together. A new auction sends false and 0.
            val isRelist: Boolean
            val auctionVehicleTypeId: Int
            if (auction != null) {
                auctionVehicleTypeId = auction.auctionVehicleTypeId
                isRelist = true
            } else {
                isRelist = false
                auctionVehicleTypeId = 0
            }
            // Sends the filters, coordinates and geo location gathered on the details step.
            createAuctionViewModel.createAndFinishAuctionCreationStep(
                detailsViewModel.selectedFilters,
                detailsViewModel.lat,
                detailsViewModel.lng,
                detailsViewModel.geo_location,
                isRelist,
                auctionVehicleTypeId)
        }

    }

    /**
     * Runs after the auction is created. For cars the user stays here with only the inspection row
     * visible, and the featured and item-length rows hidden. Other categories navigate at once,
     * following the same relist-or-complete rule as Next.
     */
    internal fun gotoConfirmScreen() {
        if (args.category == CategoryType.CARS.key) {
            binding.inspectionReportLl.isVisible = true
            binding.featuredItemLl.isVisible = false
            binding.itemLengthLl.isVisible = false
        } else {
            binding.inspectionReportLl.isVisible = false
            if (copyAuction != null) {
                findNavController().navigate(R.id.action_additionalFeatureFragment_relist_to_newAuctionConfirmFragment)
            } else {
                viewModel.complete()
            }
        }
    }

    private fun observeState() {
        // The creation request starts before the observers below are attached. Its outcome arrives
        // through createAuctionViewModel.viewState.
        callAPI()
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.isVisible = it.isLoading
            showErrorMessage(it)
        }

        // A second observer on the same LiveData, so both run for every state.
        viewModel.viewState.observe(viewLifecycleOwner) {
            it.prices?.let {
                // A null inspection fee sets the text to null.
                binding.inspectionPriceTv.text = it.inspectionFee?.replaceInspectionPrice()
            }
        }


        // Shares the progress layout with the observer on viewModel.viewState, so the last state
        // emitted from either source decides whether it is visible.
        createAuctionViewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayout.progressLayout.isVisible = state.isLoading
            state.viewError?.consume {
                defaultErrorController.get().showErrorDialog(
                    requireActivity(),
                    it
                )
            }
            // The event's value sets whether Next is enabled, but gotoConfirmScreen runs in either
            // case.
            state.auctionCreated.consume {
                binding.nextBtn.isEnabled = it
                gotoConfirmScreen()
            }
        }

        // Each switch only forwards its checked state to the feature view model.
        binding.featureSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleFeatures(isChecked)
        }

        binding.itemSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleItem(isChecked)
        }

        binding.inspectionSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleInspection(isChecked)
        }
    }

    /**
     * Shows a dialog for an error taken from the feature view state through consume, and does
     * nothing when viewError is null.
     */
    private fun showErrorMessage(state: AdditionalFeatureViewState) {
        state.viewError?.consume {
            defaultErrorController.get().showErrorDialog(
                requireActivity(),
                it
            )
        }
    }

}
