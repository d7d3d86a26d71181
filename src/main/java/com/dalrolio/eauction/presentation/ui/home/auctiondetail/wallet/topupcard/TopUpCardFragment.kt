/*
 * Runs the wallet top-up and fee payment screen, paying either by card (new or saved) or through
 * STC Pay, depending on the payment type in the view model's payload. initViews wires the controls
 * and picks the layout, and onViewCreated observes payloadLiveData and paymentSuccess. The state
 * observers are only registered in observeState, which runs after paymentSuccess emits false. The
 * top-up button leads to processSave, which asks the view model for a payment URL or an STC Pay
 * transaction. The resulting view state then moves the user to the web view or to the OTP screen.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.domain.entities.PaymentTypes
import com.dalrolio.eauction.domain.entities.SavedCard
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTopupCardBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.extensions.getTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.WalletViewState
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.ui.widgets.PhoneNumberTextWatcher
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import dk.nodes.utils.android.fragment.shortToast

class TopUpCardFragment : BaseFragment<FragmentTopupCardBinding>() {

    /**
     * Kept as a field so onDestroyView can detach the same amount watcher, and so the fee cases in
     * handleMinMaxValues can remove it.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Scoped to the activity, so the payload and view state outlive this fragment and are shared
     * with the screens it navigates to.
     */
    private val viewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[TopUpCardViewModel::class.java]
    }
    private val viewModelWallet: WalletViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[WalletViewModel::class.java]
    }

    /**
     * Scoped to this fragment, unlike the others, so its user data is reloaded each time the
     * screen is created.
     */
    private val personalDetailsViewModel: PersonalSettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[PersonalSettingsViewModel::class.java]
    }
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[HomeViewModel::class.java]
    }

    /**
     * Only created for STC Pay, which is why onDestroyView checks isInitialized before removing
     * it.
     */
    private lateinit var phoneNumberTextWatcher: PhoneNumberTextWatcher
    private val args: TopUpCardFragmentArgs by navArgs()

    /**
     * Holds the items last given to the adapter, so selection and edit-mode changes can update
     * them in place without rebuilding the list.
     */
    var savedCardsList: List<SavedCardItem> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * If the permission is missing, shows a toast when a rationale is due and otherwise asks for
     * it with request code 1905. Nothing happens when it is already granted.
     */
    private fun doWifiPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_WIFI_STATE
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_WIFI_STATE)) {
                // Explain to the user why the permission is needed
                shortToast("We need your wifi permission")
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_WIFI_STATE),
                    1905
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity-scoped view model keeps its state between visits, so terms acceptance is
        // reset to unchecked each time the view is built.
        viewModel.setTermsCheck(false)
        doWifiPermission()
        initViews()
        // A true value means the payment finished. A false value is the point where the state,
        // saved-card, error and wallet observers get attached.
        viewModel.paymentSuccess.observe(viewLifecycleOwner) {
            when {
                it -> {
                    handlePaymentSuccess(it)
                }
                else -> {
                    observeState()
                }
            }
        }

        // Copies the payload amount into the field. If the amount watcher is already attached,
        // this also runs price validation.
        viewModel.payloadLiveData.observe(viewLifecycleOwner) {
            it?.let {
                binding.amountEt.setText(it.amount.toString())
            }
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView so the views still hold them when they
        // are detached.
        if (textWatcher != null && binding.amountEt != null) {
            binding.amountEt.removeTextChangedListener(textWatcher)
        }
        if (::phoneNumberTextWatcher.isInitialized) {
            binding.mobileNumberEt.removeTextChangedListener(phoneNumberTextWatcher)
        }
        super.onDestroyView()
    }

    /**
     * Inflated without attaching to the container, which the base fragment is expected to handle.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentTopupCardBinding.inflate(inflater, container, false)

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached to the
     * RecyclerView whenever initViews runs.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {

    }

    private fun initViews() {
        binding.termsTv.paintFlags = binding.termsTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Read once from the current payload value and not observed, so a later payload change
        // does not update the title.
        binding.topupCardToolbar.title = viewModel.payloadLiveData.value?.title

        binding.topupCardToolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Toggles edit mode on the view model and pushes the flag to every shown card item.
        binding.editCardsTitle.setOnClickListener {
            viewModel.isEditMode = !viewModel.isEditMode
            updateEditable()
        }

        // Everything optional starts hidden. The branch below then reveals either the STC Pay
        // phone section or the saved-cards section.
        binding.editCardsTitle.visibility = View.GONE
        binding.saveCardsLayout.visibility = View.GONE
        binding.stcpayLayout.visibility = View.GONE
        when (viewModel.payloadLiveData.value?.paymentType) {
            PaymentType.STC_PAY -> {
                initPhoneNumber()
                // Loads the user so the observer in observeState can prefill the mobile number.
                personalDetailsViewModel.getUser()
                binding.stcpayLayout.visibility = View.VISIBLE
            }
            else -> {
                viewModel.getSavedCards()
                binding.stcpayLayout.visibility = View.GONE
                binding.editCardsTitle.visibility = View.GONE
                binding.saveCardsLayout.visibility = View.VISIBLE
            }
        }

        // The analytics event is logged with the current view-state price before the payment
        // request goes out. Payment types other than STC_PAY and CARD do nothing.
        binding.topupBtn.setOnClickListener {
            MoeAnalyticsUtil.logWalletTopUpEvent(
                amount = viewModel.viewState.value?.price, paymentId = null
            )
            when (viewModel.payloadLiveData.value?.paymentType) {
                PaymentType.STC_PAY -> {
                    processSave(false)
                }
                PaymentType.CARD -> {
                    if (viewModel.selectedSavedCard == null || viewModel.selectedSavedCard?.id == null || viewModel.selectedSavedCard?.id != -1) {
                        processSave(false)
                    } else {
                        // The dialog's two buttons both continue to processSave and differ only in
                        // the saveCard flag.
                        showSaveCardDialog()
                    }
                }
                else -> {

                }
            }
        }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Clearing the field does not reset the price. The view model keeps the last
                    // value that was checked.
                    if (s.toString().trim().isBlank())
                        return
                    // The text is truncated to a whole number before validation, so "12.7" is
                    // validated as "12". Blank or unparseable input returns early, so the last
                    // validated price stays in the view model.
                    val value = s.toString().trim().toDoubleOrNull() ?: return
                    viewModel.checkPriceValid(value.toInt().toString())
                }
            }
        }
        binding.amountEt.addTextChangedListener(textWatcher!!)
        binding.termsCheck.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setTermsCheck(isChecked)
        }
        // Opens the terms PDF address from the translations through a chooser. The MIME type comes
        // from the content resolver and may be null, in which case the viewer is picked from the
        // URI alone.
        binding.termsTv.setOnClickListener {
            val target = Intent(Intent.ACTION_VIEW)
            val fileUri = Uri.parse(Translation.account.termsAndConditionsPDF)
            val type = activity?.contentResolver?.getType(fileUri)

            target.setDataAndType(fileUri, type)
            target.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            val intent = Intent.createChooser(target, "Open " + Translation.account.termsAndConditions)
            startActivity(intent)
        }

        // Adds 4dp of spacing between saved-card rows.
        binding.savedCardRv.addItemDecoration(
            EqualSpacingItemDecoration(
                4.dp
            )
        )
        binding.savedCardRv.adapter = groupAdapter
    }

    private fun navigateBack() {
        findNavController().navigateUp()
    }

    private fun observeState() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // A payments URL in the state means the card checkout page is ready, so the web view
            // is opened.
            if (it.paymentsUrl != null) {
                launchWebView()
            }

            // An STC Pay transaction id means the phone confirmation step comes next, on the OTP
            // screen.
            if (it.paymentStcPayTransactionId != null) {
                findNavController().navigate(R.id.action_topUpCard_to_otpFragment)
            }
            handleError(it)
            handleLoading(it)
            handleCheckoutButton(it)
            handleEditMode(it.isEditMode)
        }

        viewModel.savedCardsLiveData.observe(viewLifecycleOwner) {
            handleSavedCards(it)
        }

        viewModel.priceErrorLiveData.observe(viewLifecycleOwner) {
            binding.topupamountLayout.error = it
        }

        viewModelWallet.viewState.observe(viewLifecycleOwner) {
            handleMinMaxValues(it)
        }

        // consume means the user is applied only once, so rotating or re-observing does not
        // overwrite a number the user has edited.
        personalDetailsViewModel.viewState.observe(viewLifecycleOwner) {
            it.user?.consume { user ->
                binding.mobileNumberEt.setTextString(user.mobile ?: "")
            }
        }
    }

    /**
     * The hint color is used both for the watcher and for the prefilled country-code span.
     */
    private fun initPhoneNumber() {
        val color = requireContext().getColor(R.color.textinputlayout_hint_color)
        phoneNumberTextWatcher =
            PhoneNumberTextWatcher(requireContext().getColor(R.color.textinputlayout_hint_color))
        binding.mobileNumberEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus &&
                binding.mobileNumberEt.text!!.isEmpty()
            ) {
                // On first focus of an empty field, inserts the country code colored like a hint.
                // SPAN_INCLUSIVE_EXCLUSIVE keeps digits typed after the code outside the span, so
                // they keep the normal text color.
                binding.mobileNumberEt.setText(SpannedString(SpannableStringBuilder().append(
                    PhoneNumberTextWatcher.saudiCode,
                    ForegroundColorSpan(color),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )))
            }
        }
        binding.mobileNumberEt.addTextChangedListener(phoneNumberTextWatcher)
    }

    private fun handleSavedCards(cards: List<SavedCard>?) {
        cards?.let {
            showSavedCards(cards)
        }
    }

    /**
     * consume means each error dialog is shown once, even though this handler runs on every state
     * emission.
     */
    private fun handleError(state: TopUpCardViewState?) {
        state?.viewError?.consume {
            defaultErrorController.get().showErrorDialog(
                requireContext(), it
            )
        }

    }

    /**
     * Runs on every wallet state change. It sets the header, info and button text from the
     * payload, then sets up the amount field for the top-up type.
     */
    private fun handleMinMaxValues(state: WalletViewState) {
        binding.headerTv.visibility =
            if (viewModel.payloadLiveData.value?.header.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.infoTv.visibility =
            if (viewModel.payloadLiveData.value?.info.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.headerTv.text = viewModel.payloadLiveData.value?.header
        binding.infoTv.text = viewModel.payloadLiveData.value?.info
        binding.topupBtn.text = viewModel.payloadLiveData.value?.buttonText
        when (viewModel.payloadLiveData.value?.type) {
            TopUpType.WALLET -> {
                binding.topupamountLayout.hint = Translation.wallet.topupHowMuch
                binding.amountEt.isEnabled = true
                // The placeholder is filled with the currency code and the whole-number maximum.
                // For example, with code "SAR" and maximum_amount 10000.0 it becomes "SAR 10000",
                // and the currency falls back to "SAR" when it is absent.
                binding.maxWalletTv.text = Translation.wallet.maxWalletAmount.replace(
                    "{AMOUNT}",
                    "${state.auctionDeposit?.currency?.code ?: "SAR"} ${state.config?.wallet?.maximum_amount?.toInt()}"
                )
                // A minimum of 0.0 leaves the field as it is. A minimum of 100.0 writes "100", and
                // the attached watcher then validates it.
                val minTopUp = viewModelWallet.minTopUpAmount()
                if (minTopUp != 0.0) {
                    binding.amountEt.setTextString(minTopUp.toInt().toString())
                }
            }

            TopUpType.ADMIN_FEE -> {
                binding.topupamountLayout.hint = Translation.wallet.amountDue
                // The watcher is removed first, so writing the fixed amount does not re-validate.
                // The amount is validated once below, as the Double text, for example "250.0".
                binding.amountEt.removeTextChangedListener(textWatcher)
                binding.amountEt.isEnabled = false
                binding.amountEt.setTextString(viewModel.payloadLiveData.value?.amount.toString())
                viewModel.checkPriceValid(viewModel.payloadLiveData.value?.amount.toString())
            }

            TopUpType.COMMISSION_FEE -> {
                binding.topupamountLayout.hint = Translation.wallet.amountDue
                binding.amountEt.removeTextChangedListener(textWatcher)
                binding.amountEt.isEnabled = false
                binding.amountEt.setTextString(viewModel.payloadLiveData.value?.amount.toString())
                viewModel.checkPriceValid(viewModel.payloadLiveData.value?.amount.toString())
            }

            TopUpType.INSPECTION_REPORT_BUYER, TopUpType.INSPECTION_REPORT_C2C -> {
                binding.topupamountLayout.hint = Translation.wallet.amountDue
                binding.amountEt.isEnabled = false
                // The watcher stays attached here, so writing the truncated amount (for example
                // 250.0 becomes "250") validates it through afterTextChanged.
                binding.amountEt.setTextString(viewModel.payloadLiveData.value?.amount?.toInt().toString())
            }

            TopUpType.SUBSCRIPTION,
            TopUpType.LIVE_AUCTION,
            TopUpType.LIVE_AUCTION_WON_BID,
            TopUpType.UPGRADE -> {
                binding.topupamountLayout.hint = Translation.wallet.amountDue
                binding.amountEt.isEnabled = false
                // The maximum-wallet text is cleared because these fixed payments have no wallet
                // ceiling. handleCheckoutButton also hides that view for every type except WALLET.
                binding.maxWalletTv.text = ""
            }

            else -> {}
        }
    }

    /**
     * It is only called from the paymentSuccess observer when the value is true. Admin-fee
     * payments return to home, and every other type goes back one screen.
     */
    private fun handlePaymentSuccess(success: Boolean) {
        AnalyticsHelper.logWalletTopUp(viewModel.payloadLiveData.value?.amount?.toString())
        if (viewModel.payloadLiveData.value?.type == TopUpType.ADMIN_FEE) {
            homeViewModel.returnToHome()
        } else if (success) navigateBack()
    }

    /**
     * When a source page was passed in, it is forwarded to the web view through the generated
     * directions. Otherwise the plain action id is used, with no arguments.
     */
    private fun launchWebView() {
        if (!args.fromPage.isNullOrEmpty()) {
            TopUpCardFragmentDirections.actionTopupCardFragmentToTopUpCardWebViewFragment("")
            findNavController().navigate(TopUpCardFragmentDirections.actionTopupCardFragmentToTopUpCardWebViewFragment(args.fromPage))
        } else findNavController().navigate(R.id.action_topupCardFragment_to_topUpCardWebViewFragment)
    }


    private fun getStepNavController(): NavController {
        val childNavHost =
            childFragmentManager.findFragmentById(R.id.stepsHostFragment)!!
        return childNavHost.findNavController()
    }

    private fun handleLoading(state: TopUpCardViewState) {
        binding.progressLayout.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun handleCheckoutButton(state: TopUpCardViewState) {
        // Only wallet top-ups are checked against the wallet maximum. For example, a price of 500
        // with terms accepted enables the button unless that price exceeds the wallet limit.
        val isMaxWallet = if (viewModel.payloadLiveData.value?.type == TopUpType.WALLET) {
            viewModelWallet.checkMaxWallet(state.price)
        } else {
            false
        }
        binding.maxWalletTv.visibility = if (isMaxWallet) View.VISIBLE else View.GONE
        binding.topupBtn.isEnabled = state.price > 0 && state.termsAccepted && !isMaxWallet
    }

    private fun processSave(mustSaveCard: Boolean) {
        val price = viewModel.viewState.value?.price
        // Falls back to "SAR" when the wallet state has no deposit currency.
        val currency = viewModelWallet.viewState.value?.deposit?.currency ?: "SAR"
        // No selected card gives id -1, which means a new card entry (PaymentTypes.Card). Any
        // other id, for example 42, pays with that stored token through PaymentTypes.Tokenize.
        val id = viewModel.selectedSavedCard?.id ?: -1
        val paymentType = when (id) {
            -1 -> PaymentTypes.Card
            else -> PaymentTypes.Tokenize
        }

        // Card payments resolve to a payments URL and STC Pay to a transaction id. The state
        // observer then routes each one to its next screen.
        if (viewModel.payloadLiveData.value?.paymentType == PaymentType.CARD) {
            viewModel.getUrl(
                currencyCode = currency,
                amount = price.toString(),
                type = paymentType,
                cardId = id,
                saveCard = mustSaveCard,
                requestType = viewModel.payloadLiveData.value?.type?.key ?: "",
                vehicleId = viewModel.payloadLiveData.value?.vehicleId,
                inspectionReportId = viewModel.payloadLiveData.value?.inspectionReportId,
                auctionVehicleUpgradePaymentId = viewModel.payloadLiveData.value?.auctionVehicleUpgradePaymentId,
                subscriptionPlanId = viewModel.payloadLiveData.value?.subscriptionPlanId,
                liveAuctionId = viewModel.payloadLiveData.value?.liveAuctionId,
                liveAuctionBidId = viewModel.payloadLiveData.value?.liveAuctionBidId,
                context = requireContext()
            )

        }else if (viewModel.payloadLiveData.value?.paymentType == PaymentType.STC_PAY) {
            viewModel.stcPayInit(
                currencyCode = currency,
                amount = price.toString(),
                type = PaymentTypes.STC,
                requestType = viewModel.payloadLiveData.value?.type?.key ?: "",
                vehicleId = viewModel.payloadLiveData.value?.vehicleId,
                inspectionReportId = viewModel.payloadLiveData.value?.inspectionReportId,
                context = requireContext(),
                mobileNumber = binding.mobileNumberEt.getTextString(),
                deviceId = "DeviceId",
                tellerid = "Android",
                auctionVehicleUpgradePaymentId = viewModel.payloadLiveData.value?.auctionVehicleUpgradePaymentId,
                subscriptionPlanId = viewModel.payloadLiveData.value?.subscriptionPlanId,
                liveAuctionId = viewModel.payloadLiveData.value?.liveAuctionId,
                liveAuctionBidId = viewModel.payloadLiveData.value?.liveAuctionBidId
            )
        }
    }

    private fun showSavedCards(cards: List<SavedCard>) {
        // Each card becomes an item keyed by its list index. The last item is flagged so it can be
        // drawn differently from the rest.
        val items = cards.mapIndexed { index, card ->
            SavedCardItem(
                card,
                viewModel.selectedSavedCard,
                index.toLong(),
                cards.size - 1 == index,
                isEditMode = if (card.id == null || card.id != -1) viewModel.viewState.value?.isEditMode == true else false,
                {
                    // Selection is made by marking this item, sending a "CHECKED" payload so only
                    // that part rebinds, storing the card on the view model, and then unchecking
                    // every other item.
                    it.checked = true
                    it.notifyChanged("CHECKED")
                    viewModel.selectedSavedCard = card
                    clearOtherItems(index)
                }, {
                    // Deletion is handed to the view model. The list is rebuilt when
                    // savedCardsLiveData emits again.
                    viewModel.deleteSavedCard(card.id)
                }
            )
        }
        savedCardsList = items
        // updateAsync diffs the new items against the current ones on a background thread before
        // updating the RecyclerView.
        groupAdapter.updateAsync(items)
    }

    private fun updateEditable() {
        savedCardsList.forEach {
            // Reads the flag from the view state rather than from viewModel.isEditMode, then sends
            // an "EDITABLE" payload so each row rebinds only its edit controls.
            it.editable = viewModel.viewState.value?.isEditMode ?: false
            it.notifyChanged("EDITABLE")
        }
    }

    private fun clearOtherItems(index: Int) {
        savedCardsList.forEachIndexed { i, savedCardItem ->
            if (i != index) {
                // The selected item is skipped, so exactly one item stays checked after a tap.
                savedCardItem.checked = false
                savedCardItem.notifyChanged("CHECKED")
            }
        }
    }

    private fun showSaveCardDialog() {
        // Does nothing if the fragment is no longer attached to a context.
        this.context?.let { context ->
            MaterialAlertDialogBuilder(context)
                .setTitle(Translation.wallet.saveNewCard)
                .setMessage(Translation.wallet.saveCardPromptInfo)
                .setCancelable(true)
                .setPositiveButton(Translation.defaultSection.yes) { di, _ ->
                    processSave(true)
                    di.dismiss()
                }
                .setNegativeButton(Translation.defaultSection.no) { di, _ ->
                    processSave(false)
                    di.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * The edit title acts as a toggle, reading Done while editing and Edit otherwise.
     */
    private fun handleEditMode(isEditMode: Boolean) {
        if (isEditMode) {
            binding.editCardsTitle.text = Translation.defaultSection.done
        } else {
            binding.editCardsTitle.text = Translation.defaultSection.edit
        }
    }
}
