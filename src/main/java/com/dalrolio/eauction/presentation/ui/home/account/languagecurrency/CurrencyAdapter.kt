/*
 * A ListAdapter that diffs submitted currency lists by code and binds each row through
 * ItemCurrencyBinding. The selection and the tap listener are held by the adapter, not by the
 * items. Each bind compares the row's code with the selected currency's code to show or hide the
 * check mark. It also wires the row's click area to the listener.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.presentation.databinding.ItemCurrencyBinding

/**
 * Rows of currencies, shown as code and name. The selected currency shows the check mark; a tap
 * hands the currency to the listener set by [setOnSelect].
 */
class CurrencyAdapter : ListAdapter<CurrencyViewEnitity, CurrencyAdapter.ViewHolder>(CurrencyDiff) {

    private var onSelect: ((CurrencyViewEnitity) -> Unit)? = null
    /**
     * Stays null until setSelected is called; only its code is ever read.
     */
    private var selected: CurrencyViewEnitity? = null

    fun setOnSelect(listener: (CurrencyViewEnitity) -> Unit) {
        onSelect = listener
    }

    /**
     * Rows are matched by currency code; the caller redraws the list afterwards.
     */
    fun setSelected(currency: CurrencyViewEnitity) {
        // Only the field changes and nothing is notified, so rows already bound keep their old
        // check mark until they are bound again.
        selected = currency
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currency = getItem(position)
        holder.binding.name.text = "${currency.code} - ${currency.name}"
        holder.binding.checkIcon.isVisible = currency.code == selected?.code
        // The listener is read at tap time, so one set after binding still takes effect. While
        // none is set, a tap does nothing.
        holder.binding.clickable.setOnClickListener { onSelect?.invoke(currency) }
    }

    class ViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

    private object CurrencyDiff : DiffUtil.ItemCallback<CurrencyViewEnitity>() {
        /**
         * Equal codes mean the same row, so a renamed currency counts as a changed row rather than
         * a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: CurrencyViewEnitity, newItem: CurrencyViewEnitity) =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: CurrencyViewEnitity, newItem: CurrencyViewEnitity) =
            oldItem == newItem
    }
}
