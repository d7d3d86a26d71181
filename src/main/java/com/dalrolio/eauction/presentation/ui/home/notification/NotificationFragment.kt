/*
 * Lists a logged-in user's alerts in a RecyclerView and keeps them in step with
 * NotificationViewModel's state. Loading goes through refreshNotifications, which clears the view
 * model's notifications and asks for page "1". Later pages are requested with a null argument as
 * the user scrolls near the end. Each state emission toggles the empty group, the progress bar and
 * the pull-to-refresh spinner, rebuilds the adapter items and passes any error on to be shown. A
 * HomeViewModel held at activity scope supplies the login check and an event when the login dialog
 * is dismissed, which starts a fresh load.
 */
package com.dalrolio.eauction.presentation.ui.home.notification

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentNotificationBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Shows Alerts for a logged in User
 */
class NotificationFragment :
    BaseFragment<FragmentNotificationBinding>() {

    /**
     * The provider is this fragment, so the view model lives as long as the fragment and not
     * longer.
     */
    internal val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(NotificationViewModel::class.java)
    }
    /**
     * The provider is the activity, so this instance is shared with other fragments of the same
     * activity that ask for HomeViewModel with the same factory.
     */
    private val homeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNotificationBinding {
        return FragmentNotificationBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started here rather than in onViewCreated, so it runs once per fragment instance and not
        // each time the view is recreated; a guest gets no request until the login-dismissal event
        // below.
        if (homeViewModel.isLoggedIn()) {
            refreshNotifications()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.notificationsToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.notificationsToolbar.setOnMenuItemClickListener {
            findNavController().navigate(R.id.action_notificationFragment_to_notificationSettingsFragment)
            true
        }
        initRv()

        binding.swipeRefreshLayout.setOnRefreshListener { refreshNotifications() }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.apply {
                // Shown only when loading has finished and a result reports zero items; a null
                // result keeps it hidden, because null == 0 is false.
                notNotGroup.isVisible = !state.isLoading && state.notificationResult?.itemCount == 0
                notificationProgressBar.isVisible = state.isLoading
                swipeRefreshLayout.isRefreshing = state.isLoading
            }

            handleNotifications(state)
            showErrorMessage(state)
        }

        // After the login dialog is dismissed, the event is handed to consume, whose block reloads
        // from the first page.
        homeViewModel.viewState.observe(viewLifecycleOwner) { homeState ->
            homeState?.dismissLoginDialog?.let { event ->
                consume(event) {
                    refreshNotifications()
                }
            }
        }
    }

    /**
     * onCreate, swipe-to-refresh and the login-dismissal event all start a load through here.
     */
    internal fun refreshNotifications() {
        viewModel.clearNotifications()
        viewModel.getNotifications("1")
    }

    private fun initRv() {
        binding.notificationsRv.adapter = groupAdapter
        // PREVENT_WHEN_EMPTY holds back scroll-position restoration until the adapter has items,
        // which matters because items are delivered asynchronously.
        binding.notificationsRv.adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The cast below throws ClassCastException unless the RecyclerView's layout manager is a
        // LinearLayoutManager.
        val layoutManager = binding.notificationsRv.layoutManager
        binding.notificationsRv.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
            layoutManager as LinearLayoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The listener's page number is ignored; null leaves the choice of the next page
                // to the view model.
                viewModel.getNotifications(null)
            }
        })
    }

    /**
     * An empty deep link makes the item's click do nothing; otherwise the click navigates to the
     * link parsed as a URI.
     */
    private fun handleNotifications(state: NotificationViewState) {
        val items = state.notifications.map { notification ->
            NotificationItem(notification) {
                if (notification.deepLink.isNotEmpty()) {
                    findNavController().navigate(Uri.parse(notification.deepLink))
                }
            }
        }

        mutableListOf<NotificationItem>().apply {
            addAll(items)
        }
        // updateAsync diffs the new list against the shown one off the main thread, so each
        // emission replaces the whole displayed list.
        groupAdapter.updateAsync(items)
    }

    private fun showErrorMessage(state: NotificationViewState) {
        // Errors are passed to the injected error controller, which shows a dialog against the
        // host activity.
        consume(state.viewError) { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }
}
