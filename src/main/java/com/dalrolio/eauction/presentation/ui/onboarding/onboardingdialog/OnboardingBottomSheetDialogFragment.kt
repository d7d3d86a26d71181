/*
 * The content view comes from view binding in onCreateView, while the dialog around it is built by
 * the superclass and resized in a show listener. That listener works on the dialog's Material
 * sheet container, and its null-safe calls skip the height change if that view is not found.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.onboardingdialog

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.databinding.FragmentOnboardingbottomsheetdialogBinding

/**
 * Full-height bottom sheet that hosts the onboarding screens (landing, login, sign up) in their
 * own navigation host.
 */
class OnboardingBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentOnboardingbottomsheetdialogBinding

    companion object {
        fun newInstance(): OnboardingBottomSheetDialogFragment = OnboardingBottomSheetDialogFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingbottomsheetdialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // BottomSheetDialogFragment creates a BottomSheetDialog, so the cast holds and gives
        // access to its behavior below.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens expanded over the whole screen, as the sheet HomeActivity shows does.
        dialog.setOnShowListener {
            dialog.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height =
                ViewGroup.LayoutParams.MATCH_PARENT
            // Resources.getSystem measures the whole display, so the peek height equals the
            // screen's pixel height rather than the window's.
            dialog.behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
