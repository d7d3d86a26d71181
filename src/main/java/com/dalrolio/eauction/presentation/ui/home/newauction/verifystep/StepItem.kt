/*
 * Groupie list row that shows one step's chosen answer in the auction-creation flow. The step's
 * detail name becomes the title, and the chosen Filter becomes the info text. Taps on the copy
 * icon are passed to the supplied callback.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemVerifyStepBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.ExtraFeature
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

class StepItem(
    private val entry: Map.Entry<Step, Filter>,
    private val listener: () -> Unit
) : BindableItem<ItemVerifyStepBinding>() {
    override fun getLayout(): Int = R.layout.item_verify_step

    override fun initializeViewBinding(view: View): ItemVerifyStepBinding {
        return ItemVerifyStepBinding.bind(view)
    }

    override fun bind(binding: ItemVerifyStepBinding, position: Int) {
        binding.titleTv.setText(entry.key.detailName())
        // The info text depends on the step. For example, a Video filter whose id equals
        // ExtraFeature.Yes's ordinal as a string shows the translated "yes", and any other id
        // shows "no".
        binding.infoTv.text = when (entry.key) {
            Step.Video, Step.Delivery -> {
                if (entry.value.id == ExtraFeature.Yes.ordinal.toString()) {
                    Translation.defaultSection.yes
                } else {
                    Translation.defaultSection.no
                }
            }
            Step.InspectionReport -> {
                // For an inspection report the filter id itself is shown, with its first letter
                // capitalised for the device locale.
                entry.value.id.capitalize(Locale.getDefault())
            }
            else -> {
                entry.value.name
            }
        }
        // The callback takes no arguments, so whatever identifies this row must be captured when
        // the lambda is created.
        binding.copyIv.setOnClickListener {
            listener.invoke()
        }
    }
}
