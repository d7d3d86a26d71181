/*
 * Shows the introductory pages that come before auction creation and hands the user on to the
 * creation screen. Three fixed Disclaimer entries become DisclaimerItem rows in a Groupie adapter
 * inside a ViewPager2, with a TabLayout acting as the page indicator. When the navigation argument
 * useDraft is true, onCreate jumps straight to the creation screen with useDraft passed along, so
 * the pages are skipped. Otherwise the Get Started button resets the activity-scoped image
 * selection state, logs an analytics event and navigates without arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.disclaimer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentDisclaimerBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class DisclaimerFragment : BaseFragment<FragmentDisclaimerBinding>() {

    private val detailsViewModel: AuctionDetailsGeneralViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AuctionDetailsGeneralViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so any fragment of the same activity that
     * asks the provider for this class gets the same instance, and its data outlives this
     * fragment.
     */
    private val imagesViewModel: SelectAuctionImagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SelectAuctionImagesViewModel::class.java)
    }

    /**
     * Read from the fragment's arguments bundle; a missing useDraft key reads as false.
     */
    private val args: DisclaimerFragmentArgs by navArgs()


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDisclaimerBinding {
        return FragmentDisclaimerBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so resuming a draft never shows the disclaimer pages; the
        // bundle key matches the useDraft argument name used by the Directions class.
        if (args.useDraft) {
            findNavController().navigate(
                R.id.action_disclaimerFragment_to_createAuctionFragment,
                bundleOf("useDraft" to true)
            )
        }
    }

    /**
     * Built when the fragment is constructed, so the Translation strings are read once then and
     * not refreshed afterwards; list order is page order.
     */
    private val disclaimers = listOf(
        Disclaimer(
            R.drawable.ic_disclaimer_car,
            R.color.disclaimer_green_color,
            Translation.sell.disclaimerStep1Title,
            Translation.sell.disclaimerStep1Subtitle
        ),
        Disclaimer(
            R.drawable.ic_disclaimer_about,
            R.color.disclaimer_yellow_color,
            Translation.sell.disclaimerStep2Title,
            Translation.sell.disclaimerStep2Subtitle
        ),
        Disclaimer(
            R.drawable.ic_disclaimer_hourglass,
            R.color.disclaimer_blue_color,
            Translation.sell.disclaimerStep3Title,
            Translation.sell.disclaimerStep3Subtitle
        )
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.disclaimerToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        val adapter = GroupAdapter<GroupieViewHolder>()

        // One item per disclaimer in list order; the adapter then becomes the pager's page source
        // below.
        adapter.update(
            mutableListOf<DisclaimerItem>().apply {
                disclaimers.forEach {
                    add(DisclaimerItem(it))
                }
            }
        )

        binding.disclaimerPager.adapter = adapter

        // The empty configure lambda leaves tabs without text or icon, so they serve only as
        // markers that follow the current page; attach is needed before tabs are created and kept
        // in sync.
        TabLayoutMediator(binding.indicatorTabLayout, binding.disclaimerPager) { _, _ -> }
            .attach()

        binding.getStartedBtn.setOnClickListener {
            // The images view model lives as long as the activity, so a selection left from an
            // earlier visit is cleared here before a new auction starts.
            imagesViewModel.auctionLiveList.value = null
            imagesViewModel.clear()
            MoeAnalyticsUtil.logRequestItemEvent(true)
            // Navigates with no arguments bundle, unlike the draft branch in onCreate.
            findNavController().navigate(R.id.action_disclaimerFragment_to_createAuctionFragment)
        }
    }

}
