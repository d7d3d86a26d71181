package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.databinding.ItemCurrencyBinding

/**
 * Rows of languages, each a pair of language code and translated label. The selected language
 * shows the check mark; a tap hands the pair to the listener set by [setOnSelect].
 */
class LanguageAdapter : ListAdapter<Pair<String, String>, LanguageAdapter.ViewHolder>(LanguageDiff) {

    private var onSelect: ((Pair<String, String>) -> Unit)? = null
    private var selected: Pair<String, String>? = null

    fun setOnSelect(listener: (Pair<String, String>) -> Unit) {
        onSelect = listener
    }

    /**
     * Rows are matched by language code; the caller redraws the list afterwards.
     */
    fun setSelected(language: Pair<String, String>) {
        selected = language
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemCurrencyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = getItem(position)
        holder.binding.name.text = language.second
        holder.binding.checkIcon.isVisible = language.first == selected?.first
        holder.binding.clickable.setOnClickListener { onSelect?.invoke(language) }
    }

    class ViewHolder(val binding: ItemCurrencyBinding) : RecyclerView.ViewHolder(binding.root)

    private object LanguageDiff : DiffUtil.ItemCallback<Pair<String, String>>() {
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem.first == newItem.first

        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem == newItem
    }
}
