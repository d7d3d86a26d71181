/*
 * Renders the heading row of one step in a Groupie list, with a translated "step X of Y" counter
 * and a title and optional subtitle. For the delivery step with the counter hidden, it shows the
 * caller's title or a translated delivery fallback instead of the step's own texts.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep

import android.view.View
import androidx.core.view.isVisible
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemStepInfoBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.xwray.groupie.viewbinding.BindableItem

class StepInfoItem(private val stepOrder: Int,
                   private val totalCount: Int,
                   private val step: Step,
                   private val canShowStepCount: Boolean = true,
                   private val title: String? = null) :
		BindableItem<ItemStepInfoBinding>() {

	override fun getLayout(): Int = R.layout.item_step_info

	override fun initializeViewBinding(view: View): ItemStepInfoBinding = ItemStepInfoBinding.bind(view)

	override fun bind(binding: ItemStepInfoBinding, position: Int) {
		binding.stepTv.isVisible = canShowStepCount
		// The text is filled even when hidden; for stepOrder 2 and totalCount 5 the placeholders
		// "[stepNumber]" and "[totalSteps]" become "2" and "5".
		binding.stepTv.text = Translation.sell.stepNumber.replace("[stepNumber]", stepOrder.toString())
				.replace("[totalSteps]", totalCount.toString())

		if (!canShowStepCount && step == Step.Delivery) {
			binding.titleTv.text = title ?: Translation.buy.deliveryTitle
		} else {
			binding.titleTv.text = step.title()

			// Subtitle visibility is only switched on, and only when the step has one.
			step.subtitle()?.let {
				binding.subtitleTv.isVisible = true
				binding.subtitleTv.text = it
			}
		}
	}

}
