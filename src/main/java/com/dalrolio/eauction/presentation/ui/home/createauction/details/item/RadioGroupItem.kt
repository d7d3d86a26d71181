/*
 * Shows a titled radio group built from DetailType.RadioGroupItem options. Radio buttons are
 * created in code with the option labels; a tap is mapped from label back to option value and sent
 * to itemListener, and the checked button follows the value dataUpdater returns for the item's
 * FilterType. Buttons are first built when the view holder is created and rebuilt in bind if that
 * holder's group does not hold this item's buttons. The OBSERVE_UPDATE payload only re-runs the
 * check from dataUpdater.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemRadioGroupWithTitleBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailType
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class RadioGroupItem
    (
    val item: DetailsItem,
    val items: List<DetailType.RadioGroupItem>,
    private val dataUpdater: (FilterType) -> String,
    private val itemListener: (String, FilterType) -> Unit
) :
    BindableItem<ItemRadioGroupWithTitleBinding>() {

    private val TAG = javaClass.simpleName
    // Holds the buttons most recently built by this item. updateDatas uses them to check
    // the label that matches.
    private var buttons: MutableList<RadioButton> = mutableListOf()

    // Buttons are added per view holder and rebuilt in bind only when the holder shows other
    // buttons, so rebinding never adds duplicates.
    override fun createViewHolder(itemView: View): GroupieViewHolder<ItemRadioGroupWithTitleBinding> {
        val binding = initializeViewBinding(itemView)
        addButtons(binding)
        return GroupieViewHolder(binding)
    }

    private fun addButtons(binding: ItemRadioGroupWithTitleBinding) {
        // The listener is removed before clearing and removing, so tearing down the old buttons
        // does not report a change.
        binding.radioGroup.setOnCheckedChangeListener(null)
        binding.radioGroup.clearCheck()
        binding.radioGroup.removeAllViews()
        // Ids start at a fixed base and rise by one per option, giving each button in the group a
        // distinct id for checkedRadioButtonId.
        var index = 4567897
        buttons = mutableListOf()
        items.forEach {
            RadioButton(binding.radioGroup.context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                    setMargins(0, 0, 0,  30)
                }

                text = it.label
                id = index
                index += 1
                binding.radioGroup.addView(this)

                buttons.add(this)
            }
        }
    }

    override fun bind(binding: ItemRadioGroupWithTitleBinding, position: Int) {
        binding.titleTv.text = item.title
        // Rebuilds when the child count differs or any stored button sits in another group, which
        // happens when a holder built for one item is bound to another.
        if (binding.radioGroup.childCount != buttons.size || buttons.any { it.parent !== binding.radioGroup }) {
            addButtons(binding)
        }

        // Set before updateDatas, so a check made there also reaches this listener, and so
        // itemListener, when it changes the checked button.
        binding.radioGroup.setOnCheckedChangeListener { radioGroup, i ->

            val id = radioGroup.checkedRadioButtonId
            if (id != -1) {
                val rb: RadioButton = radioGroup.findViewById(id)!!
                val selectedItem = rb.text.toString()

                // RadioGroup Item which gets changed value from the user
                item.filterType?.let {
                    Log.i(TAG, "Selected Item, $selectedItem - $it")
                    // The label is mapped back to its option value; a label with no option reports
                    // an empty string. Items without a filter type report nothing.
                    itemListener(items.firstOrNull { it.label == selectedItem }?.value ?: "", it)

                }
            }
        }

        updateDatas(binding)

    }

    override fun bind(binding: ItemRadioGroupWithTitleBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(OBSERVE_UPDATE)) {
            updateDatas(binding)
        } else {
            bind(binding, position)
        }
    }


    override fun getLayout(): Int {
        return R.layout.item_radio_group_with_title
    }

    override fun initializeViewBinding(view: View): ItemRadioGroupWithTitleBinding {
        return ItemRadioGroupWithTitleBinding.bind(view)
    }


    private fun updateDatas(binding: ItemRadioGroupWithTitleBinding) {
        // Checks the button whose label matches the value from dataUpdater


        item.filterType?.let { ft ->

            val value = dataUpdater(ft)
            // A value with no matching option is used as the label itself. Checking one button
            // lets the RadioGroup uncheck the others, and if nothing matches, the current check
            // stays.
            val label = items.firstOrNull { it.value == value }?.label ?: value

            buttons.forEach {
                if (label == it.text) {
                    it.isChecked = true
                }
            }

            Log.i(TAG, "Selected Radio Group Item $value")

        }

    }

}
