/*
 * Shows a bottom sheet that opens fully expanded and is stretched to the parent's height.
 * onCreateDialog takes the Material dialog, finds its sheet container and sets its height, then
 * configures the behavior both at creation and again in a show listener. onCreateView separately
 * inflates the content binding that fills the sheet.
 */
package com.dalrolio.eauction.presentation.ui.home.choices

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.databinding.FragmentChoicesBottomsheetdialogBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class ChoicesDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding : FragmentChoicesBottomsheetdialogBinding
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    companion object{

        fun newInstance() : ChoicesDialogFragment{
            return ChoicesDialogFragment()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChoicesBottomsheetdialogBinding.inflate(inflater,container,false)
        return binding.root
    }

    @SuppressLint("ResourceType")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // design_bottom_sheet is the Material library's container view for the sheet, which is why
        // R here is the Material R, not the app's.
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // The ratio only applies in the half-expanded state; at 0.9 that state sits at 90% of the
        // parent height.
        dialog.behavior?.halfExpandedRatio = 0.9f
        // Peek height is 90% of the screen height taken from the system resources, not the
        // fragment's context; for example, a 2000-pixel-tall display gives 1800 pixels.
        dialog.behavior?.peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.9f).toInt()
        dialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        // The state and peek are applied again once the dialog is shown, so the sheet is expanded
        // with the 90% peek at that point as well as at creation.
        dialog.setOnShowListener {
            dialog.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior?.peekHeight =
                (Resources.getSystem().displayMetrics.heightPixels * 0.9f).toInt()
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }
}
