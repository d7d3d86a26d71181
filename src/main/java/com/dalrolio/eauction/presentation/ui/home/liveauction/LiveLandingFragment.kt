/*
 * Shows live, upcoming and past auctions in three horizontal lists, each backed by its own Groupie
 * adapter held as a field. onCreate has the activity-scoped LiveLandingViewModel reset and start
 * fetching, and onViewCreated wires the views before observing its LiveData, whose emissions
 * rebuild the adapters. Past auctions appear only when hasPastAuctionFeature is true: the first
 * page is requested with "1" and later pages with null from a scroll listener. Item taps lead to
 * detail, join, registration or past-auction screens, and a result from the live auction activity
 * can route on to registration.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.PastLiveAuctionRooms
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLiveLandingBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.LiveAuctionActivity
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LiveAuctionItem
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.PastAuctionItem
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.UpcomingAuctionItem
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp

class LiveLandingFragment : BaseFragment<FragmentLiveLandingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLiveLandingBinding {
        return FragmentLiveLandingBinding.inflate(inflater, container, false)
    }

    /**
     * Obtained from requireActivity(), so the same instance is shared with other fragments of the
     * activity and outlives this fragment; onCreate therefore calls clear before fetching again.
     */
    private val viewModel: LiveLandingViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(LiveLandingViewModel::class.java)
    }

    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    /**
     * These adapters live as long as the fragment, not its view, so they still hold old items when
     * the view is recreated; initViews clears them for that reason.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val groupUpcomingAdapter = GroupAdapter<GroupieViewHolder>()
    private val groupPastAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // clear runs before both fetches so the requests start from the reset state rather than
        // after it.
        viewModel.clear()
        viewModel.getLiveAuctionsData()
        if (viewModel.hasPastAuctionFeature())
            // The first page is requested explicitly as "1"; the scroll listener below passes null
            // for each following page.
            viewModel.getPastLiveAuctionsData("1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        binding.apply {
            liveTv.isVisible = false
            upcomingTv.isVisible = false

            // Empties the retained adapters so a recreated view does not briefly show stale items
            // before the observers emit.
            groupAdapter.clear()
            groupUpcomingAdapter.clear()
            groupPastAdapter.clear()

            liveAuctionRv.apply {
                layoutManager = LinearLayoutManager(this@LiveLandingFragment.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(EqualSpacingItemDecoration(10.dp))
                adapter = groupAdapter
            }
            upcomingAuctionRv.apply {
                layoutManager = LinearLayoutManager(this@LiveLandingFragment.context, LinearLayoutManager.HORIZONTAL, false)
                addItemDecoration(EqualSpacingItemDecoration(10.dp))
                adapter = groupUpcomingAdapter
            }

            if (viewModel.hasPastAuctionFeature()) {
                pastAuctionRv.isVisible = true
                pastTv.isVisible = true
                pastAuctionRv.apply {
                    layoutManager = LinearLayoutManager(this@LiveLandingFragment.context, LinearLayoutManager.HORIZONTAL, false)
                    addItemDecoration(EqualSpacingItemDecoration(10.dp))
                    adapter = groupPastAdapter
                    // Scroll position restoration waits until this adapter has items, because they
                    // arrive later through updateAsync.
                    adapter!!.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                }

                // Loads the next page of past auctions when scrolling near the end
                pastAuctionRv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
                        pastAuctionRv.layoutManager as LinearLayoutManager, 4) {
                    // page and totalItemsCount are ignored; only the view model is asked for the
                    // next page.
                    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                        viewModel.getPastLiveAuctionsData(null)
                    }
                })
            } else {
                pastAuctionRv.isVisible = false
                pastTv.isVisible = false
            }


            // Keeps swipe-to-refresh off while the horizontal list is being touched
            liveAuctionRv.setOnTouchListener { view, event ->
                swipeRefreshLive.isEnabled = false
                // swipeRefreshLive is disabled on every touch event and re-enabled on UP or
                // CANCEL, so an interrupted gesture does not leave refresh switched off. Returning
                // false leaves the event to the RecyclerView's own scrolling.
                if (event.action == MotionEvent.ACTION_UP ||
                        event.action == MotionEvent.ACTION_CANCEL) {
                    view.performClick()
                    swipeRefreshLive.isEnabled = true
                }
                return@setOnTouchListener false
            }

            logoIv.setOnClickListener {
                findNavController().navigateUp()
            }

            imgClose.setOnClickListener {
                findNavController().navigateUp()
            }

            // isRefreshing is never cleared here; the viewState observer sets it to false on each
            // emission.
            swipeRefreshLive.setOnRefreshListener { viewModel.getLiveAuctionsData() }

            requestAuctionCv.setOnClickListener {
                AnalyticsHelper.logClick(AnalyticsHelper.ClickActions.REQUEST_AUCTION_BUTTON)
                findNavController().navigate(R.id.action_liveLandingFragment_to_requestFormFragment)
            }
        }

    }

    private fun observeLiveDatas() {

        viewModel.viewState.observe(viewLifecycleOwner, { state ->
            binding.progressLayout.progressLayout.isVisible = state.isLoading
            binding.pastLoaderIv.isVisible = state.isPastLoading
            // The refresh spinner is stopped on every state emission, loading or not.
            binding.swipeRefreshLive.isRefreshing = false
            // The error arrives wrapped in a SingleEvent; showErrorMessage consumes it before
            // showing the dialog.
            state.viewError?.run { showErrorMessage(this) }
        })

        viewModel.liveAuction.observe(viewLifecycleOwner, { liveAuction ->
            displayLiveAuction(liveAuction)
        })

        viewModel.upcomingAuction.observe(viewLifecycleOwner, { upcomingAuction ->
            displayUpcomingAuction(upcomingAuction)
        })

        viewModel.pastLiveAuction.observe(viewLifecycleOwner, { pastLiveAuction ->
            if (viewModel.hasPastAuctionFeature())
                displayPastLiveAuctions(pastLiveAuction)
        })

        homeViewModel.viewState.observe(viewLifecycleOwner, { homeViewState ->
            homeViewState.logoClicked.consume {
                // The logo click event from the shared HomeViewModel is consumed here and turned
                // into returnToHome.
                homeViewModel.returnToHome()
            }
        })


    }

    private fun showErrorMessage(viewError: SingleEvent<ViewError>) {
        viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }

    private fun displayLiveAuction(liveAuctions: List<AuctionRoom>) {
        groupAdapter.clear()
        // The "live" header is shown only when at least one live auction exists, otherwise hidden.
        if (liveAuctions.isNotEmpty()) binding.liveTv.isVisible = true
        else  binding.liveTv.isVisible = false

        groupAdapter.clear()
        // Each LiveAuctionItem receives the whole list as well as its own auction, with one
        // callback for opening details and one for joining.
        val liveAuctionItems = liveAuctions.map { auction ->
            LiveAuctionItem(liveAuctions, auction, { navigateToDetail(it) },
                    { navigateToJoin(it) })
        }
        // Because the adapter was just cleared, updateAsync fills it from empty with these items.
        groupAdapter.updateAsync(liveAuctionItems)
    }

    private fun displayUpcomingAuction(upcomingAuctions: List<AuctionRoom>) {
        if (upcomingAuctions.isNotEmpty()) binding.upcomingTv.isVisible = true
        else  binding.upcomingTv.isVisible = false
        groupUpcomingAdapter.clear()
        val upcomingAuctionItems = upcomingAuctions.map { auction ->
            UpcomingAuctionItem(auction) { navigateToRegister(it.id) }
        }
        groupUpcomingAdapter.updateAsync(upcomingAuctionItems)
    }

    private fun displayPastLiveAuctions(biddedAuctions: List<PastLiveAuctionRooms>?) {
        // A null or empty list hides the header, and orEmpty below then hands an empty list to
        // updateAsync.
        if (biddedAuctions?.isNotEmpty() == true) binding.pastTv.isVisible = true
        else  binding.pastTv.isVisible = false
        // Unlike the other lists there is no clear here; updateAsync diffs the emitted list
        // against the current items, so the emitted list replaces what is shown.
        groupPastAdapter.updateAsync(
                biddedAuctions?.map { item -> PastAuctionItem(item) {
                    navigateToPastAuction(it.id)
                } }.orEmpty()
        )
    }

    // It navigates to LiveAuctionActivity to watch the auction
    private fun navigateToDetail(auctionRoom: AuctionRoom) {
        // Request code 4000 is the one onActivityResult checks. The id is passed as a string under
        // "liveAuctionId".
        startActivityForResult(
                Intent(context, LiveAuctionActivity::class.java)
                        .putExtra("liveAuctionId", auctionRoom.id.toString()), 4000)
    }

    // It navigates to LiveAuctionActivity to join the auction
    private fun navigateToJoin(auctionRoom: AuctionRoom) {
        val joinArgs = Bundle()
        joinArgs.putString("liveAuctionId", auctionRoom.id.toString())
        // Joining goes through the navigation graph rather than startActivityForResult, so it
        // produces no result for onActivityResult.
        findNavController().navigate(R.id.liveAuctionActivity, joinArgs)
    }

    // It navigates to register page to register the auction
    private fun navigateToRegister(auctionID: Long) {
        val args = Bundle()
        args.putString("liveAuctionId", auctionID.toString())
        // The registration, join and past-auction destinations all receive the id as a string
        // under the same "liveAuctionId" key.
        findNavController().navigate(R.id.action_liveLandingFragment_to_auctionRegisterFragment, args)
    }

    private fun navigateToPastAuction(auctionID: Long) {
        val args = Bundle()
        args.putString("liveAuctionId", auctionID.toString())
        findNavController().navigate(R.id.action_liveLandingFragment_to_pastAuctionDetailFragment, args)
    }

    // A result from the live auction screen carrying an auction id opens its registration
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any resultCode is accepted; only the request code is matched.
        if (requestCode == 4000) {
            // Bundle.getLong returns 0 when the key is absent, so any result with extras leads to
            // navigateToRegister, with 0 if the id is missing.
            data?.extras?.getLong("liveAuctionId")?.let {
                navigateToRegister(it)
            }
        }

    }
}
