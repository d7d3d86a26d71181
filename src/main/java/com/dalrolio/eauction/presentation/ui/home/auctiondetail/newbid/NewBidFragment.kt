/*
 * Runs the screen where a user enters a bid or offer on an auction, plus an optional maximum
 * auto-bid, and passes the parsed amounts to the shared BidViewModel before navigating to review.
 * Auction data arrives through bidViewModel.auctionLiveData. Its observer caches the auction in
 * viewModel.auction and redraws all labels and limits. Highest-bid results write into that cached
 * auction and re-publish it through selectAuction. Text watchers on both inputs strip grouping
 * separators, send the text for validation and reformat it. validateCanBid picks between the
 * review button and the top-up layout from the deposit balance, and onResume refreshes the highest
 * bid and polls the remaining time every minute.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.newbid

import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.BidState
import com.dalrolio.eauction.domain.entities.getAuctionToggleTypeFromId
import com.dalrolio.eauction.domain.entities.getCategoryTypeFromId
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.domain.extensions.round
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentNewBidBinding
import com.dalrolio.eauction.presentation.extensions.isEnglishChar
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.notEnoughMoney
import com.dalrolio.eauction.presentation.extensions.translateCountDownTimer
import com.dalrolio.eauction.presentation.extensions.translateTitle
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.subscriptions.SubscriptionBottomSheet
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.BidViewModel
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.minutes

/**
 * Review-button enablement and visibility are set separately. disableOrEnableReviewButton and the
 * highest-bid observer set isEnabled, while validateCanBid sets isVisible.
 */
class NewBidFragment : BaseFragment<FragmentNewBidBinding>() {

    /**
     * Scoped to this fragment, so its validation and deposit state last only as long as this
     * screen's ViewModelStore.
     */
    private val viewModel: NewBidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[NewBidViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the auction, bid and maxBid set here outlive navigation to the
     * review destination within the same activity.
     */
    internal val bidViewModel: BidViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[BidViewModel::class.java]
    }

    private val args: NewBidFragmentArgs by navArgs()

