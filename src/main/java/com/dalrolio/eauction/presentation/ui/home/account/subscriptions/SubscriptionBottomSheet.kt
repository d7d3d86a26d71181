/*
 * Bottom sheet dialog that offers the way into the subscription flow. onCreate sets the style
 * before onCreateDialog reads theme, and the dialog opens fully expanded. The binding is inflated
 * in onCreateView and the click listeners are set in onViewCreated. Close only dismisses the
 * sheet, while the subscribe button dismisses it and navigates to the subscription graph.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.BottomSheetSubscriptionBinding

class SubscriptionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: BottomSheetSubscriptionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run here, before onCreateDialog, so that theme already returns this style.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        val behavior = dialog.behavior
        // Opens the sheet at full height instead of its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetSubscriptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIv.setOnClickListener {
            dismiss()
        }

        binding.subscriptionBtn.setOnClickListener {
            dismiss()
            this.findNavController().navigate(R.id.subscription_graph)
        }

    }
}
