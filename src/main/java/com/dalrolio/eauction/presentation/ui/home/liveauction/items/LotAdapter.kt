/*
 * Shows a list of lot labels in a RecyclerView. Each row is prefixed with the translated lot word
 * and styled by the model's selected flag. The list is read by position on every bind, so changes
 * to it show up only after the adapter is notified.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation
import java.util.ArrayList
import java.util.Locale

class LotAdapter(private val context: Context, private val list: ArrayList<LotModel>) :
    RecyclerView.Adapter<LotAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_lot, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Locale.US keeps the upper-casing the same whatever the device language is.
        holder.itemText.text = Translation.auctionDetail.lot.uppercase(Locale.US) + " " + list[position].text
        // Both branches set the color and the typeface because view holders are reused; a row once
        // bound as selected would otherwise stay white and bold.
        if (list[position].selected) {
            holder.itemText.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemText.setTypeface(holder.itemText.typeface, Typeface.BOLD)

        } else {
            holder.itemText.setTextColor(ContextCompat.getColor(context, R.color.lot_disable))
            holder.itemText.setTypeface(Typeface.create(holder.itemText.typeface, Typeface.NORMAL))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemText: TextView = itemView.findViewById(R.id.item_text)!!
    }
}