    /**
     * Holds AUCTIONS until onViewCreated reads the navigation argument. It picks auction or sales
     * wording, gates the auto-bid controls, and is forwarded to the review screen.
     */
    private var saleType: AuctionToggleType = AuctionToggleType.AUCTIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so the user is fetched once per
        // fragment instance, not on every view recreation.
        viewModel.getUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ALL shares the AUCTIONS wording below, but the auto-bid controls check for AUCTIONS
        // exactly, so they stay hidden for ALL.
        saleType = args.saleType.getAuctionToggleTypeFromId()
        viewModel.loadingData.observe(viewLifecycleOwner) { isLoading ->
            binding.newBidPb.isVisible = isLoading
            binding.bidEt.isEnabled = !isLoading
            binding.maxBidEt.isEnabled = !isLoading
        }

        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.user?.consume { _ ->
            }
        }

        viewModel.highestBidResult.observe(viewLifecycleOwner) { highestBidDetail ->
            if (highestBidDetail != null) {
                // viewModel.auction must already be set by the auctionLiveData observer, otherwise
                // the !! on the next line throws. Re-selecting the auction re-publishes it with
                // the new highest bid.
                viewModel.auction?.highestBid = highestBidDetail.auctionedPrice?.amount
                bidViewModel.selectAuction(viewModel.auction!!)
                if (!binding.bidEt.text.isNullOrEmpty()) {
                    val etString = binding.bidEt.text.toString()
                    val etStringUnformatted = if (etString.contains(",")) {
                        val toReplace = Regex(",")
                        etString.replace(toReplace, "")
                    } else
                        etString
                    // Re-checks an entered bid against the minimum bid after the highest bid
                    // changes. The value is stripped of commas and rounded to 2 places, and text
                    // that does not parse counts as 0.0. This overwrites whatever
                    // disableOrEnableReviewButton last set.
                    binding.reviewBtn.isEnabled =
                        ((etStringUnformatted.toDoubleOrNull() ?: 0.0).round(2)).toDouble() >= viewModel.getMinBid(
                            viewModel.auction!!
                        )
                }
            }
        }

        viewModel.errorMessageData.observe(viewLifecycleOwner) {
            binding.bidTextInputLayout.error = it
        }

        viewModel.errorMaxBidMessageData.observe(viewLifecycleOwner) {
            binding.maxBidTextInputLayout.error = it
        }

        // Both validation streams call the same method, which reads the current value of each
        // stream, not only the one that changed.
        viewModel.validationData.observe(viewLifecycleOwner) {
            disableOrEnableReviewButton()
        }

        viewModel.maxBidValidationData.observe(viewLifecycleOwner) {
            disableOrEnableReviewButton()
        }

        // Re-runs the deposit check once the user's balance arrives, and only if a bid has already
        // been typed.
        viewModel.depositData.observe(viewLifecycleOwner) {
            if (!binding.bidEt.text.isNullOrEmpty()) {
                validateCanBid(binding.bidEt.text.toString().toDoubleOrNull() ?: 0.0)
            }
        }

        // Main render pass. It runs on every emission, including the auction re-published after a
        // highest-bid result, so every label and limit is recomputed each time.
        bidViewModel.auctionLiveData.observe(viewLifecycleOwner) { auction ->

            viewModel.auction = auction

            binding.timerTv.text = auction.endInString.translateCountDownTimer()

            // When the countdown ends, the screen navigates to auction detail with the id as a
            // string, or "0" when no auction id is available.
            binding.timerTv.startTimer(auction.endInMillis, {
                findNavController().navigate(
                    NewBidFragmentDirections.actionNewBidFragmentToAuctionDetailFragment(bidViewModel.auctionLiveData.value?.id?.toString() ?: 0.toString())
                )
            })

            // The {TITLE} placeholder in the chosen template is replaced with the auction title.
            binding.titleTv.text = when (saleType) {
                AuctionToggleType.ALL, AuctionToggleType.AUCTIONS -> Translation.newBid.placeBidTitle
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.makeOfferOn
            }.replace("{TITLE}", auction.title)

            binding.bidsTv.text = when (saleType) {
                AuctionToggleType.ALL, AuctionToggleType.AUCTIONS -> Translation.newBid.latestBid.toUpperCase()
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.latestOffer.toUpperCase()
            }

            // With no bid yet the starting price is shown. For example, highestBid null and
            // startingPrice 5000 displays the currency followed by 5000 formatted.
            val highestBidAmount = auction.highestBid ?: auction.startingPrice
            binding.priceTv.text = "${auction.currency} ${highestBidAmount?.format()}"

            // This is the same getMinBid the highest-bid observer uses to decide whether the typed
            // amount may enable the review button.
            val minBid = viewModel.getMinBid(auction)
            binding.minBidAmountTv.text = "${when (saleType) {
                AuctionToggleType.ALL, AuctionToggleType.AUCTIONS -> Translation.newBid.minBidAmount
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.minimumOfferAmountIs
            }} ${minBid.format()}"

            binding.autoBidTv.isVisible = saleType == AuctionToggleType.AUCTIONS
            binding.autoBidMsgTv.isVisible = saleType == AuctionToggleType.AUCTIONS
            binding.maxBidSwitch.isVisible = saleType == AuctionToggleType.AUCTIONS

            binding.minAutoBidAmountTv.text =
                "${Translation.newBid.minAutoBidAmount} ${viewModel.getMinAutoBid(auction).format()}"

            // Fills the {CURRENCY} and {AMOUNT} placeholders from the auction's currency and
            // minimumBidAmount.
            val minumumIncrementTv =
                Translation.auctionDetail.minimumIncrement.replace("{CURRENCY}", auction.currency)
                    .replace("{AMOUNT}", auction.minimumBidAmount.format())
            binding.minumumIncrementTv.text = minumumIncrementTv

            // The highest bidder does not see the deposit notice, matching validateCanBid, which
            // skips the balance check in that state.
            when (auction.bidState) {
                BidState.HighestBidder -> binding.bidDepositTv.isVisible = false
                else -> binding.bidDepositTv.isVisible = true
            }

            binding.bidTextInputLayout.hint = when (saleType) {
                AuctionToggleType.ALL, AuctionToggleType.AUCTIONS -> Translation.newBid.yourBidRequired
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.yourOffer
            }

            // A newly emitted auction can change the deposit state, so any typed bid is checked
            // again.
            if (!binding.bidEt.text.isNullOrEmpty()) {
                validateCanBid(binding.bidEt.text.toString().toDoubleOrNull() ?: 0.0)
            }
            binding.bidDepositTv.text =
                Translation.newBid.fixedDeposit.replace("{DEPOSIT}", "${auction.currency} ${bidViewModel.deposit.format()}")
            binding.notEnoughMoneyTv.text =
                bidViewModel.deposit.notEnoughMoney()

            setUpBidEdiText()
            setUpMaxBidEdiText()

            binding.reviewBtn.text = when (saleType) {
                AuctionToggleType.ALL, AuctionToggleType.AUCTIONS -> Translation.newBid.reviewBid
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.reviewYourOffer
            }
        }

        // Only ',' is stripped here, unlike the text watchers, which also strip '٬'. An
        // unparseable bid becomes 0.0, but an unparseable or empty max bid becomes null. For
        // example, "12,500" gives bid 12500.0.
        binding.reviewBtn.setOnClickListener {
            val etString = binding.bidEt.text.toString()
            val etStringUnformatted = if (etString.contains(",")) {
                val toReplace = Regex(",")
                etString.replace(toReplace, "")
            } else
                etString
            bidViewModel.bid = (etStringUnformatted.toDoubleOrNull() ?: 0.0).round(2).toDouble()

            val etMaxString = binding.maxBidEt.text.toString()
            val etMaxStringUnformatted = if (etMaxString.contains(",")) {
                val toReplace = Regex(",")
                etMaxString.replace(toReplace, "")
            } else
                etMaxString
            bidViewModel.maxBid = etMaxStringUnformatted.toDoubleOrNull()?.round(2)?.toDouble()

            // The sale type goes forward under the "saleType" key as its key value, not the enum.
            val bundle = bundleOf("saleType" to saleType.key)
            // Must run after bid is assigned above, because the analytics call reads
            // bidViewModel.bid.
            logReviewBidEvents(saleType)
            findNavController().navigate(
                R.id.action_newBidFragment_to_reviewBidFragment,
                bundle
            )
        }

        binding.newBidToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.bidDepositTv.setOnClickListener {
            findNavController().navigate(R.id.action_newBidFragment_to_topup)
        }

        binding.topupButton.setOnClickListener {
            findNavController().navigate(R.id.action_newBidFragment_to_topup)
        }

        // Resets max-bid validation with null before re-evaluating the button. Clearing maxBidEt
        // then fires its watcher, which validates the empty text again.
        binding.maxBidSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isValidMaxBid(null)
            disableOrEnableReviewButton()
            binding.maxBidTextInputLayout.isVisible = isChecked
            binding.maxBidTextInputLayout.error = null
            binding.minAutoBidAmountTv.isVisible = isChecked
            binding.maxBidEt.text?.clear()
        }
        // Issued after every observer is registered, so the results reach the handlers above.
        bidViewModel.getAuctionTimeRemaining()
        viewModel.getUserDeposit()
        bidViewModel.getAuctionDeposit()
    }

    /**
     * Only AUCTIONS logs a bid-now event; ALL and SALES both fall into the make-offer branch.
     * Nothing is logged while viewModel.auction is null.
     */
    private fun logReviewBidEvents(saleType: AuctionToggleType) {
        when (saleType) {
            AuctionToggleType.AUCTIONS -> {
                viewModel.auction?.let { auction ->
                    MoeAnalyticsUtil.logBidNowEvent(
                        auction.auctionVehicleTypeId.toString(),
                        auction.auctionVehicleTypeId.getCategoryTypeFromId().translateTitle(),
                        auction.id.toString(),
                        auction.title,
                        bidViewModel.bid
                    )
                }
            }
            else -> {
                // The reported price falls back from vehiclePrice to highestBid to startingPrice,
                // taking the first non-null value.
                viewModel.auction?.let { auction ->
                    MoeAnalyticsUtil.logMakeOfferEvent(
                        auction.auctionVehicleTypeId.toString(),
                        auction.auctionVehicleTypeId.getCategoryTypeFromId().translateTitle(),
                        auction.id.toString(),
                        auction.title,
                        auction.vehiclePrice ?: auction.highestBid ?: auction.startingPrice,
                        Location(viewModel.getLocation()),
                        bidViewModel.bid
                    )
                }
            }
        }


    }

    /**
     * With the switch on, both fields must be non-empty and both validations true; with it off,
     * only the bid counts. Both !! reads require the validation LiveData to already hold a value.
     * For example, switch off, bid "5,000" and validationData true enables the button.
     */
    private fun disableOrEnableReviewButton() {
        if (binding.maxBidSwitch.isChecked) {
            binding.reviewBtn.isEnabled =
                !binding.bidEt.text.isNullOrEmpty() && viewModel.validationData.value!! && !binding.maxBidEt.text.isNullOrEmpty() && viewModel.maxBidValidationData.value!!
        } else {
            binding.reviewBtn.isEnabled =
                !binding.bidEt.text.isNullOrEmpty() && viewModel.validationData.value!!
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses id 0 when no auction has been delivered yet.
        viewModel.getHighestBidDetail(bidViewModel.auctionLiveData.value?.id ?: 0L)
        // The interval has a zero initial delay, so the remaining time is fetched at once and then
        // every minute. The subscription is kept in rxSubs from BaseFragment.
        rxSubs.add(Observable
            .interval(0, 1.minutes.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { bidViewModel.getAuctionTimeRemaining() })
    }

    override fun onDestroyView() {
        // Stopped before the base teardown, while the binding is still reachable.
        binding.timerTv.stopTimer()
        super.onDestroyView()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): FragmentNewBidBinding {
        return FragmentNewBidBinding.inflate(layoutInflater, viewGroup, false)
    }

    private fun openBottomSheet() {
        SubscriptionBottomSheet().show(childFragmentManager, "")
    }

    /**
     * Calling setText inside afterTextChanged re-enters this watcher. On the second pass the
     * formatted text equals the field, so it stops. For example, typing "12500" is formatted to
     * "12,500" and set, then re-entry strips it back to "12500", formats "12,500" again, finds it
     * equal and returns. The cursor is moved to the end after each rewrite.
     */
    private fun setUpBidEdiText() {
        binding.bidEt.filters =
            arrayOf<InputFilter>(EmojiFilter)
        binding.bidEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    var originalString = s.toString()
                    var longval: Long

                    // else-if means only one kind of separator is stripped per pass, ',' taking
                    // precedence over '٬'.
                    if (originalString.contains(",")) {
                        val toReplace = Regex(",")
                        originalString = originalString.replace(toReplace, "")
                    } else if (originalString.contains("٬")) {
                        val toReplace = Regex("٬")
                        originalString = originalString.replace(toReplace, "")
                    }
                    // Validation and the deposit check run before the Long parse, so they still
                    // happen for text that fails to parse.
                    s?.let {
                        viewModel.isValidBid(originalString)
                        validateCanBid(originalString.toDoubleOrNull() ?: 0.0)
                    }

                    // toLong() throws for empty text, text with a decimal point, or digits beyond
                    // the Long range. The empty catch below then skips the formatting and the hint
                    // toggle for that edit, so "12.5" is never reformatted.
                    longval = originalString.toLong()


                    // Locale.US fixes the format symbols. The pattern is then chosen by whether
                    // the stripped text passes isEnglishChar.
                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    if (originalString.isEnglishChar) {
                        formatter.applyPattern("#,###,###,###")
                    } else {
                        formatter.applyPattern("#٬###٬###٬###")
                    }
                    val formattedString: String = formatter.format(longval)

                    //setting text after format to EditText
                    if (formattedString != s.toString()) {
                        binding.bidEt.setText(formattedString)
                        binding.bidEt.text?.length?.let { binding.bidEt.setSelection(it) }
                    }


                    if (s.isNullOrEmpty()) {
                        binding.minBidAmountTv.show()
                    } else {
                        binding.minBidAmountTv.hide()
                    }

                } catch (e: Exception) {

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Mirrors the bid watcher for the max-bid field. It validates through isValidMaxBid and
     * toggles the minimum auto-bid hint instead of the minimum bid hint.
     */
    private fun setUpMaxBidEdiText() {
        binding.maxBidEt.filters =
            arrayOf<InputFilter>(EmojiFilter)
        binding.maxBidEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                try {
                    var originalString = s.toString()
                    var longval: Long

                    if (originalString.contains(",")) {
                        val toReplace = Regex(",")
                        originalString = originalString.replace(toReplace, "")
                    } else if (originalString.contains("٬")) {
                        val toReplace = Regex("٬")
                        originalString = originalString.replace(toReplace, "")
                    }
                    s?.let {
                        viewModel.isValidMaxBid(originalString)
                        validateCanBid(originalString.toDoubleOrNull() ?: 0.0)
                    }

                    // Same parse rule as the bid field: empty or decimal input throws and is
                    // swallowed, which skips formatting for that edit.
                    longval = originalString.toLong()


                    val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
                    if (originalString.isEnglishChar) {
                        formatter.applyPattern("#,###,###,###")
                    } else {
                        formatter.applyPattern("#٬###٬###٬###")
                    }
                    val formattedString: String = formatter.format(longval)

                    //setting text after format to EditText
                    if (formattedString != s.toString()) {
                        binding.maxBidEt.setText(formattedString)
                        binding.maxBidEt.text?.length?.let { binding.maxBidEt.setSelection(it) }
                    }


                    if (s.isNullOrEmpty()) {
                        binding.minAutoBidAmountTv.show()
                    } else {
                        binding.minAutoBidAmountTv.hide()
                    }

                } catch (e: Exception) {

                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Decides whether the review button or the top-up layout is shown. The highest bidder always
     * gets the review button. Otherwise the user balance, treated as 0.0 until depositData loads,
     * must be at least the auction deposit. For example, balance 200 against deposit 500 hides
     * review and shows top-up.
     */
    fun validateCanBid(bid: Double) {
        val deposit = viewModel.depositData.value?.currentBalance ?: 0.0
        val auctionDeposit = bidViewModel.deposit
        if (viewModel.auction?.bidState == BidState.HighestBidder) {
            binding.reviewBtn.isVisible = true
            binding.topupLayout.isVisible = false
        } else {

            if (deposit >= auctionDeposit) {
                binding.reviewBtn.isVisible = true
                binding.topupLayout.isVisible = false
            } else {
                binding.reviewBtn.isVisible = false
                binding.topupLayout.isVisible = true
            }
        }


    }


}
