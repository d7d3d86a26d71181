package com.dalrolio.eauction.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalrolio.eauction.presentation.databinding.CardAuctionBigBinding
import com.dalrolio.eauction.presentation.databinding.CardAuctionFeaturedBinding
import com.dalrolio.eauction.presentation.databinding.ItemChatInboxBinding
import com.dalrolio.eauction.presentation.databinding.ItemDisclaimerBinding
import com.dalrolio.eauction.presentation.ui.widgets.TimerView
import org.junit.Assert.fail

/**
 * What the code that binds a layout takes from it without checking: the layout tests run each
 * inflated binding through [check].
 */
object LayoutRules {

    /** Lists whose fragment or item sets the layout manager itself. */
    private val managerSetInCode = setOf(
        R.id.auctionRv, R.id.bidsRv, R.id.businessRv, R.id.carouselRecyclerView, R.id.categoriesRv,
        R.id.companyRv, R.id.feedRv, R.id.imageGv, R.id.liveAuctionRv, R.id.liveBidRv, R.id.locationsRv,
        R.id.lotItemRv, R.id.myBuyNowRv, R.id.myOffersRv, R.id.offersRv, R.id.pastAuctionRv, R.id.photos,
        R.id.resultRv, R.id.salesListRv, R.id.tabsRv, R.id.upcomingAuctionRv, R.id.watchlistsRv,
    )

    /** Views whose background the code tints or reads (`view.background.setTint(...)`). */
    private val backgroundReadInCode = mapOf(
        CardAuctionBigBinding::class to listOf(R.id.endedAuctionTv),
        CardAuctionFeaturedBinding::class to listOf(R.id.endedAuctionTv),
        ItemChatInboxBinding::class to listOf(R.id.readIv),
        ItemDisclaimerBinding::class to listOf(R.id.logoIv),
    )

    /**
     * A list with no layout manager lays out no rows, and a tinted view with no background throws
     * or shows no colour. A TimerView tints its own background. An image button (a floating action
     * button is one) that the layout names with no image shows nothing to tap, and the code that
     * tints its image throws.
     */
    fun check(binding: ViewBinding) {
        walk(binding, binding.root)
        backgroundReadInCode[binding::class]?.forEach { id ->
            val view = binding.root.findViewById<View>(id)!!
            if (view.background == null) fault(binding, view, "background")
        }
        binding.javaClass.fields.filter { ImageButton::class.java.isAssignableFrom(it.type) }.forEach {
            val view = it.get(binding) as ImageButton? ?: return@forEach
            if (view.drawable == null) fault(binding, view, "image")
        }
    }

    private fun walk(binding: ViewBinding, view: View) {
        if (view is RecyclerView && view.id !in managerSetInCode && view.layoutManager == null) {
            fault(binding, view, "layout manager")
        }
        if (view is TimerView && view.background == null) fault(binding, view, "background")
        if (view is ViewGroup && view !is RecyclerView) (0 until view.childCount).forEach { walk(binding, view.getChildAt(it)) }
    }

    private fun fault(binding: ViewBinding, view: View, what: String) =
        fail("${view.resources.getResourceEntryName(view.id)} in ${binding::class.simpleName} has no $what")
}
