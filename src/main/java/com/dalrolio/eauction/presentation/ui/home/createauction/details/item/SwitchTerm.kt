/*
 * Works like SwitchItem, with a two-part title as the main difference. The title joins the
 * translated acceptance text, a space and the translated terms text, and only the terms part is
 * tinted with the brand accent color. A tap on the title calls listenerTitle with the tapped view,
 * apart from the switch's own toggle listener. The context is used only to resolve that color. The
 * "OBSERVE_UPDATE" payload again refreshes only the switch's enabled state, while any other
 * payload list rebinds everything.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsTermSwitchBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem
import dk.nodes.nstack.kotlin.util.extensions.dp

class SwitchTerm(
    val context: Context,
    val item: DetailsItem,
    private val isVisible: (() -> Boolean)?,
    private val dataUpdater: (filterType: FilterType) -> Boolean,
    val listener: (isChecked: Boolean) -> Unit,
    val listenerTitle: (v: View) -> Unit
) : BindableItem<ItemDetailsTermSwitchBinding>() {
    override fun bind(viewBinding: ItemDetailsTermSwitchBinding, position: Int) {
        // A null isVisible lambda counts as visible, and a hidden row keeps its place with its
        // height capped at zero.
        val isActive = isVisible?.invoke() ?: true

        viewBinding.switchCl.maxHeight = if (isActive) {
            Int.MAX_VALUE
        } else {
            0.dp
        }
        val builder = SpannableStringBuilder()

        builder.append(Translation.sell.agreedToAccept)
        builder.append(" ")

        val greenSpannable = ForegroundColorSpan(context.getColor(R.color.brand_accent))
        // The length before the terms text is appended becomes the span start, and the length
        // afterwards becomes the end. For example, a 20-character prefix and space followed by 18
        // characters of terms gives a span from 20 to 38. With SPAN_INCLUSIVE_EXCLUSIVE, text
        // inserted at the start would take the color and text added at the end would not.
        builder.length.let {
            builder.append(Translation.sell.termsAndConditions)
            builder.setSpan(greenSpannable, it, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        // The finished text goes to the view as an immutable SpannedString rather than as the
        // mutable builder.
        viewBinding.titleTv.text = SpannedString(builder)

        viewBinding.switchSw.apply {
            setOnCheckedChangeListener { _, isChecked ->
                listener(isChecked)
            }
            // An item with no filterType is asked about as FilterType.None.
            isEnabled = dataUpdater(item.filterType ?: FilterType.None)
        }
        // Only the title is clickable for the terms callback, and toggling the switch goes through
        // listener instead.
        viewBinding.titleTv.setOnClickListener {
            listenerTitle(it)
        }
        viewBinding.infoIv.visibility = if (item.extraInfo != null) View.VISIBLE else View.GONE
        viewBinding.infoTv.visibility = if (item.extraInfo == null) View.GONE else View.VISIBLE
        viewBinding.infoTv.text = item.extraInfo.toString()
    }

    override fun bind(viewBinding: ItemDetailsTermSwitchBinding, position: Int, payloads: MutableList<Any>) {
        // On this payload the title text and click listeners stay as set by the last full bind.
        if (payloads.contains("OBSERVE_UPDATE")) {
            viewBinding.switchSw.apply {
                isEnabled = dataUpdater(item.filterType ?: FilterType.None)
            }
        } else {
            bind(viewBinding, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_details_term_switch
    }

    override fun initializeViewBinding(view: View): ItemDetailsTermSwitchBinding {
        return ItemDetailsTermSwitchBinding.bind(view)
    }
}
