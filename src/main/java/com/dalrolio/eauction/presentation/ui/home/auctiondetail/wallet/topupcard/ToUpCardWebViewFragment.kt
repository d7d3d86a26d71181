/*
 * Hosts a card top-up payment page in a WebView and routes the user onward when the page reports
 * that it is finished. The page URL is read from the activity-scoped TopUpCardViewModel and then
 * cleared. The page calls the "app" bridge, which stores a success flag in that view model. The
 * state observer consumes webPaymentComplete and hands the value to navigateBack. navigateBack
 * chooses a destination from the fromPage argument when one is given, and otherwise from the id of
 * the current navigation graph. System back first steps back through the WebView's history.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentWebViewBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.util.consume

class ToUpCardWebViewFragment : BaseFragment<FragmentWebViewBinding>() {

    /**
     * Scoped to the activity, so this screen shares state and payload with the other top-up
     * screens.
     */
    private val viewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TopUpCardViewModel::class.java)
    }

    private val args: ToUpCardWebViewFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWebViewBinding =
        FragmentWebViewBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle and always enabled, so every back press while the
        // fragment is active comes here instead of popping it directly.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    findNavController().navigateUp()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.allowFileAccess = false
        binding.webView.settings.allowFileAccessFromFileURLs = false
        binding.webView.settings.allowUniversalAccessFromFileURLs = false
        binding.webView.addJavascriptInterface(TestWebcallbackObject(this), "app")
        // The URL is read before clearUrl runs, and nothing loads if the state holds no URL.
        viewModel.viewState.value?.paymentsUrl?.let { binding.webView.loadUrl(it) }
        viewModel.clearUrl()
    }

    // Exposed to the payment page as "app"; the page calls closeWebView when done.
    private inner class TestWebcallbackObject(private val toUpCardWebViewFragment: ToUpCardWebViewFragment) {
        /**
         * Without this annotation the page's script could not call the method. The WebView invokes
         * it on its own background thread, not the main thread.
         */
        @JavascriptInterface
        fun closeWebView(success: String?) {
            toUpCardWebViewFragment.responseFromWeb(success)
        }
    }

    fun responseFromWeb(response: String?) {
        // Only the exact strings "1" and "true" count as success. Null, "0", "TRUE" or any other
        // value becomes false.
        viewModel.setWebResponse(response == "1" || response == "true")
    }

    /**
     * Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
     */
    private fun observeState() = viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
        viewState.paymentSuccessState
        // navigateBack receives the value that consume hands over from the completion event.
        viewState.webPaymentComplete.consume {
            navigateBack(it)
        }
    }



    private fun navigateBack(success: Boolean) {
        // Each flag compares the controller's graph id, so at most one of the first four can be
        // true.
        val createAuctionNavId = findNavController().graph.id == R.id.create_auction_steps_graph
        val yourAuctionsNavId = findNavController().graph.id == R.id.your_auctions_graph
        val accountGraphId = findNavController().graph.id == R.id.account_graph
        val subscriptionGraphId = findNavController().graph.id == R.id.home_graph
        // The wallet is a graph of its own and also nested in others (Account, an auction's
        // detail), so a wallet top-up is told by its payload.
        val walletNavId = findNavController().graph.id == R.id.wallet_graph || viewModel.payload?.type == TopUpType.WALLET
        // A non-empty fromPage decides the destination on its own, and the graph flags are used
        // only when it is null or empty.
        if (!args.fromPage.isNullOrEmpty()) {
            when {
                args.fromPage.equals(PageType.LIVE_LANDING.key) -> {
                    findNavController().navigate(R.id.action_topupCardWebViewFragment_to_live_auction_graph)
                }
                // Marks the flow complete before leaving. It then pops live_auction_graph
                // inclusively and passes liveAuctionId as a string, or null when there is no
                // payload.
                args.fromPage.equals(PageType.LIVE_REGISTER.key) -> {
                    viewModel.complete()
                    val navOptions: NavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.live_auction_graph, true).build()
                    findNavController().navigate(
                        R.id.auctionRegisterPaymentDisplayFragment,
                        bundleOf("liveAuctionId" to viewModel.payload?.liveAuctionId?.toString()),
                        navOptions
                    )
                }
                args.fromPage.equals(PageType.LIVE_REGISTER_COMPLETE.key) -> {
                    val navOptions: NavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.live_auction_graph, true).build()
                    findNavController().navigate(
                        R.id.auctionRegisterCompleteFragment,
                        null,
                        navOptions
                    )
                }
                // Bid-or-buy and sell results open the same screen but clear different graphs:
                // my_bids_graph here and your_auctions_graph below.
                args.fromPage.equals(PageType.AUCTION_RESULT_PAYMENT_BID_OR_BUY.key) -> {
                    val navOptions: NavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.my_bids_graph, true).build()
                    findNavController().navigate(
                        R.id.auctionResultFragment,
                        null,
                        navOptions
                    )
                }
                args.fromPage.equals(PageType.AUCTION_RESULT_PAYMENT_SELL.key) -> {
                    val navOptions: NavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.your_auctions_graph, true).build()
                    findNavController().navigate(
                        R.id.auctionResultFragment,
                        null,
                        navOptions
                    )
                }
                // Of the fromPage routes, only this one forwards the success flag, here as
                // paymentComplete.
                args.fromPage.equals(PageType.AUCTION_BUY_NOW_REVIEW.key) -> {
                    val navOptions: NavOptions =
                        NavOptions.Builder().setPopUpTo(R.id.auctionDetailGraph, true).build()

                    findNavController().navigate(
                        R.id.reviewBuyNowFragment,
                        bundleOf("paymentComplete" to success, "fromPayment" to true),
                        navOptions
                    )
                }
                else -> activity?.onBackPressed()
            }
        } else {
            // Order matters here. For example, on account_graph with a WALLET payload, walletNavId
            // is true, so the subscription branch is skipped and the wallet pop runs.
            when {
                createAuctionNavId -> {
                    // Within the create-auction graph, this screen only marks the flow complete
                    // and does not navigate.
                    viewModel.complete()
                }
                yourAuctionsNavId -> {
                    findNavController().navigate(R.id.action_topupCardWebViewFragment_to_your_auctions_graph)
                }
                !walletNavId && (accountGraphId || subscriptionGraphId) -> {
                    findNavController().navigate(
                        R.id.subscriptionsCompleteFragment, null,
                        NavOptions.Builder().setPopUpTo(R.id.payments_graph, true).build()
                    )
                }
                walletNavId -> {
                    // The card step is reached by a deep link that may lie outside the wallet's
                    // graph, so the wallet is found on the back stack.
                    findNavController().popBackStack(R.id.walletFragment, false)
                }
                else -> activity?.onBackPressed()
            }
        }
    }
}
