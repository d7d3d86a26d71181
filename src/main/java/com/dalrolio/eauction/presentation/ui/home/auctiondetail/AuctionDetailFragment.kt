/*
 * Shows one auction's detail screen. It loads the auction whose id comes in the navigation
 * arguments and watches AuctionDetailViewModel's view state, and ownedAuctionView or
 * notOwnedAuctionView switch the bottom panels, price colour and chat button by bid state. Click
 * handlers read the Auction stored in view tags, so until a tag holds an Auction those buttons do
 * nothing. Before going to the bid, buy-now review or result screens, the auction is handed over
 * through the shared BidViewModel. While the view exists the screen is kept awake, and timers poll
 * the auction every 5 seconds and the remaining time every minute.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionKeyType
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.InspectionReportPriceBreakdown
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionDetailBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.media.MediaViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dk.nodes.nstack.kotlin.util.extensions.dp

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit


/**
 * Only AuctionDetailViewModel is taken with getViewModel. The other five come from
 * getSharedViewModel, so their state is shared with the screens this fragment opens.
 * lifecycleAwareLazy creates each one on first use.
 */
class AuctionDetailFragment :
    BaseFragment<FragmentAuctionDetailBinding>() {

    private val TAG = javaClass.simpleName
    /**
     * auctionId arrives as a String and is parsed with toLong at every use. A non-numeric id
     * throws NumberFormatException at the first getAuction call in onViewCreated.
     */
    val args: AuctionDetailFragmentArgs by navArgs()
    val viewModel: AuctionDetailViewModel by lifecycleAwareLazy(this) { getViewModel<AuctionDetailViewModel>() }
    val mediaViewModel: MediaViewModel by lifecycleAwareLazy(this) { getSharedViewModel<MediaViewModel>() }
    /**
     * selectAuction is called on this shared instance right before each move to the bid, buy-now
     * review and auction result screens. Those navigations carry at most saleType or saleOfferId,
     * not the Auction itself.
     */
    private val bidViewModel: BidViewModel by lifecycleAwareLazy(this) { getSharedViewModel<BidViewModel>() }
    val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) { getSharedViewModel<HomeViewModel>() }
    val favoritesViewModel: SharedFavouritesViewModel by lifecycleAwareLazy(this) { getSharedViewModel<SharedFavouritesViewModel>() }
    val topupCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) { getSharedViewModel<TopUpCardViewModel>() }

    var hasLoggedView = false

    /**
     * Holds the Timer created by startRefreshTimer so that stopRefreshTimer can cancel it. A
     * cancelled java.util.Timer cannot be scheduled again, so each start makes a new one.
     */
    private var timerRefresh: Timer? = null
    /**
     * Set to true by startRefreshTimer and to false by stopRefreshTimer and onViewCreated. It only
     * records state and does not control the timer.
     */
    var timerStarted = false

    /**
     * Clears the keep-awake flag that onViewCreated adds. The flag is on the activity window, so
     * it stays on until this fragment is destroyed, not just until its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Created with the fragment instance rather than with the view, so the same adapter is set on
     * each new mediaRv when the view is recreated.
     */
    val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Stops the 5-second polling while the screen is not in front. The one-minute interval started
     * in onResume is separate and is not touched here.
     */
    override fun onPause() {
        super.onPause()
        stopRefreshTimer()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAuctionDetailBinding {
        return FragmentAuctionDetailBinding.inflate(inflater, container, false)
    }

    /**
     * Shows the custom outbid alert. OK and the 5-second timeout both reload the auction and close
     * the dialog, while Cancel only closes it. The dismiss listener also cancels the timer, so
     * closing by back press or a button never leaves a late reload pending.
     */
    private fun showOutBidDialog(message: String, title: String, auctionId: String) {
        val timer = Timer()
        val dialog = AlertDialog.Builder(requireContext(), R.style.OutBidAlertStyle).create()
        val view = layoutInflater.inflate(R.layout.alert_outbid, null)

        // The alert_outbid layout must contain all four of these ids. A missing one throws a
        // NullPointerException through the !! operator before the dialog is shown.
        val outbidTitle = view.findViewById<TextView>(R.id.outBidTitleTv)!!
        val outbidMessage = view.findViewById<TextView>(R.id.outBidMessageTv)!!
        val cancelButton = view.findViewById<MaterialButton>(R.id.outBidCancelBtn)!!
        val okButton = view.findViewById<MaterialButton>(R.id.outBidOkBtn)!!

        outbidTitle.text = title
        outbidMessage.text = message

        dialog.setView(view)

        cancelButton.setOnClickListener {
            timer.cancel()
            dialog.dismiss()
        }

        okButton.setOnClickListener {
            timer.cancel()
            viewModel.getAuction(auctionId.toLong())
            dialog.dismiss()
        }

        // With outside touches ignored, the dialog closes only through its buttons, the back key
        // or the timeout.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnDismissListener { timer.cancel() }
        dialog.show()

        // TimerTask.run executes on the Timer's own background thread, so the reload and dismiss
        // are posted to the main looper. The dialog and view model are touched only there. This
        // runs once, 5000 ms after show.
        timer.schedule(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    viewModel.getAuction(auctionId.toLong())
                    dialog.dismiss()
                }
            }

        }, 5000)

    }

    /**
     * Starts with no delay and then repeats every 5000 ms at a fixed rate, posting each getAuction
     * call to the main thread. Each call creates a fresh Timer and keeps only that one in
     * timerRefresh, so stopRefreshTimer can cancel only the most recent one.
     */
    fun startRefreshTimer() {
        val timer = Timer()
        timerRefresh = timer
        timerStarted = true
        timerRefresh?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    viewModel.getAuction(args.auctionId.toLong())
                }
            }

        }, 0, 5000)

    }

    /**
     * Cancels the stored Timer if there is one. timerRefresh is not set back to null, so later
     * calls cancel the same Timer again, which Timer.cancel permits.
     */
    private fun stopRefreshTimer() {
        timerRefresh?.let {
            timerStarted = false
            it.cancel()
        }
    }

    /**
     * With SOFT_INPUT_ADJUST_PAN, the window shifts instead of resizing when the keyboard opens.
     * The activity window is reached with ?. because activity can be null at this point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keeps the display awake from view creation until onDestroy clears the flag.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        IntentFilter(AuctionKeyType.OUTBID_NOTIFICATION.key)

        // Requests the auction. Its result reaches the UI through viewState, which
        // observeAfterAnimation subscribes to.
        viewModel.getAuction(args.auctionId.toLong())

        // Resets the polling state in case a Timer from an earlier view of this same fragment
        // instance is still running.
        timerStarted = false
        stopRefreshTimer()

        binding.scrollView.isVisible = false
        // payForReportBtn starts hidden and afterwards follows only the advancedReportSwitch
        // listener set below.
        binding.inspectionReportCl.payForReportBtn.isVisible = false

        binding.mediaRv.adapter = groupAdapter
        // 5.dp converts 5 density-independent pixels to pixels for the gap between media items.
        binding.mediaRv.addItemDecoration(
                EqualSpacingItemDecoration(
                        5.dp
                )
        )

        // Pull-to-refresh only requests a reload. The spinner is turned off when the observer
        // copies state.isLoading into isRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getAuction(args.auctionId.toLong())
        }

        // If the tag holds no Auction, or any link down to the initial report url is null, the
        // click does nothing. Downloaded reports come back as inspectionReportFilePath in the view
        // state.
        binding.initialReportCl.setOnClickListener {
            (binding.initialReportCl.tag as? Auction)?.addOns?.inspectionReports?.initial?.url?.let {
                viewModel.downloadInspectionReport(it)
            }
        }

        binding.advancedReportCl.setOnClickListener {
            (binding.advancedReportCl.tag as? Auction)?.addOns?.inspectionReports?.advanced?.url?.let {
                viewModel.downloadInspectionReport(it)
            }
        }

        // The Auction is read from the tag of the enclosing inspectionReportCl view, not from the
        // arrow that was clicked.
        binding.inspectionReportCl.inspectionReportArrow.setOnClickListener {
            (binding.inspectionReportCl.inspectionReportCl.tag as? Auction)?.inspectionReportUrl?.let {
                viewModel.downloadInspectionReport(it)
            }
        }

        // The share chooser opens first. Analytics are logged only when the no-argument getAuction
        // returns an auction, using viewModel.getVehiclePrice as the price.
        binding.shareTv.setOnClickListener {
            shareWhatsApp(args.auctionId.toLong())
            viewModel.getAuction()?.let {
                MoeAnalyticsUtil.logProductShareEvent(
                    it.auctionVehicleTypeId.toString(),
                    it.auctionVehicleTypeId
                        .getCategoryTypeFromId()
                        .translateTitle(),
                    it.id.toString(),
                    it.title,
                    viewModel.getVehiclePrice(),
                    Location(viewModel.getLocation())
                )
            }
        }

        // Login is checked before anything else. Only the saleType key goes into the bundle, and
        // the Auction itself reaches the bid screen through bidViewModel.
        binding.bidNowLl.bidNowBtn.setOnClickListener {
            if(homeViewModel.isLoggedIn()){
                val auction: Auction? = (binding.bidNowLl.bidNowBtn.tag as? Auction)
                if (auction != null) {
                    bidViewModel.selectAuction(auction)
                    val bundle = bundleOf("saleType" to auction.saleType.key)
                    findNavController().navigate(
                        R.id.action_auctionDetailFragment_to_newBidFragment,
                        bundle
                    )
                }
            } else {
                homeViewModel.showLoginDialog()
            }
        }

        // The buy-now event is logged before completeBuyNow checks login, so it is recorded for
        // logged-out users too. The price falls back from vehiclePrice to highestBid to
        // startingPrice; for example, a null vehiclePrice with highestBid 1500.0 logs 1500.0.
        binding.bidNowLl.buyNowBtn.setOnClickListener {

            viewModel.getAuction()?.let {
                MoeAnalyticsUtil.logBuyNowEvent(
                    it.auctionVehicleTypeId.toString(),
                    it.auctionVehicleTypeId
                        .getCategoryTypeFromId()
                        .translateTitle(),
                    it.id.toString(),
                    it.title,
                    it.vehiclePrice ?: it.highestBid ?: it.startingPrice,
                    Location(viewModel.getLocation())
                )
            }

            completeBuyNow()
        }

        // Stops the countdown on timerTv before leaving the screen.
        binding.auctionDetailToolbar.setNavigationOnClickListener {
            binding.timerTv.stopTimer()
            findNavController().navigateUp()
        }

        val inspectionReportEmail = Translation.auctionDetail.inspectionReportEmail
        SpannableString(inspectionReportEmail).apply {
            setSpan(UnderlineSpan(), 0, inspectionReportEmail.length, 0)
        }

        binding.inspectionReportCl.advancedReportSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.inspectionReportCl.payForReportBtn.run {
                visibility = if (isChecked) View.VISIBLE else View.GONE
            }
        }
        // buyInspectionReport only starts the purchase. The price breakdown comes back as
        // state.inspectionReportData, which opens showPaymentOptions.
        binding.inspectionReportCl.payForReportBtn.setOnClickListener {
            if(homeViewModel.isLoggedIn()){
                viewModel.buyInspectionReport()
            } else {
                homeViewModel.showLoginDialog()
            }
        }

        // The chat button starts hidden. Only the HighestBidder and Outbid branches of
        // notOwnedAuctionView make it visible.
        binding.chatFab.isVisible = false

        binding.chatFab.setOnClickListener {
            val auctionId = args.auctionId

            // The chat is opened from state.chatData in the observer, not from here.
            viewModel.initChatMessages(auctionId)
        }
    }

    /**
     * Sends a plain-text share with the auction id placed in the link's id query parameter.
     * createChooser lists every app that handles text/plain.
     */
    private fun shareWhatsApp(auctionId: Long) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, "https://www.auctions.example/item-details/?id=$auctionId")
        startActivity(Intent.createChooser(intent, "Share Via"))
    }


    /**
     * Requires login and an Auction in buyNowBtn's tag; otherwise it shows the login dialog or
     * does nothing. saleOfferId defaults to an empty string, which the button click uses.
     */
    fun completeBuyNow(saleOfferId: String = "") {
        if(homeViewModel.isLoggedIn()){
            (binding.bidNowLl.buyNowBtn.tag as? Auction)?.let {
                // The top-up prompt appears only when the balance check fails and the user is not
                // the highest bidder. A highest bidder with too little money still goes straight
                // to the review screen.
                if (!viewModel.hasEnoughMoneyForBuyNow() &&
                    it.bidState != BidState.HighestBidder
                ) {

                    MaterialAlertDialogBuilder(requireContext())
                        .setMessage(
                            with(StringBuilder()) {
                                // The message is the fixed-price shortfall text and the top-up
                                // question, joined by a newline.
                                append(Translation.newBid.notEnoughMoneyFixed).append("\n")
                                append(Translation.wallet.topupNowQuestion)
                            }
                        )
                        .setPositiveButton(
                            Translation.defaultSection.yes.uppercase(Locale.getDefault())
                        ) { _, _ ->
                            val bundle: Bundle = bundleOf("buynow" to true)
                            // buynow=true goes to the wallet graph, and Yes is the only way from
                            // this prompt to it. The No button only closes the dialog.
                            findNavController().navigate(
                                R.id.action_auctionDetailFragment_to_wallet_graph,
                                bundle
                            )
                        }
                        .setNegativeButton(
                            Translation.defaultSection.no.uppercase(Locale.getDefault())
                        ) { _, _ -> }
                        .show()
                } else {
                    // The auction is selected in the shared BidViewModel before navigating, so the
                    // review screen receives only saleOfferId as its argument.
                    bidViewModel.selectAuction(it)
                    findNavController().navigate(
                        AuctionDetailFragmentDirections.actionAuctionDetailFragmentToReviewBuyNowFragment(
                            saleOfferId
                        )
                    )
                }
            }
        } else {
            homeViewModel.showLoginDialog()
        }
    }

    /**
     * The flag passed to newInstance is true when the report total is at most the configured
     * auction fee limit. If appConfig or any link in the chain is null, the limit is 3000.0; with
     * no config, a total of 2500.0 gives true and 3500.0 gives false. The callback receives this
     * fragment and slide animations for any navigation it performs.
     */
    private fun showPaymentOptions(inspectionReportData: InspectionReportPriceBreakdown) {
        TopUpChoiceBottomSheetDialogFragment.newInstance(
            inspectionReportData.total <= (viewModel.appConfig?.limits?.auctionFeePrice?.amount
                    ?: 3000.0)
        ).apply {
            // The sheet is shown in childFragmentManager under the INSPECTION_REPORT_BUYER key as
            // its tag.
            show(this@AuctionDetailFragment.childFragmentManager, TopUpType.INSPECTION_REPORT_BUYER.key)
            setListener(
                PaymentOptionsCallback(
                    inspectionReportData = inspectionReportData,
                    fragment = this@AuctionDetailFragment,
                    navOptions = NavOptions.Builder()
                        .setEnterAnim(R.anim.slide_left)
                        .setExitAnim(R.anim.slide_right)
                        .setPopEnterAnim(R.anim.slide_left_in)
                        .setPopExitAnim(R.anim.slide_right_out)
                        .build()
                )
            )
        }
    }

    /**
     * Subscribes only after BaseFragment's animation hook. Each state emission first handles
     * one-time items (payment sheet, errors, report file, chat, loaded auction) and then updates
     * the refresh spinner.
     */
    override fun observeAfterAnimation() {
        super.observeAfterAnimation()

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.inspectionReportData != null) {
                showPaymentOptions(state.inspectionReportData)
                viewModel.clearInspectionReport()
            }

            state.viewError.consume(ShowViewErrorAction(this))

            state.inspectionReportFilePath?.consume(
                ShareReportAction(this)
            )

            // clearChatInit runs before navigating for the same reason, so that coming back to
            // this screen does not open the chat again.
            state.chatData?.let { chatInitItem ->
                viewModel.clearChatInit()
                val bundle = bundleOf("chatId" to chatInitItem.id.toString())
                findNavController().navigate(R.id.action_auctionDetailFragment_to_chatMessageFragment, bundle)
            }

            state.auctionLoaded.consume(
                ObserveAfterAnimationAction(state, this)
            )
            // Set on every emission, so the spinner started by pull-to-refresh stops when loading
            // ends.
            binding.swipeRefreshLayout.isRefreshing = state.isLoading
        }

        // distinctUntilChanged skips emissions equal to the previous list. Menu item 0 is taken as
        // the favourite item, and its icon is filled only when this auction's id is in the list.
        favoritesViewModel.favoriteIdsLiveData.distinctUntilChanged().observe(viewLifecycleOwner) {
            val isFavorite = it.contains(args.auctionId.toLong())
            val favMenuItem = binding.auctionDetailToolbar.menu.getItem(0)
            favMenuItem?.setIcon(if (isFavorite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_empty)
        }
    }

    /**
     * Asks for the remaining time right away and then every 60000 ms on the main thread. The
     * subscription is added to BaseFragment's rxSubs, and each onResume adds another one.
     */
    override fun onResume() {
        super.onResume()
        rxSubs.add(
            Observable.interval(0, 60000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.getAuctionTimeRemaining()
                }
        )
    }

    override fun onDestroyView() {
        // Stops the countdown while the binding is still reachable, before the base class tears
        // the view down.
        binding.timerTv.stopTimer()
        super.onDestroyView()
    }

    fun navigateToMediaScreen() {
        findNavController().navigate(
            R.id.action_auctionDetailFragment_to_mediaFragment
        )
    }

    /**
     * Selects the auction in the shared BidViewModel first, because the result screen's directions
     * carry no arguments.
     */
    private fun navigateToActionResult(auction: Auction) {
        AuctionDetailFragmentDirections.actionAuctionDetailFragmentToAuctionResultFragment()
            .also {
                bidViewModel.selectAuction(auction)

                findNavController().navigate(it)
            }
    }

    /**
     * Used when the user owns the auction. It shows the owner bar with the highest bid, hides
     * bidding controls and the outbid text, pads the scroll view above the bar and leaves for the
     * result screen once the auction has finished. A missing highestBid is shown as 0.0.
     */
    fun ownedAuctionView(auction: Auction) {

        val highestBid: Double = auction.highestBid ?: 0.0
        val spannableStringBuilder = SpannableStringBuilder()

        // Set the color of currency text
        val currencyColor = Color.parseColor("#6f6f6f")
        val currencySpan = ForegroundColorSpan(currencyColor)
        // The builder is empty, so the span runs from 0 to the currency's length.
        // SPAN_INCLUSIVE_EXCLUSIVE does not grow over text appended at its end, so in "X 1500.0"
        // only X takes the colour.
        val currencyStart = spannableStringBuilder.length
        spannableStringBuilder.append(auction.currency)
        spannableStringBuilder.setSpan(
                currencySpan,
                currencyStart,
                spannableStringBuilder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Append the highest bid
        spannableStringBuilder.append(" ${highestBid.format()}")

        // Set the SpannableStringBuilder to the TextView
        binding.ownedAuctionLl.layoutOwnUserHighestBidTv.text =
                SpannedString(spannableStringBuilder)

        binding.priceTv.setTextColor(
                requireContext().getColor(
                        R.color.brand_accent
                )
        )

        binding.ownedAuctionLl.ownedAuctionLl.show()

        // Sales listings swap the owner caption for the sales wording, and other sale types keep
        // the layout's text.
        if(auction.saleType == AuctionToggleType.SALES){
            binding.ownedAuctionLl.onwAuctionTV.text = Translation.salesAuctionsInfo.ownAuctionS
        }

        binding.bidNowLl.bidNowLl.hide()
        binding.outbidTv.hide()

        // Pad the scroll view so its content stays above the bottom bar
        binding.ownedAuctionLl.ownedAuctionLl.run bar@{
            // A bar that is already measured gives its height at once. Otherwise a one-time layout
            // listener waits for the size. The bottom padding is the bar height plus 32dp; with a
            // 120 px bar at density 2 that is 120 + 64 = 184 px.
            if (isLaidOut && !isLayoutRequested) {
                binding.scrollView.run {
                    setPadding(
                            paddingLeft,
                            paddingTop,
                            paddingRight,
                            (this@bar.height + 32.dp)
                    )
                }
            } else {
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View, left: Int, top: Int, right: Int,
                        bottom: Int, oldLeft: Int, oldTop: Int,
                        oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first so that the padding is applied once,
                        // not on every later layout of the bar.
                        view.removeOnLayoutChangeListener(this)
                        binding.scrollView.run {
                            setPadding(
                                    paddingLeft,
                                    paddingTop,
                                    paddingRight,
                                    (view.height + 32.dp)
                            )
                        }
                    }
                })
            }
        }

        binding.chatFab.isVisible = false

        // All four finished states lead to the result screen unless auctionState is "coming". Any
        // other state stays on this screen.
        when (auction.bidState) {
            BidState.EndedEarly,
            BidState.Ended -> {
                if (auction.auctionState != "coming")
                    navigateToActionResult(auction)
            }
            BidState.BidLost, BidState.BidWon -> {
                if (auction.auctionState != "coming")
                    navigateToActionResult(auction)
            }
            else -> {}
        }

        // When the view model reports a zero reserve price, the reserve line is emptied instead of
        // showing a status.
        if (viewModel.isReservePriceZero()) {
            binding.reservePriceInfoTv.text = ""
        }
    }

    /**
     * Used for auctions the user does not own. It sets the reserve line, and then the branch for
     * bidState sets which bottom bar shows, the price colour, the chat button and, for finished or
     * requested auctions, navigation away.
     */
    fun notOwnedAuctionView(auction: Auction) {
        val highestBid = auction.highestBid ?: auction.startingPrice

        if (viewModel.isReservePriceZero()) {
            binding.reservePriceInfoTv.text = ""
        } else {
            val spannableStringBuilderStatus = SpannableStringBuilder()

            // Set the color of the reserve status text
            val statusColor = requireContext().getColor(viewModel.getReserveMetColor())
            val statusSpan = ForegroundColorSpan(statusColor)
            val statusStart = spannableStringBuilderStatus.length
            spannableStringBuilderStatus.append(viewModel.getReserveMetString())
            spannableStringBuilderStatus.setSpan(
                statusSpan,
                statusStart,
                spannableStringBuilderStatus.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            binding.reservePriceInfoTv.text = SpannedString(spannableStringBuilderStatus)
        }

        when (auction.bidState) {
            // Unless the auction is "coming", these states go straight to the result screen
            // without changing the layout.
            BidState.EndedEarly,
            BidState.BidLost, BidState.BidWon -> {
                if (auction.auctionState != "coming")
                    navigateToActionResult(auction)
            }
            BidState.Ended -> {
                // The countdown fields are zeroed on the Auction object itself, so any other
                // holder of the same instance also sees it as finished.
                auction.endInMillis = 0L
                auction.endInMinutes = 0L
                // endInString is built from "0" and the translated "S" unit, and it is passed
                // through translateCountDownTimer again when written to timerTv below.
                val zero = "0".format()
                auction.endInString = "${zero}${"S".translateCountDownTimer()}"
                binding.bidsTv.text = Translation.auctions.auctionEnded
                if(auction.saleType == AuctionToggleType.SALES){
                    binding.bidsTv.text = Translation.salesAuctionsInfo.auctionEndedS
                }
                // A "coming" auction gets the starting prefix and stays here. Any other auction
                // gets the ending prefix and then goes to the result screen.
                if (auction.auctionState == "coming") {
                    binding.timerTv.text =
                        "${Translation.auction.starting} ${auction.endInString.translateCountDownTimer()}"
                } else {
                    binding.timerTv.text =
                        "${Translation.auction.ending} ${auction.endInString.translateCountDownTimer()}"
                }
                // Stopping the timer after setting the text keeps the final text, instead of a
                // later tick overwriting it.
                binding.timerTv.stopTimer()

                if (auction.auctionState != "coming")
                    navigateToActionResult(auction)
            }
            // The user leads the bidding. Both the highest-bidder bar and the bid bar show, the
            // padding follows the highest-bidder bar's height, and chat is enabled.
            BidState.HighestBidder -> {
                binding.priceTv.setTextColor(
                    requireContext().getColor(
                        R.color.brand_accent
                    )
                )

                binding.highestBidderLl.highestBidderLl.show()
                binding.bidNowLl.bidNowLl.show()
                binding.outbidTv.hide()

                binding.highestBidderLl.highestBidderLl.run bar@{
                    if (isLaidOut && !isLayoutRequested) {
                        binding.scrollView.run {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                (this@bar.height + 32.dp)
                            )
                        }
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View, left: Int, top: Int, right: Int,
                                bottom: Int, oldLeft: Int, oldTop: Int,
                                oldRight: Int, oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                binding.scrollView.run {
                                    setPadding(
                                        paddingLeft,
                                        paddingTop,
                                        paddingRight,
                                        (view.height + 32.dp)
                                    )
                                }
                            }
                        })
                    }
                }

                // For sales listings the title uses the sales wording and the outbid notice is
                // hidden.
                if(auction.saleType == AuctionToggleType.SALES){
                    binding.highestBidderLl.highestBidderTV.text = Translation.salesAuctionsInfo.highestBidderTitleS
                    binding.highestBidderLl.outBidNotifyTV.hide()
                }

                binding.chatFab.visibility = View.VISIBLE
            }
            // outbidTv is hidden first and then shown again only for AUCTIONS, so sales listings
            // never show it. The price turns to the alert colour and the padding follows the bid
            // bar.
            BidState.Outbid -> {
                binding.bidNowLl.bidNowLl.show()
                binding.highestBidderLl.highestBidderLl.hide()
                binding.outbidTv.hide()

                if(auction.saleType == AuctionToggleType.AUCTIONS) {
                    binding.outbidTv.show()
                }

                binding.priceTv.setTextColor(
                    requireContext().getColor(
                        R.color.brand_alert
                    )
                )

                binding.bidNowLl.bidNowLl.run bar@{
                    if (isLaidOut && !isLayoutRequested) {
                        binding.scrollView.run {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                (this@bar.height + 32.dp)
                            )
                        }
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View, left: Int, top: Int, right: Int,
                                bottom: Int, oldLeft: Int, oldTop: Int,
                                oldRight: Int, oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                binding.scrollView.run {
                                    setPadding(
                                        paddingLeft,
                                        paddingTop,
                                        paddingRight,
                                        (view.height + 32.dp)
                                    )
                                }
                            }
                        })
                    }
                }

                binding.chatFab.visibility = View.VISIBLE
            }
            // No bids yet: only the bid bar shows, the price uses the accent colour, and chat
            // stays hidden.
            BidState.NoBids -> {
                binding.outbidTv.hide()
                binding.bidNowLl.bidNowLl.show()
                binding.highestBidderLl.highestBidderLl.hide()

                binding.priceTv.setTextColor(
                    requireContext().getColor(
                        R.color.brand_accent
                    )
                )

                binding.bidNowLl.bidNowLl.run bar@{
                    if (isLaidOut && !isLayoutRequested) {
                        binding.scrollView.run {
                            setPadding(
                                paddingLeft,
                                paddingTop,
                                paddingRight,
                                (this@bar.height + 32.dp)
                            )
                        }
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                view: View, left: Int, top: Int, right: Int,
                                bottom: Int, oldLeft: Int, oldTop: Int,
                                oldRight: Int, oldBottom: Int
                            ) {
                                view.removeOnLayoutChangeListener(this)
                                binding.scrollView.run {
                                    setPadding(
                                        paddingLeft,
                                        paddingTop,
                                        paddingRight,
                                        (view.height + 32.dp)
                                    )
                                }
                            }
                        })
                    }
                }

                binding.chatFab.isVisible = false
            }
            // A Requested auction opens the new-auction confirmation screen with its id instead of
            // this layout.
            BidState.Requested -> {
                findNavController().navigate(
                    AuctionDetailFragmentDirections
                        .actionAuctionDetailFragmentToNewAuctionConfirmFragment(auction.id)
                )
            }
            else -> {}
        }

        // This runs after every branch, so a "coming" auction loses the bid bar even where a
        // branch above showed it.
        if (auction.auctionState == "coming") {
            binding.bidNowLl.bidNowLl.hide()
        }
    }
}
