/*
 * Runs one live auction room: it plays the subscribed video stream through the shared stream
 * manager, shows the current lot's header and price, keeps the three top recent bids, offers a bid
 * panel, and switches to a winner, loser or reserve-not-met result when a lot ends. Data reaches
 * the screen from two sides. The view model's LiveData (viewState, liveAuction, liveAuctionEndLot)
 * feeds the display methods, and a Pusher channel named after the live auction id delivers bid,
 * lot start, lot end and viewer count events, which are posted to the main thread. The id comes
 * from LiveAuctionActivity through a FragmentCommunicator, and that one call starts both the data
 * load and the socket subscription. highestBidPrice and currencyCode are shared state:
 * displayHeader seeds them, socket bids move the price, and the bid panel and confirm check
 * compute from them.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Insets
import android.graphics.Point
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lorratec.VideoRenderer
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.entities.BidIncrement
import com.dalrolio.eauction.domain.entities.CategoryType
import com.dalrolio.eauction.domain.entities.LiveBidsData
import com.dalrolio.eauction.domain.entities.Message
import com.dalrolio.eauction.domain.entities.PriceView
import com.dalrolio.eauction.domain.entities.SocketIOData
import com.dalrolio.eauction.domain.entities.StateType
import com.dalrolio.eauction.domain.entities.WebSocketStateType
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.formatElapsedTime
import com.dalrolio.eauction.presentation.BuildConfig
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLiveAuctionBinding
import com.dalrolio.eauction.presentation.extensions.onlyNumbers
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.milicast.MCStates
import com.dalrolio.eauction.presentation.milicast.LorratecManager
import com.dalrolio.eauction.presentation.milicast.Utils
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.LiveAuctionActivity
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PageType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LiveBidItem
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LotAdapter
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.LotModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.liveauctionscreen.ended.LiveAuctionsEndedViewModel
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dk.nodes.nstack.kotlin.util.extensions.dp
import dk.nodes.utils.android.fragment.shortToast

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.launch

import org.webrtc.RendererCommon

/**
 * Holds the socket client, the stream manager and the bid state for the single live auction whose
 * id is in liveAuctionId; rotation is handled in onConfigurationChanged by resizing and toggling
 * views that already exist.
 */
class LiveAuctionScreenFragment : BaseFragment<FragmentLiveAuctionBinding>() {

    /**
     * True while the bid list is collapsed; updateHiddenBids then shows the latest bid amount in
     * hideTv instead of the hide label.
     */
    private var _isBidsHidden = false
    /**
     * Start of the current lot, set by displayHeader; while it is null the timer task leaves
     * timerTv unchanged.
     */
    private var auctionStartAt: Date? = null
    /**
     * Id of the first auction in lotData, sent with gLiveAuctionId when a bid is confirmed.
     */
    private var gAuctionVehicleId = 0L
    /**
     * Set from AuctionRoom.id each time the room is displayed; used as the auction id of placed
     * bids.
     */
    private var gLiveAuctionId = 0L
    /**
     * Current price the bid panel builds on: the first listed bid, the starting price when there
     * are none, and afterwards the amount of each bid received over the socket.
     */
    private var highestBidPrice = 0.0
    private var isPause = false;
    /**
     * Drives data loads, the socket channel name and the filter on socket messages; 0 means no id
     * has been received yet.
     */
    private var liveAuctionId = 0L
    /**
     * Main-looper handler; socket callbacks arrive off the main thread, so every view update they
     * cause is posted through it, and the elapsed-time task loops on it.
     */
    lateinit var mainHandler: Handler
    /**
     * Singleton from getSingleInstance, so stream state such as subState and rendererSub is kept
     * in the manager and outlives this fragment instance.
     */
    private lateinit var mcMan: LorratecManager
    private var placeBidButtonHeight = 0
    private var placeBidButtonWidth = 0
    /**
     * Created only once an id arrives; onDestroy unsubscribes its channel and disconnects it.
     */
    private var webSocketPusher: Pusher? = null
    private val TAG = this.javaClass.simpleName
    private val viewModel: LiveAuctionScreenViewModel by sharedViewModel()
    /**
     * Carries the payment payload to the payment screens opened from the winner sheet.
     */
    val topUpCardViewModel: TopUpCardViewModel by sharedViewModel()
    /**
     * Receives the ended lot before navigation to the reserve-not-met screen.
     */
    private val liveAuctionsEndedViewModel: LiveAuctionsEndedViewModel by sharedViewModel()

    /**
     * Adapter for mediaRv; cleared each time the header is rebuilt.
     */
    val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private val groupAdapterBids = GroupAdapter<GroupieViewHolder>()
    /**
     * Bid rows shown in liveBidRv, capped at three and sorted by amount, highest first, after each
     * socket bid.
     */
    private var liveBidItems: MutableList<LiveBidItem> = ArrayList()

    /**
     * True while the header has its compact 195dp height; headerExpandCollapse flips it.
     */
    var headerCollapse: Boolean = true

    /**
     * Prefix for price labels, taken from the first lot's currency in displayHeader; empty until
     * then.
     */
    private var currencyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the instance fields on each creation so a reused instance does not carry an old
        // auction id, price or currency.
        liveAuctionId = 0L
        isPause = false
        currencyCode = ""
        highestBidPrice = 0.0
        headerCollapse = true

        mainHandler = Handler(Looper.getMainLooper())
        mcMan = LorratecManager.getSingleInstance()
        // Registers this fragment with the shared stream manager before any subscription is
        // started.
        mcMan.setViewSub(this@LiveAuctionScreenFragment)
        // The view does not exist yet, so setUI returns at once here; onResume does the real state
        // sync.
        setUI()

