/*
 * Shows the user's inspection reports as a paged list and, on a tap, either opens the report file
 * or starts paying for it. The view model's viewState drives the progress bar and ends
 * pull-to-refresh. It also carries a local file path, which is opened in an outside viewer through
 * a FileProvider URI. The inspectionReports LiveData fills the list. Scrolling to the end asks for
 * more, and refresh clears the list and fetches again from "1". Paying a pending report stores a
 * payload on the activity-scoped TopUpCardViewModel before navigating to a wallet deep link.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReport
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportPaymentState
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentInspectionReportsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.PaymentType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpPayload
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.build
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupcard.TopUpCardViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment
import com.dalrolio.eauction.presentation.ui.widgets.EndlessRecyclerViewScrollListener
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.getDp
import java.io.File

class InspectionReportsFragment : BaseFragment<FragmentInspectionReportsBinding>() {

    /**
     * Scoped to this fragment, so the list and paging state last only as long as this screen.
     */
    private val viewModel: InspectionReportsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[InspectionReportsViewModel::class.java]
    }
    /**
     * Created once per fragment instance and attached in initRv, so it outlives a destroyed view
     * and keeps its items for the next one.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Scoped to the activity rather than this fragment, so the payload written here outlives this
     * fragment and can be read by another fragment in the same activity.
     */
    private val topupCardViewModel: TopUpCardViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(TopUpCardViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentInspectionReportsBinding.inflate(
            inflater,
            container,
            false
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            inspectionReportsToolbar.apply {
                title = Translation.account.inspectionReports
                setNavigationOnClickListener {
                    findNavController().navigateUp()
                }
            }
            initRv()

            // The refresh indicator is turned off on every state emission, loading or not, so
            // whatever state follows a pull-to-refresh ends the gesture's spinner.
            viewModel.viewState.observe(viewLifecycleOwner) { state ->
                inspectionReportsProgressBar.isVisible = state.isLoading
                swipeRefreshLayout.isRefreshing = false

                navigateToInspectionReportDetails(state)
            }

            // Null and empty both show the empty text. Only a non-null list replaces the adapter
            // contents, so null leaves the old items in place.
            viewModel.inspectionReports.observe(viewLifecycleOwner) { inspectionReports ->
                val isNotEmpty = !inspectionReports.isNullOrEmpty()

                inspectionReportsRv.isVisible = isNotEmpty
                noResultTv.isVisible = !isNotEmpty

                inspectionReports?.let {
                    groupAdapter.apply {
                        // The whole list is diffed into the adapter each time, so each emission
                        // must hold every loaded report, not just the latest page.
                        val inspectionReportItems = it.map { inspectionReport ->
                            InspectionReportItem(inspectionReport) { cliked ->
                                onInspectionReportClicked(
                                    cliked
                                )
                            }
                        }
                        // Groupie's updateAsync works out the diff off the main thread and then
                        // applies it, keeping unchanged rows in place.
                        updateAsync(mutableListOf<Group>().apply { addAll(inspectionReportItems) })
                    }
                }
            }

            // Clearing first keeps page one from being added on top of the items already loaded.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.clearList()
                viewModel.fetch("1")
            }
        }
    }

    /**
     * The report's advanced URL decides the action. With a URL, the file is downloaded and later
     * opened from viewState. Without one, the payment flow is tried.
     */
    fun onInspectionReportClicked(inspectionReport: AdvancedInspectionReport) {
        inspectionReport.advancedReport?.url?.let {
            viewModel.downloadInspectionReport(it)
        } ?: run {
            navigateToConfirmPaymentScreen(inspectionReport)
        }
    }

    private fun initRv() = with(binding.inspectionReportsRv) {
        adapter = groupAdapter
        addItemDecoration(EqualSpacingItemDecoration(16.getDp()))
        // The adapter is never null here because it is assigned just above. PREVENT_WHEN_EMPTY
        // holds back scroll restoration until the adapter has items, so a restored position is not
        // lost to an empty list.
        adapter!!.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // The cast needs the RecyclerView to have a LinearLayoutManager and throws otherwise. The
        // page and count the listener passes are ignored; fetchMore is called with no arguments.
        addOnScrollListener(
            object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    viewModel.fetchMore()
                }
            }
        )
    }

    private fun navigateToInspectionReportDetails(state: InspectionReportsViewState) {
        // The path is handled through consume, so the opening of the viewer depends on what
        // consume lets through for a repeated state.
        state.inspectionReportFilePath?.consume { path ->
            val localFile = File(path)
            // FileProvider throws unless this authority matches a declared provider. For package
            // "a.b", the authority is "a.b.presentation.fileprovider".
            val uri = FileProvider.getUriForFile(
                requireContext(),
                requireContext().applicationContext.packageName + ".presentation.fileprovider", localFile
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // The MIME type comes from the content resolver and may be null, in which case
                // only the URI guides the chooser.
                val mime = activity?.contentResolver?.getType(uri)
                setDataAndType(uri, mime)
                // The read grant lets the chosen app open the content URI. NO_HISTORY keeps that
                // app's activity off the back stack once the user leaves it.
                flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
            }
            startActivity(Intent.createChooser(intent, "Inspection Report"))
        }
    }

    /**
     * Only PENDING reports open the payment options; every other state does nothing on tap.
     */
    private fun navigateToConfirmPaymentScreen(inspectionReport: AdvancedInspectionReport) {
        when (inspectionReport.state) {
            AdvancedInspectionReportPaymentState.PENDING -> {
                showPaymentOptions(inspectionReport.id, inspectionReport.totalAmount)
            }
            else -> {
            }
        }
    }

    private fun showPaymentOptions(id: Int, totalAmount: Double) {
        val bottomSheet =
            TopUpChoiceBottomSheetDialogFragment.newInstance(true)
        // The top-up type's key is used as the fragment tag for the sheet.
        bottomSheet.show(childFragmentManager, TopUpType.INSPECTION_REPORT_BUYER.key)
        // Built once and shared by every choice branch below.
        val navOptions = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_left)
            .setExitAnim(R.anim.slide_right)
            .setPopEnterAnim(R.anim.slide_left_in)
            .setPopExitAnim(R.anim.slide_right_out)
            .build()
        bottomSheet.setListener(object : TopUpChoiceBottomSheetDialogFragment.CallbackListener {
            override fun selectChoice(type: TopUpChoiceBottomSheetDialogFragment.CallbackType) {
                val topUpPayload = TopUpPayload(TopUpType.INSPECTION_REPORT_BUYER)
                when (type) {
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Card -> {
                        // Card and STC Pay build the same payload, with the report id, the total
                        // amount and no vehicle, and open the same card deep link. Only the
                        // PaymentType differs.
                        topupCardViewModel.payload =
                            topUpPayload.build(
                                PaymentType.CARD, amount = totalAmount,
                                vehicleId = null,
                                inspectionReportId = id
                            )
                        findNavController().navigate(
                            Uri.parse("mazadak://wallet/card"),
                            navOptions
                        )
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.StcPay -> {
                        topupCardViewModel.payload =
                            topUpPayload.build(
                                PaymentType.STC_PAY,
                                amount = totalAmount,
                                vehicleId = null,
                                inspectionReportId = id
                            )
                        findNavController().navigate(
                            Uri.parse("mazadak://wallet/card"),
                            navOptions
                        )
                    }
                    TopUpChoiceBottomSheetDialogFragment.CallbackType.Iban -> {
                        // IBAN stores the payload unbuilt, without the amount or the report id,
                        // before opening the IBAN deep link.
                        topupCardViewModel.payload = topUpPayload
                        findNavController().navigate(Uri.parse("mazadak://wallet/iban"), navOptions)
                    }
                    else -> Unit
                }
            }
        })
    }
}
