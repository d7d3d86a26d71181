/*
 * Shows the last screen of auction creation. When its view is created it logs a request-submitted
 * analytics event. Its single button pops the back stack to a point chosen by which navigation
 * graph the controller currently holds.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCreateCompleteBinding
import com.dalrolio.eauction.presentation.ui.analytics.moe.MoeAnalyticsUtil
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class CreateAuctionCompleteFragment : BaseFragment<FragmentCreateCompleteBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateCompleteBinding {
        return FragmentCreateCompleteBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in onViewCreated, so the event fires again whenever the view is recreated, not only
        // once per submission.
        MoeAnalyticsUtil.logRequestSubmittedEvent()

        binding.applyBtn.setOnClickListener {
            val controller = findNavController()
            // Inside the "your auctions" graph return to its start; otherwise leave the create flow
            if (controller.graph.id == R.id.your_auctions_graph) {
                // inclusive = false keeps the graph's own entry, so its start screen stays shown.
                controller.popBackStack(R.id.your_auctions_graph, false)
            } else {
                // inclusive = true also removes disclaimerFragment, so the user lands on the
                // screen before it.
                controller.popBackStack(R.id.disclaimerFragment, true)
            }
        }
    }
}
