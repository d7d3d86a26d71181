/*
 * Shows a list of subscription plans as card rows in a RecyclerView. Each row shows the plan name,
 * an active marker, one date line, the price and an optional saving. A tap on a row is passed back
 * to the owning fragment. onCreateViewHolder inflates a row, ViewHolder looks up its views once,
 * and onBindViewHolder resets and refills those views for each position. The adapter keeps no
 * selection state of its own: the radio button only reflects each plan's userSelect flag.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.domain.entities.SubscriptionPlan
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.nstack.Translation

class SubscriptionAdapter(private val subscriptionPlans: List<SubscriptionPlan>, private val subscriptionsFragment: SubscriptionsFragment) : RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>(){
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubscriptionAdapter.ViewHolder {
        // Create a new view.
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.list_item_subscription, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Each lookup is asserted non-null with !!, so a row layout without one of these ids throws
     * when the holder is created, not when it is bound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val planSelectRb : RadioButton = view.findViewById(R.id.monthlyRb)!!
        val title : TextView = view.findViewById(R.id.title)!!
        val description : TextView = view.findViewById(R.id.description)!!
        val saveYearlyTV : TextView = view.findViewById(R.id.saveYearlyTV)!!
        val unitTv : TextView = view.findViewById(R.id.unitTv)!!
        val priceTv : TextView = view.findViewById(R.id.priceTv)!!
        val cell : CardView = view.findViewById(R.id.cell)!!

    }
    override fun getItemCount() = subscriptionPlans.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Recycled holders keep the bold typeface and visible description from the plan they
        // showed before, so both are reset before this plan is bound.
        viewHolder.title.typeface = Typeface.DEFAULT
        viewHolder.description.visibility = View.GONE

        var planName = subscriptionPlans[position].type
        viewHolder.title.text = planName
        // Moving the check to another plan needs the fragment to update userSelect and rebind,
        // because tapping a row changes nothing here.
        viewHolder.planSelectRb.isChecked = subscriptionPlans[position].userSelect
        if (subscriptionPlans[position].activeSubscription != null) {
            planName += " (${Translation.subscription.active})"
            viewHolder.title.typeface = Typeface.DEFAULT_BOLD
        }
        viewHolder.title.text = planName
        // Later assignments overwrite earlier ones, so the shown line follows the order
        // nextSubscriptionStartAt, then nextBillingCycle, then endAt; a plan with both endAt and
        // nextSubscriptionStartAt shows only the start line.
        var description = ""

        val activeSubscription = subscriptionPlans[position].activeSubscription
        if (activeSubscription != null) {
            activeSubscription.endAt?.let {
                description = "${Translation.subscription.endAt} ${it.dateFormat()}"
            }
            activeSubscription.nextBillingCycle?.let {
                description = "${Translation.subscription.nextBilling} ${it.dateFormat()}"
            }
        }

        subscriptionPlans[position].nextSubscriptionStartAt?.let {
            description = "${Translation.subscription.startFrom} ${it.dateFormat()}"
        }

        // An empty string means none of the three dates is set, so the description stays GONE from
        // the reset at the top.
        if (description.isNotEmpty()) {
            viewHolder.description.visibility = View.VISIBLE
            viewHolder.description.text = description
        }

        viewHolder.unitTv.text = subscriptionPlans[position].currencyCode
        viewHolder.priceTv.text = subscriptionPlans[position].price.toString()

        // For example, a discount of 120 with currency code EUR renders as the translated save
        // label followed by "120 EUR".
        if (subscriptionPlans[position].discount != null) {
            viewHolder.saveYearlyTV.visibility = View.VISIBLE
            viewHolder.saveYearlyTV.text = "${Translation.subscription.save} ${subscriptionPlans[position].discount} ${subscriptionPlans[position].currencyCode}"
        }else {
            viewHolder.saveYearlyTV.visibility = View.GONE
        }

        // The whole card, not only the radio button, reports this plan to the fragment's
        // onSelectPlan.
        viewHolder.cell.setOnClickListener {
            subscriptionsFragment.onSelectPlan(subscriptionPlans[position])
        }

    }

}