        // In landscape, back returns to portrait instead of leaving the auction.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                } else {
                    leaveAuction()
                }
            }
        }
        // Bound to this fragment's lifecycle, so the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        // On a first view this is still the 0 set in onCreate, so loading waits for the activity
        // to pass an id; a recreated view reuses the id already received.
        if (liveAuctionId != 0L) {
            viewModel.getLiveAuctionData(liveAuctionId)
        }

        // The activity calls passLiveAuctionID when it has an id; only positive ids load the room
        // data and open the socket, others are ignored.
        if (activity != null && activity is LiveAuctionActivity) {
            (activity as LiveAuctionActivity).passVal(object : FragmentCommunicator {
                override fun passLiveAuctionID(liveAuctionID: Long) {
                    if (liveAuctionID > 0) {
                        liveAuctionId = liveAuctionID
                        viewModel.getLiveAuctionData(liveAuctionId)
                        setupSocketPusher(liveAuctionId)
                    }
                }
            })
        }
    }

    // Usable window size without the navigation bars and the display cutout.
    @Suppress("DEPRECATION")
    private fun WindowManager.currentWindowMetricsPointCompat(): Point {
        // On API 30 and up the size is the window bounds minus, on each side, the larger of the
        // navigation bar inset and the cutout safe inset. Example: bounds 1080x2400, navigation
        // bar bottom 126, cutout top 80 gives 1080x(2400-80-126) = 1080x2194.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowInsets = currentWindowMetrics.windowInsets

            var insets: Insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())

            windowInsets.displayCutout?.let {
                insets = Insets.max(
                    insets,
                    Insets.of(
                        it.safeInsetLeft, it.safeInsetTop, it.safeInsetRight, it.safeInsetBottom
                    )
                )
            }

            val insetsWidth = insets.right + insets.left
            val insetsHeight = insets.top + insets.bottom
            Point(
                currentWindowMetrics.bounds.width() - insetsWidth,
                currentWindowMetrics.bounds.height() - insetsHeight
            )
        } else {
            // Older versions fall back to the deprecated Display.getSize.
            val size = Point()
            defaultDisplay.getSize(size)
            size
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the stream subscription and detaches the renderer before the status bar flags are
        // restored.
        onStopSubscribeClicked()
        // Dark mode clears the flags; light mode asks for dark status bar icons with
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        if (isDarkMode(requireContext())) {
            activity?.window?.decorView?.systemUiVisibility = 0
        } else {
            activity?.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Removing every pending callback ends the one-second timer loop and drops socket updates
        // that were posted but not yet run.
        mainHandler.removeCallbacksAndMessages(null)
        // The channel name must match the one built in setupSocketPusher, "LiveAuction" followed
        // by the id.
        webSocketPusher?.unsubscribe("LiveAuction$liveAuctionId")
        webSocketPusher?.disconnect()
    }

    override fun onPause() {
        // Puts audio back to normal mode and takes the video off the screen while the fragment is
        // not visible.
        setAudioMode(false)
        Utils.stopDisplayVideo(binding.linearLayoutVideoSub, "SubscribeFragment")
        super.onPause()
        isPause = true
        // Ends the timer loop; onResume posts it again, so only one loop runs at a time.
        mainHandler.removeCallbacks(updateTextTask)
    }

    override fun onResume() {
        super.onResume()

        // Reattaches the renderer only if the container is empty, then syncs the loading spinner
        // and audio with the manager's subscriber state.
        displaySubVideo()
        setUI()

        mainHandler.post(updateTextTask)
        if (isPause) {
            isPause = false
        }
    }

    private fun isDarkMode(context: Context): Boolean {
        // Masks uiMode down to its night bits; for example uiMode 0x21 masked with 0x30 gives
        // 0x20, which equals UI_MODE_NIGHT_YES.
        return context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // With an active lot, landscape hides the header and its controls and shows the collapse
        // icon and the small bid button; without one it shows the waiting panel and hides both bid
        // buttons.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (viewModel.activeLot() != null) {
                binding.logoAndCloseGroup.visibility = View.GONE
                binding.imgExpand.visibility = View.GONE
                binding.viewerCountIv.visibility = View.GONE
                binding.headerLl.visibility = View.GONE
                binding.imgCollapse.visibility = View.VISIBLE

                binding.placeYourBidBtn.visibility = View.GONE
                binding.placeYourBidBtnSmall.visibility = View.VISIBLE
            } else {
                binding.waitingNextLotCl.visibility = View.VISIBLE
                binding.placeYourBidBtn.visibility = View.GONE
                binding.placeYourBidBtnSmall.visibility = View.GONE
            }

            // Landscape gives the bid panel a fixed 400x360dp box and lets the video take the full
            // height with aspect fill, cropping to the screen.
            val bottomLayoutParam = binding.bidBottomLl.layoutParams
            bottomLayoutParam.height = 360.dp
            bottomLayoutParam.width = 400.dp
            binding.bidBottomLl.layoutParams = bottomLayoutParam

            val videLinearLayoutParam = binding.linearLayoutVideoSub.layoutParams
            videLinearLayoutParam.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.linearLayoutVideoSub.layoutParams = videLinearLayoutParam
            mcMan.rendererSub.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FILL)
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (viewModel.activeLot() != null) {
                binding.logoAndCloseGroup.visibility = View.VISIBLE
                binding.placeYourBidBtn.visibility = View.VISIBLE
                binding.placeYourBidBtnSmall.visibility = View.GONE
                binding.imgExpand.visibility = View.VISIBLE
                binding.viewerCountIv.visibility = View.VISIBLE
                binding.headerLl.visibility = View.VISIBLE
                binding.imgCollapse.visibility = View.GONE
            } else {
                binding.waitingNextLotCl.visibility = View.VISIBLE
                binding.placeYourBidBtn.visibility = View.GONE
                binding.placeYourBidBtnSmall.visibility = View.GONE
            }

            // Portrait puts the panel back to full width and 460dp, and the video to 230dp with
            // aspect fit, so the whole frame shows.
            val bottomLayoutParam = binding.bidBottomLl.layoutParams
            bottomLayoutParam.height = 460.dp
            bottomLayoutParam.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.bidBottomLl.layoutParams = bottomLayoutParam

            val videLinearLayoutParam = binding.linearLayoutVideoSub.layoutParams
            videLinearLayoutParam.height = 230.dp
            binding.linearLayoutVideoSub.layoutParams = videLinearLayoutParam
            mcMan.rendererSub.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLiveAuctionBinding.inflate(inflater, container, false)

    private fun initViews() {
        activity?.windowManager!!.currentWindowMetricsPointCompat()
        // Everything bid related starts hidden; the observers and socket events reveal parts once
        // data arrives.
        binding.progressLayout.progressLayout.isVisible = false
        binding.headerLl.isVisible = false
        binding.placeYourBidBtn.isVisible = false

        binding.bidBottomLl.isVisible = false
        binding.bidExColRl.isVisible = false
        binding.hideTv.isVisible = false
        binding.placeYourBidBtnSmall.isVisible = false
        groupAdapterBids.clear()
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.liveBidRv.layoutManager = linearLayoutManager
        // A new RecyclerView comes with each view, so this decoration is added once per view.
        binding.liveBidRv.addItemDecoration(
            EqualSpacingItemDecoration(
                5.dp
            )
        )
        binding.liveBidRv.adapter = groupAdapterBids

        binding.reserveNotMetTv.isVisible = false

        binding.viewerCountIv.isVisible = false

        toggleReserveNotMetOverlay(false)
        // Only the requested orientation changes here; onConfigurationChanged does the layout work
        // that follows.
        binding.imgExpand.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.VIDEO_FULLSCREEN
            )
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding.imgCollapse.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.VIDEO_MINIMIZE
            )
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding.homeButton.setOnClickListener {
            leaveAuction()
        }
        binding.homeButton1.setOnClickListener {
            leaveAuction()
        }

        binding.imgClose.setOnClickListener {
            leaveAuction()
        }
        binding.shareIv.setOnClickListener {

        }

        binding.makePaymentTv.setOnClickListener {
            // Reads the winning amount from the ended lot data; if any link in that chain is null,
            // the click does nothing.
            viewModel.liveAuctionEndLot.value?.let { auction ->
                auction.lotData?.firstOrNull()?.liveAuctionLotDetail?.winningBidDetail?.auctionedAmount?.let { amount ->
                    AnalyticsHelper.logLiveAuction(
                        AnalyticsHelper.LiveAuctionActions.WINNER_PAYMENT_SELECT,
                        liveAuctionId.toString()
                    )
                    showWinnerPaymentOptions(amount.toDouble(), liveAuctionId.toInt())
                }
            }
        }

        binding.placeYourBidBtnSmall.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.BID_CLICK_FULLSCREEN
            )
            placeBid()
        }

        binding.placeYourBidBtn.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.BID_CLICK_MINIMIZE
            )

            placeBid()
        }

        binding.imgCloseWinner.setOnClickListener {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.WINNER_CLOSE,
                liveAuctionId.toString()
            )
            // After the last auction the room closes; otherwise the winner screen is hidden and
            // room data is reloaded to show the next lot or the waiting panel.
            if (viewModel.isLastAuction()) {
                leaveAuction()
            } else {
                binding.winnerScreenLl.isVisible = false
                viewModel.getLiveAuctionData(liveAuctionId)
            }
        }


        binding.closeIv.setOnClickListener {
            closeBidView()
        }

        // Quick bid buttons 1, 2 and 3 add the lot's first, second and third bid increment to the
        // current price.
        binding.bid500Rl.setOnClickListener {
            selectBidPrice(1)
        }

        binding.bid1000Rl.setOnClickListener {
            selectBidPrice(2)
        }

        binding.bid2000Rl.setOnClickListener {
            selectBidPrice(3)
        }

        binding.bidExColRl.setOnClickListener {
            showHideBidsList()
        }

        binding.closeNotMetReserveIv.setOnClickListener {
            toggleReserveNotMetOverlay(false)
        }

        // Closes the reserve overlay and reopens the bid panel through the same registration check
        // as the main button.
        binding.placeAnotherBidBtn.setOnClickListener {
            toggleReserveNotMetOverlay(false)
            placeBid()
        }

        binding.loosingDoneBtn.setOnClickListener {
            leaveAuction()
        }

        binding.confirmBtn.setOnClickListener {
            // The amount must be above the current price and at least one increment over it.
            // Example: price 10,000 and increment 500 give a minimum of 10,500, so 10,200 shows
            // the minimum toast and 10,500 is sent. Without lot detail the increment is 500.0.
            if (enterBidPrice > highestBidPrice) {
                val activeLot = viewModel.activeLotDetail()
                val minValue = highestBidPrice + (activeLot?.bidIncrementOne ?: 500.0)
                if (enterBidPrice < minValue) {
                    shortToast("${Translation.salesAuctionsInfo.minimumOfferAmountIs} ${minValue.format()}")
                } else {
                    // The amount is sent as an Int, so any fractional part is dropped.
                    viewModel.callPlaceBidAPI(
                        gLiveAuctionId,
                        gAuctionVehicleId,
                        enterBidPrice.toInt()
                    )
                }
            } else {
                shortToast(Translation.liveAuction.lowerPrice)
            }
        }

        binding.customBidAmountEt.onlyNumbers()

        binding.customBidAmountEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // resetBidPriceLayout sets enterBidPrice to 0, so it has to run before the typed value
            // is stored; it also clears any quick-button highlight, leaving the typed amount as
            // the only choice.
            override fun afterTextChanged(p0: Editable?) {
                if (p0 != null && p0.isNotEmpty()) {
                    resetBidPriceLayout()
                    viewModel.setBidUiType(LiveAuctionScreenViewModel.BidUiType.CUSTOM)
                    enterBidPrice = p0.toString().toDouble()
                    binding.confirmBtn.isEnabled = true
                } else {
                    // Empty text, including the clearing done in showBidView, zeroes the amount
                    // and disables confirm.
                    enterBidPrice = 0.0
                    binding.confirmBtn.isEnabled = false
                }
            }
        })

        binding.headerLl.setOnTouchListener(HeaderSwipeListener(this, requireContext()))

        binding.expandView.setOnTouchListener(InfoDrawerSwipeListener(this, requireContext()))

        // Removes itself on its first call, so the button size is captured once, after the first
        // layout.
        binding.placeYourBidBtn.addOnLayoutChangeListener(object :
            View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                binding.placeYourBidBtn.removeOnLayoutChangeListener(this)
                placeBidButtonHeight = binding.placeYourBidBtn.height
                placeBidButtonWidth = binding.placeYourBidBtn.width
            }
        })


        // Prepares the subscriber render views; the stream itself starts later in
        // onStartSubscribeClicked.
        mcMan.loadViewSource(null, false)
        mcMan.loadViewSubLayer()
    }

    private fun leaveAuction() {
        AnalyticsHelper.logLiveAuction(
            AnalyticsHelper.LiveAuctionActions.LEAVE,
            liveAuctionId.toString()
        )
        activity?.finish()
    }

    /**
     * Registered users get the bid panel; others close the activity with RESULT_OK and the
     * liveAuctionId extra, so the starting activity receives the id.
     */
    private fun placeBid() {
        if (viewModel.liveAuction.value?.isUserRegistered == true) {
            showBidView()
        } else {
            val intent = Intent()
            intent.putExtra("liveAuctionId", liveAuctionId)
            activity?.setResult(Activity.RESULT_OK, intent)
            activity?.finish()
        }
    }

    private fun observeLiveDatas() {
        // viewState carries loading, one-shot errors, filters for the detail card and one-shot bid
        // results; consuming each event means it is handled once even if the state is observed
        // again.
        viewModel.viewState.observe(viewLifecycleOwner) { vs ->
            binding.progressLayout.progressLayout.isVisible = vs.isLoading
            vs.viewError?.let { error ->
                showErrorMessage(error)
            }
            vs.filters?.let { filters ->
                viewModel.liveAuction.value?.let { item ->
                    item.lotData?.firstOrNull()?.let {
                        binding.detailItemView.setAuction(it, filters)
                        binding.descriptionTv.text = it.description
                    }
                }
            }

            // A successful bid clears the highlights and the entered amount; a failed one only
            // resets the highlights, and that reset also zeroes the amount.
            vs.isBidPlace.consume {
                resetBidPriceLayout()
                enterBidPrice = 0.0
            }

            vs.isBidPlaceFailed.consume {
                resetBidPriceLayout()
            }
        }

        // Each room update rebuilds visibility, header and stream settings through
        // displayLiveAuction.
        viewModel.liveAuction.observe(viewLifecycleOwner) { auction ->
            displayLiveAuction(auction!!)
        }

        // Values arrive after lotEnd asks for the ended lot, and lead to the winner, loser or
        // reserve-not-met result.
        viewModel.liveAuctionEndLot.observe(viewLifecycleOwner) { auction ->
            displayLiveAuctionLotEnd(auction!!)
        }
    }


    /**
     * Only shows the overlay, never hides it. Example: reserve 50,000 and offer 45,000 show it;
     * with no active lot the reserve taken is 1000.0.
     */
    fun checkReservePriceMet(offerAmount: Double) {
        if (offerAmount < (viewModel.activeLot()?.reservedPrice ?: 1000.0)) {
            toggleReserveNotMetOverlay(true)
        }
    }

    private fun toggleReserveNotMetOverlay(toggle: Boolean) {
        binding.notMetReserveOverlayCl.isVisible = toggle
    }

    // Connects to the live auction socket and dispatches bid, lot and viewer events.
    private fun setupSocketPusher(liveAuctionId: Long?) {
        val options = PusherOptions()
        // The host comes from the build config; when a port is configured, the client uses plain
        // ws on that port without TLS.
        options.setHost(BuildConfig.SOCKET_URL)
        BuildConfig.SOCKET_PORT?.let { options.setWsPort(it).setUseTLS(false) }
        // 90,000 ms of inactivity before the client checks the connection, and up to 10,000
        // reconnection attempts.
        options.setActivityTimeout(90000)
        options.setMaxReconnectionAttempts(10000)

        webSocketPusher =
            Pusher("YOUR_PUSHER_APP_KEY", options)

        // State changes are only logged; errors with a message are posted to the main thread
        // before the toast, since these callbacks do not run on it.
        webSocketPusher?.connect(object : ConnectionEventListener {
            override fun onConnectionStateChange(change: ConnectionStateChange) {
                Log.e(
                    "LiveAuctionSocket",
                    "State changed to " + change.currentState + " from " + change.previousState
                )
            }

            override fun onError(message: String?, code: String?, e: Exception?) {
                Log.e("LiveAuctionSocket", "There was a problem connecting!")
                message?.let {
                    Handler(Looper.getMainLooper()).post(Runnable {
                        shortToast(it)
                    })
                }
            }
        }, ConnectionState.ALL)

        Log.i(TAG, "LiveAuction$liveAuctionId")

        // One channel per auction, "LiveAuction" followed by the id; events for it are bound under
        // the name "LiveAuction".
        val channel = webSocketPusher?.subscribe("LiveAuction$liveAuctionId", PusherChannelListener())

        channel?.bind("LiveAuction") { event ->
            Log.e("LiveAuctionSocket", "Received event with data: $event")

            var socketData = SocketIOData()
            // Event data is parsed by Gson into SocketIOData; a missing message is ignored, and so
            // is a state matching none of the four keys.
            socketData = Gson().fromJson(event.data, SocketIOData::class.java)
            val message = socketData.message

            message?.let { it ->
                when (socketData.message?.state) {
                    WebSocketStateType.BID_RECEIVED.key -> {
                        addBidList(it)
                    }

                    WebSocketStateType.LOT_ENDED.key -> {
                        lotEnd(it)
                    }

                    WebSocketStateType.LOT_STARTED.key -> {
                        lotStart(it)
                    }

                    WebSocketStateType.VIEWER_COUNT.key -> {
                        updateViewerCount(it.streamViewCount)
                    }
                }
            }
        }
    }

    private fun updateViewerCount(streamViewCount: Int?) {
        // Posted so the socket thread never touches views. A count of 0 or more is shown; a
        // negative or missing count hides the badge, for example -1 hides it.
        mainHandler.post {
            streamViewCount?.let { s ->
                binding.viewerCountIv.isVisible = s >= 0
                binding.viewerCountIv.text = s.toString()
            } ?: run {
                binding.viewerCountIv.isVisible = false
            }

        }
    }

    private fun addBidList(socketMessage: Message) {
        // Messages for another live auction are dropped; so are messages without bid data.
        if (liveAuctionId == socketMessage.liveAuctionId) {
            socketMessage.bidData?.let {
                mainHandler.post {
                    binding.bidExColRl.visibility = View.VISIBLE
                    binding.hideTv.visibility = View.VISIBLE
                    // The price label changes at once to the incoming bid's amount with the
                    // current currency prefix.
                    highestBidPrice = it.auctionedPrice?.amount!!
                    binding.priceTv.text = "$currencyCode " + highestBidPrice.format()
                    val bid = LiveBidsData(
                        it.id,
                        it.userId,
                        it.liveAuctionId,
                        it.auctionVehicleId,
                        it.auctionedPrice,
                        it.bidderNumber
                    )

                    val newItem = LiveBidItem(
                        bid,
                        viewModel::isYou,
                        viewModel::isHighestBid
                    )

                    // The new bid goes in front, and the last row is dropped once there are four,
                    // before sorting. Example: [3000, 2500, 2000] plus 2200 gives [2200, 3000,
                    // 2500, 2000], then [2200, 3000, 2500], then sorted [3000, 2500, 2200].
                    liveBidItems.add(0, newItem)

                    if (liveBidItems.size > 3) {
                        liveBidItems.removeLast()
                    }

                    if (liveBidItems.size > 1) {
                        liveBidItems.sortByDescending { item -> item.liveBidsData.auctionedPrice?.amount }
                    }

                    // The view model gets the same bids, so isYou, isHighestBid and hasBids read
                    // the list the rows show.
                    viewModel.setBidsList(liveBidItems.map { liveBidItem -> liveBidItem.liveBidsData })
                    val bidsList = ArrayList<LiveBidItem>()
                    // The adapter gets a copy so the list is not changed under it while the async
                    // diff runs.
                    bidsList.addAll(liveBidItems)

                    groupAdapterBids.updateAsync(bidsList)

                    // Rows the diff keeps are redrawn with this payload, so the highest-bid mark
                    // moves even when a row's own data is unchanged.
                    for (item in liveBidItems) {
                        item.notifyChanged("INPUT_LIVE_BID_UPDATE")
                    }

                    val auctionedPrice = it.auctionedPrice
                    updateHiddenBids(auctionedPrice)
                    toggleReserveNotMetText()
                }
            }
        }
    }

    private fun toggleReserveNotMetText() {
        // Shown only when the price is below the reserve and the user is registered and there are
        // bids. Example: reserve 40,000, price 35,000 shows it; with no active lot the reserve is
        // -1.0, so it stays hidden.
        binding.reserveNotMetTv.isVisible = if (highestBidPrice < (viewModel.activeLot()?.reservedPrice ?: -1.0)) {
            viewModel.isUserRegistered() == true && viewModel.hasBids()
        } else {
            false
        }
    }

    private fun updateHiddenBids(auctionedPrice: PriceView?) {
        // Collapsed, the label gets the bid icon and the amount with its currency code; expanded,
        // the icon is cleared and the hide text is shown.
        if (_isBidsHidden) {
            binding.hideTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_bids_small, 0, 0, 0);
            binding.hideTv.text =
                "${auctionedPrice?.currency?.code} ${auctionedPrice?.amount?.format()}"
        } else {
            binding.hideTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.hideTv.text = Translation.defaultSection.defaultHide
        }
    }

    private fun lotEnd(socketMessage: Message) {
        if (liveAuctionId == socketMessage.liveAuctionId) {
            Log.e("LiveAuctionSocket", "lotEnd if")
            // The result lands in liveAuctionEndLot and is shown by displayLiveAuctionLotEnd; the
            // bid list is hidden meanwhile.
            viewModel.getLiveAuctionEndLot(liveAuctionId, socketMessage.lotId)
            toggleLiveBids(false)

        }
    }

    private fun lotStart(socketMessage: Message) {
        if (liveAuctionId == socketMessage.liveAuctionId) {
            // A new lot reloads the whole room, which rebuilds the header, price and bid list,
            // then shows the list again.
            viewModel.getLiveAuctionData(liveAuctionId)
            toggleLiveBids(true)
        }
    }

    private fun showErrorMessage(viewError: SingleEvent<ViewError>?) = viewError.consume {
        // The event is consumed, so each error dialog shows once.
        defaultErrorController.get().showErrorDialog(requireActivity(), it)
    }

    fun closeBidView() {
        // The large bid button is only used in portrait; landscape uses the small one, so closing
        // the panel there leaves it hidden.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.placeYourBidBtn.isVisible = false
        } else {
            binding.placeYourBidBtn.isVisible = true

        }
        binding.bidBottomLl.isVisible = false
    }

    fun headerExpandCollapse() {
        var headerLayoutParams = binding.headerLl.layoutParams
        headerLayoutParams.width = headerLayoutParams.width
        // The header's current height picks the direction. Example: mainCL 2000px and header
        // 585px, 585 being under 1000, expand it to 2000 minus 120dp; at 3x density that is 2000 -
        // 360 = 1640px. A taller header collapses back to 195dp.
        if ((binding.mainCL.height/2) > binding.headerLl.height) {
            // The bid button is disabled while the header is expanded and enabled again when it
            // collapses.
            binding.placeYourBidBtn.isEnabled = false
            headerCollapse = false
            headerLayoutParams.height = binding.mainCL.height - 120.dp
            binding.mediaRv.isVisible = true
            binding.descriptionTv.isVisible = true
            binding.scrollView.isVisible = true
            binding.imgExpand.isVisible = false
            binding.viewerCountIv.isVisible = false


        } else {
            binding.placeYourBidBtn.isEnabled = true
            headerCollapse = true
            headerLayoutParams.height = 195.dp
            binding.mediaRv.isVisible = false
            binding.descriptionTv.isVisible = false
            binding.scrollView.isVisible = false
            binding.imgExpand.isVisible = true
            binding.viewerCountIv.isVisible = true


        }
        binding.headerLl.layoutParams = headerLayoutParams
    }

    /**
     * Amount sent on confirm; 0 means nothing chosen. Set by a quick button or typed text, and
     * zeroed by resetBidPriceLayout.
     */
    var enterBidPrice = 0.0
    lateinit var fullScreenYouTubeLayout: ConstraintLayout

    private fun toggleLiveBids(toggle: Boolean) {

        // Posted so it can be called from the socket thread.
        mainHandler.post {
            binding.hideCollapseCl.isVisible = toggle
            binding.liveBidRv.isVisible = toggle
        }
    }

    /**
     * The toggle is driven by the list's current visibility. The label reads the first bid, if
     * there is one.
     */
    private fun showHideBidsList() {

        if (binding.liveBidRv.visibility == View.GONE) {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.BIDS_LIST_SHOW
            )
            // The arrow turns 180 degrees and the shadow shows while the list is collapsed, and
            // both go back when it is shown.
            binding.downIv.rotation = 0F
            binding.liveBidRv.isVisible = true
            _isBidsHidden = false
            binding.collapsedShadowCl.isVisible = false
        } else {
            AnalyticsHelper.logLiveAuction(
                AnalyticsHelper.LiveAuctionActions.BIDS_LIST_HIDE
            )
            binding.downIv.rotation = 180F
            binding.liveBidRv.isVisible = false
            _isBidsHidden = true
            binding.collapsedShadowCl.isVisible = true
        }
        updateHiddenBids(viewModel.liveBids.firstOrNull()?.auctionedPrice)
    }

    private fun showBidView() {
        binding.placeYourBidBtn.isVisible = false
        binding.bidBottomLl.isVisible = true
        // Starts with no choice: highlights cleared, confirm disabled and the typed field emptied,
        // which through the watcher also zeroes enterBidPrice.
        resetBidPriceLayout()
        binding.confirmBtn.isEnabled = false
        binding.heightBidPriceTv.text = "$currencyCode ${highestBidPrice.format()}"
        binding.customBidAmountEt.setTextString("")


        val activeLot = viewModel.activeLotDetail()
        // Each quick button shows its increment and the price it leads to, using the lot's
        // increments or the BidIncrement defaults. Example: price 12,000 with increments 500, 1000
        // and 2000 shows 12,500, 13,000 and 14,000.
        binding.bidPlus500Tv.text =
            "+${(activeLot?.bidIncrementOne ?: BidIncrement.FIVE_HUNDRED.key).toDouble().format()}"
        binding.bidPlus1000Tv.text =
            "+${(activeLot?.bidIncrementTwo ?: BidIncrement.ONE_THOUSAND.key).toDouble().format()}"
        binding.bidPlus2000Tv.text =
            "+${(activeLot?.bidIncrementThree ?: BidIncrement.TWO_THOUSAND.key).toDouble().format()}"
        binding.bid500Tv.text =
            "$currencyCode ${(highestBidPrice + (activeLot?.bidIncrementOne
                ?: BidIncrement.FIVE_HUNDRED.key).toDouble()).format()}"
        binding.bid1000Tv.text =
            "$currencyCode ${(highestBidPrice + (activeLot?.bidIncrementTwo
                ?: BidIncrement.ONE_THOUSAND.key).toDouble()).format()}"
        binding.bid2000Tv.text =
            "$currencyCode ${(highestBidPrice + (activeLot?.bidIncrementThree
                ?: BidIncrement.TWO_THOUSAND.key).toDouble()).format()}"

    }

    private fun selectBidPrice(type: Int) {
        // Clears all three highlights and the amount first, so only the chosen button stays
        // marked.
        resetBidPriceLayout()
        binding.confirmBtn.isEnabled = true

        val activeLot = viewModel.activeLotDetail()

        viewModel.setBidUiType(LiveAuctionScreenViewModel.BidUiType.QUICK)
        // Any type other than 1, 2 or 3 leaves enterBidPrice at 0, so confirming then shows the
        // lower-price toast.
        when (type) {
            1 -> {
                enterBidPrice =
                    highestBidPrice + (activeLot?.bidIncrementOne ?: BidIncrement.FIVE_HUNDRED.key).toDouble()
                binding.bid500Rl.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_fill_accent_border
                )
                binding.bid500Tv.setTextColor(requireContext().getColor(R.color.black))
                binding.bidPlus500Tv.setTextColor(requireContext().getColor(R.color.black))
            }

            2 -> {
                enterBidPrice =
                    highestBidPrice + (activeLot?.bidIncrementTwo ?: BidIncrement.ONE_THOUSAND.key).toDouble()
                binding.bid1000Rl.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_fill_accent_border
                )
                binding.bid1000Tv.setTextColor(requireContext().getColor(R.color.black))
                binding.bidPlus1000Tv.setTextColor(requireContext().getColor(R.color.black))
            }

            3 -> {
                enterBidPrice =
                    highestBidPrice + (activeLot?.bidIncrementThree ?: BidIncrement.TWO_THOUSAND.key).toDouble()
                binding.bid2000Rl.background = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.background_rounded_fill_accent_border
                )
                binding.bid2000Tv.setTextColor(requireContext().getColor(R.color.black))
                binding.bidPlus2000Tv.setTextColor(requireContext().getColor(R.color.black))
            }
        }
    }

    private fun resetBidPriceLayout() {
        // Each caller relies on this zeroing of the amount, not only on the restored outline and
        // accent colours.
        enterBidPrice = 0.0
        binding.bid500Rl.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.background_rounded_accent_border
        )
        binding.bid500Tv.setTextColor(requireContext().getColor(R.color.brand_accent))
        binding.bidPlus500Tv.setTextColor(requireContext().getColor(R.color.brand_accent))

        binding.bid1000Rl.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.background_rounded_accent_border
        )
        binding.bid1000Tv.setTextColor(requireContext().getColor(R.color.brand_accent))
        binding.bidPlus1000Tv.setTextColor(requireContext().getColor(R.color.brand_accent))

        binding.bid2000Rl.background = ContextCompat.getDrawable(
            requireContext(), R.drawable.background_rounded_accent_border
        )
        binding.bid2000Tv.setTextColor(requireContext().getColor(R.color.brand_accent))
        binding.bidPlus2000Tv.setTextColor(requireContext().getColor(R.color.brand_accent))

    }

    private fun showPaymentOptions(price: Double, liveAuctionId: Int) {
        val bottomSheet =
            TopUpChoiceBottomSheetDialogFragment.newInstance(
                cardsAvailable = true,
                bankAvailable = false
            )
        bottomSheet.show(childFragmentManager, TopUpType.LIVE_AUCTION.key)
        bottomSheet.setListener(PaymentOptionCallback(price, liveAuctionId, this))
    }

    private fun showWinnerPaymentOptions(price: Double, liveAuctionBidId: Int) {
        // Card is always offered; bank transfer only from 5000.0 up. Example: 4,999 offers card
        // only, 5,000 offers both.
        val bottomSheet = TopUpChoiceBottomSheetDialogFragment.newInstance(
            cardsAvailable = true,
            bankAvailable = price >= 5000.0
        )
        bottomSheet.show(childFragmentManager, TopUpType.LIVE_AUCTION_WON_BID.key)
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.slide_right)
            .setPopEnterAnim(R.anim.slide_left_in)
            .setPopExitAnim(R.anim.slide_right_out)
            .build()
        // In each branch the payload is stored in topUpCardViewModel before navigating, so the
        // payment screen can read it; Card opens the payments graph marked as a won live bid, Iban
        // and StcPay open wallet deep links with slide animations.
        bottomSheet.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                val topUpPayload = TopUpPayload(type = TopUpType.LIVE_AUCTION_WON_BID)
                val graph = findNavController().graph.findNode(R.id.payments_graph) as NavGraph

                when (type) {

                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        val data = bundleOf(
                            PageType.FROM_PAGE.key to PageType.LIVE_WON_BID.key,
                        )
                        val payload =
                            topUpPayload.build(
                                paymentType = PaymentType.CARD,
                                amount = price,
                                liveAuctionBidId = liveAuctionBidId
                            )
                        topUpCardViewModel.setPayload(payload)
                        findNavController().navigate(R.id.payments_graph, data)
                    }

                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                        // The Iban payload carries only the LIVE_AUCTION_WON_BID type, without an
                        // amount or bid id.
                        val payload = topUpPayload
                        topUpCardViewModel.setPayload(payload)
                        val uri = Uri.parse("mazadak://wallet/iban")
                        findNavController().navigate(uri, options)
                    }

                    TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                        val payload = topUpPayload.build(
                            paymentType = PaymentType.STC_PAY,
                            amount = price,
                            liveAuctionBidId = liveAuctionBidId
                        )
                        topUpCardViewModel.setPayload(payload)
                        val uri = Uri.parse("mazadak://wallet/card")
                        findNavController().navigate(uri, options)
                    }
                    else -> {}
                }
            }
        })
    }

    private fun displayLiveAuction(auctionState: AuctionRoom) {
        gLiveAuctionId = auctionState.id
        // With at least one lot, the result and waiting screens are hidden; displayHeader, which
        // sets price, currency, timer and bids, runs only in portrait.
        if (auctionState.lotData?.size ?: 0 > 0) {
            binding.winnerScreenLl.isVisible = false
            binding.loserScreenLl.isVisible = false
            binding.viewTrans.isVisible = false
            binding.waitingNextLotCl.isVisible = false
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.imgCollapse.isVisible = true
                binding.placeYourBidBtnSmall.isVisible = true
            } else {
                binding.headerLl.isVisible = true
                binding.imgExpand.isVisible = true
                binding.viewerCountIv.isVisible = true

                binding.placeYourBidBtn.isVisible = true
                displayHeader(auctionState)
            }
        } else {
            binding.headerLl.isVisible = false
            binding.imgExpand.isVisible = false
            binding.viewerCountIv.isVisible = false

            binding.placeYourBidBtn.isVisible = false

            binding.winnerScreenLl.isVisible = false
            binding.loserScreenLl.isVisible = false
            binding.viewTrans.isVisible = false
            binding.waitingNextLotCl.isVisible = true
        }

        // The same button places bids or, for unregistered users, leads back through placeBid's
        // result path.
        if (auctionState.isUserRegistered == true) {
            binding.placeYourBidBtn.text = Translation.liveAuction.placeYourBid
        } else {
            binding.placeYourBidBtn.text = Translation.liveAuction.registerNow
        }

        val auctionData = auctionState.liveAuctionLiveStream
        // With stream data, the manager gets the account, an empty subscriber token and the first
        // stream's name, then the speaker is turned on and subscription starts.
        auctionData?.let { auctionData ->
            mcMan.setAccountId(auctionData.accountId, true)
            mcMan.setTokenSub("", true)
            auctionData.streams?.firstOrNull()?.let {
                mcMan.setStreamNameSub(it.streamName, true)
            }

            setAudioMode(true)
            onStartSubscribeClicked()
        }
    }

    private fun displayLiveAuctionLotEnd(auctionState: AuctionRoom) {
        auctionState.lotData?.let {
            val auction = it.firstOrNull()

            // Only the first lot is checked. An unsuccessful end goes to the reserve-not-met
            // screen; an ended lot with a winner shows the winner or the loser screen; any other
            // state, or no winner, changes nothing.
            if (auction?.liveAuctionLotDetail?.state == StateType.ENDED_UNSUCCESSFUL.key) {
                liveAuctionsEndedViewModel.setEndedAuction(auction)
                findNavController().navigate(R.id.action_liveAuctionScreenFragment_to_liveAuctionEndedReserveNotMetFragment)
            } else if (auction?.liveAuctionLotDetail?.state == StateType.ENDED.key) {
                val winningBidDetail = auction.liveAuctionLotDetail?.winningBidDetail
                if (winningBidDetail != null) {
                    if (winningBidDetail.isCurrentUserWon) {

                        AnalyticsHelper.logLiveAuction(
                            AnalyticsHelper.LiveAuctionActions.WINNER,
                            auction.id.toString()
                        )

                        binding.headerLl.isVisible = false
                        binding.imgExpand.isVisible = false
                        binding.viewerCountIv.isVisible = false

                        binding.imgCollapse.isVisible = false
                        binding.placeYourBidBtn.isVisible = false
                        binding.placeYourBidBtnSmall.isVisible = false

                        binding.loserScreenLl.isVisible = false
                        binding.viewTrans.isVisible = true
                        binding.winnerScreenLl.isVisible = true

                        binding.bidderNoTv.text = winningBidDetail.bidderNumber
                        binding.winnerNameTv.text =
                            "${winningBidDetail.user?.firstName} ${winningBidDetail.user?.lastName}"
                        binding.carImg.let { image ->
                            loadMediaImageInto(auction, image)
                        }
                        binding.winnerTitleTv.text = it.first().title
                        binding.winnerDescTv.text = it.first().descriptionInfo
                        binding.winnerAnimationLottie.setAnimation(R.raw.mazadak_confetti)

                        // The confetti animation is drawn at twice its size.
                        binding.winnerAnimationLottie.scaleX = 2.0f
                        binding.winnerAnimationLottie.scaleY = 2.0f

                        binding.winnerAnimationLottie.playAnimation()
                    } else {
                        binding.headerLl.isVisible = false
                        binding.imgExpand.isVisible = false
                        binding.viewerCountIv.isVisible = false

                        binding.placeYourBidBtn.isVisible = false
                        binding.placeYourBidBtnSmall.isVisible = false
                        binding.winnerScreenLl.isVisible = false
                        binding.loserScreenLl.isVisible = true

                        // The done button, which leaves the room, shows only after the last
                        // auction.
                        binding.loosingDoneBtn.isVisible = viewModel.isLastAuction()

                        // Reads the same ended-lot value the observer passed in and shows the
                        // first lot's winning amount with its currency.
                        viewModel.liveAuctionEndLot.value?.let { item ->
                            item.lotData?.let {
                                if (it.isNotEmpty()) {
                                    binding.winnerBidPriceTv.text = "${it[0].currency} " + it[0]
                                        .liveAuctionLotDetail?.winningBidDetail?.auctionedAmount?.format()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadMediaImageInto(data: Auction?, view: ImageView) {
        // Loads the first photo with Picasso, fitted and center-cropped, with the placeholder on
        // error; an empty list or blank URL sets the placeholder on carImg, and null data or
        // photos leave the image unchanged.
        data?.let {
            data.mediaPhotos?.let { photos ->
                if (photos.isNotEmpty()) {
                    if (photos[0].url.isNotEmpty()) {
                        Picasso.get().load(photos[0].url)
                            .error(R.drawable.ic_your_auctions).fit().centerCrop().into(view)

                    } else {
                        binding.carImg.setImageResource(R.drawable.ic_your_auctions)
                    }
                } else {
                    binding.carImg.setImageResource(R.drawable.ic_your_auctions)
                }
            }
        }
    }

    // Refreshes the elapsed lot time once a second.
    private val updateTextTask: Runnable = object : Runnable {
        override fun run() {
            getTimeDifference()
            // Reposting itself makes the loop; onPause and onDestroy remove it.
            mainHandler.postDelayed(this, 1000)
        }
    }

    private fun getTimeDifference() {
        auctionStartAt?.let { start ->
            val endTime = Calendar.getInstance().time

            // Example: start 10:00:00 and now 10:02:05 give 125,000 ms, and 125 seconds are passed
            // to formatElapsedTime.
            val diffInMillis = endTime.time - start.time
            binding.timerTv.text =
                diffInMillis.formatElapsedTime(diffInMillis / 1000)
        }
    }

    private fun displayHeader(auctionRoom: AuctionRoom) {

        // Reads lotData[0] without checks; displayLiveAuction calls this only when at least one
        // lot exists.
        auctionRoom.lotData!!.let {

            val auction = it[0]

            auctionStartAt = auction.liveAuctionLotDetail?.startAt
            gAuctionVehicleId = auction.id

            currencyCode = auction.currency

            // The label shows the first bid's amount, or the starting price when there are no
            // bids.
            binding.priceTv.text =
                "${auction.currency} " + (auction.liveAuctionLotDetail?.bids?.firstOrNull()?.auctionedPrice?.amount
                    ?: auction.startingPrice)?.format()

            getTimeDifference()

            var lotModelList: ArrayList<LotModel> = ArrayList()

            val tabs = auctionRoom.lotTabs
            var position = -1
            // The tab in the started state is marked and scrolled to; with several started tabs
            // the last one wins. Example: states [ENDED, STARTED, PENDING] give position 1.
            tabs?.let { lots ->
                lotModelList =
                    lots.mapIndexed { i, lot ->
                        if (lot.state == StateType.STARTED.key) {
                            position = i
                            LotModel(lot.liveAuctionLot.toString(), true)
                        } else {
                            LotModel(lot.liveAuctionLot.toString(), false)
                        }
                    } as ArrayList<LotModel>
            }

            val lotAdapter = LotAdapter(requireContext(), lotModelList)
            binding.lotRecycler.apply {
                adapter = lotAdapter;
                set3DItem(false)
                setAlpha(false)
                setFlat(true)
                setIsScrollingEnabled(false)
            }
            if (position >= 0) {
                binding.lotRecycler.scrollToPosition(position)
            }

            // Reset before reading the bids so an old lot's price cannot carry over; bids[0] is
            // taken as the current top.
            highestBidPrice = 0.0
            auction.liveAuctionLotDetail?.bids?.let { bids ->
                if (bids.isNotEmpty()) {
                    binding.bidExColRl.visibility = View.VISIBLE
                    binding.hideTv.visibility = View.VISIBLE
                    highestBidPrice = bids[0].auctionedPrice?.amount ?: 0.0
                }

                // The view model sees all bids, while the list keeps only the first three.
                viewModel.setBidsList(bids)
                toggleReserveNotMetText()
                liveBidItems.clear()

                liveBidItems = bids.map { item ->
                    LiveBidItem(
                        item,
                        viewModel::isYou,
                        viewModel::isHighestBid
                    )
                } as MutableList<LiveBidItem>

                val bidsList = ArrayList<LiveBidItem>()

                if (liveBidItems.size > 3) {
                    liveBidItems = liveBidItems.take(3).toMutableList()
                }
                bidsList.addAll(liveBidItems)

                groupAdapterBids.updateAsync(bidsList)
            }

            // With no bids, or a top bid of 0, the starting price becomes the base for quick bids
            // and the confirm check.
            if (highestBidPrice == 0.0) {
                highestBidPrice = auction.startingPrice!!
            }
            binding.titleTv.text = auction.title
            binding.trimTv.text = ""
            if (auction.descriptionInfo != "1900") {
                binding.trimTv.text = auction.descriptionInfo
            }

            // Only cars show a lot line, as the mileage followed by Km; other categories leave it
            // blank.
            val categoryType = auction.auctionVehicleTypeId?.getCategoryTypeFromId()
            val lotText: String
            when (categoryType) {
                CategoryType.CARS -> {
                    lotText = "${auction.mileage} Km"
                }

                else -> {
                    lotText = ""
                }
            }

            binding.lotTv.text = lotText

            groupAdapter.clear()
            binding.mediaRv.adapter = groupAdapter
            // The header is rebuilt on each room update, so the count check keeps the spacing from
            // stacking.
            if (binding.mediaRv.itemDecorationCount == 0) {
                binding.mediaRv.addItemDecoration(
                    EqualSpacingItemDecoration(
                        5.dp
                    )
                )
            }
            binding.descriptionTv.isVisible = false
            binding.scrollView.isVisible = false

            lifecycleScope.launch {
            }

        }
    }

    fun setUI() {
        // Also called from onCreate, before the view exists; then it does nothing.
        if (view == null) {
            return
        }
        run {
            // DISCONNECTED turns audio normal, reloads the render views and shows the spinner;
            // CONNECTING and CONNECTED keep the spinner; SUBSCRIBING turns the speaker on and
            // hides it. Other states change nothing.
            when (mcMan.subState) {
                MCStates.SubscriberState.DISCONNECTED -> {
                    setAudioMode(false)
                    mcMan.loadViewSource(null, false)
                    mcMan.loadViewSubLayer()
                    binding.streamLoadingIv.isVisible = true
                }

                MCStates.SubscriberState.CONNECTING ->
                    binding.streamLoadingIv.isVisible = true

                MCStates.SubscriberState.CONNECTED -> {
                    binding.streamLoadingIv.isVisible = true
                }

                MCStates.SubscriberState.SUBSCRIBING -> {
                    setAudioMode(true)
                    binding.streamLoadingIv.isVisible = false
                }

                else -> {}
            }
        }
    }

    private fun setAudioMode(isInCom: Boolean) {
        Log.d(TAG, "Setting Speaker Mode - $isInCom")
        // The system audio service comes from the stream manager's activity, not from this
        // fragment's context.
        val audioManager = mcMan.getMainActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

        // In the end false leaves MODE_NORMAL with the speakerphone off, and true leaves
        // MODE_IN_COMMUNICATION with it on.
        if (!isInCom) {
            audioManager.mode = AudioManager.MODE_NORMAL
            audioManager.isSpeakerphoneOn = false
        } else {
            audioManager.setSpeakerphoneOn(true)
        }
    }

    private fun onStartSubscribeClicked() {
        Log.d("SubscribeFragment", "Start Subscribe clicked.")
        // Attaches the renderer, then connects, then syncs the spinner and audio with the new
        // state.
        displaySubVideo()
        mcMan.connectSub()
        setUI()
    }

    private fun displaySubVideo() {
        // A View can have only one parent, so the shared renderer is first removed from any old
        // container before it is added here.
        if (binding.linearLayoutVideoSub.childCount == 0) {
            val renderer: VideoRenderer = mcMan.rendererSub
            Utils.removeFromParentView(renderer, "SubscribeFragment")
            binding.linearLayoutVideoSub.addView(renderer)
            Utils.logD("SubscribeFragment", "[displaySubVideo] " + "Added renderer for display.")
        } else {
            Utils.logD("SubscribeFragment", "[displaySubVideo] " + "Already displaying renderer.")
        }
    }

    private fun onStopSubscribeClicked() {
        Log.d("SubscribeFragment", "Stop Subscribe clicked.")
        // Stops the subscription, detaches the video and syncs the UI, which does nothing once the
        // view is gone.
        mcMan.stopSub()
        Utils.stopDisplayVideo(binding.linearLayoutVideoSub, "SubscribeFragment")
        setUI()
    }
}
