/*
 * Shows the terms step of the inspection report purchase. It puts a translated title and a
 * two-line notice on screen, with the terms phrase coloured and the whole notice opening the terms
 * PDF. Turning the switch on asks the activity-scoped view model to buy the report.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.inspectionreportpayment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTermsstepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class InspectionReportTermsStepFragment : BaseFragment<FragmentTermsstepBinding>() {

    // Shared with the other payment steps through the hosting activity
    private val viewModel: InspectionReportPaymentViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(InspectionReportPaymentViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The countdown is hidden on this step, yet onDestroyView still stops it.
        binding.timerTv.isVisible = false
        binding.titleTv.text = Translation.sell.termsStepTitle

        // The first line is the plain acceptance sentence. The second line is the terms phrase in
        // brand_secondary, so it reads like a link.
        binding.infoTv.text = buildSpannedString {
            append(Translation.sell.agreedToAccept)
            appendln()
            color(requireContext().getColor(R.color.brand_secondary)) {
                append(Translation.sell.termsAndConditions)
            }
        }
        // The whole text view is the tap target, not only the coloured phrase; the URL comes from
        // translations and is handed to whatever app handles ACTION_VIEW.
        binding.infoTv.setOnClickListener {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(Translation.account.termsAndConditionsPDF)
                )
            )
        }

        // Only the switch to on acts, and each switch back on calls buyInspectionReport again.
        // Switching off does nothing.
        binding.termsSwitch.setOnCheckedChangeListener { v, checked ->
            if (checked) {
                viewModel.buyInspectionReport()
            }
        }
    }

    override fun onDestroyView() {
        // Runs before the base class teardown, while the binding is still in use.
        binding.timerTv.stopTimer()
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentTermsstepBinding.inflate(inflater, container, false)
}
