/*
 * Horizontal strip of selectable vehicle-make tabs, shown in a RecyclerView through a Groupie
 * adapter. setItems builds one AuctionTabItem per make and checks the tab whose id matches the
 * given default. It then hands the list to the adapter and scrolls to that tab after a delay.
 * Tapping a tab checks it, records its id, notifies the listener, and unchecks every other tab
 * with a CHECKED change notification.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dalrolio.eauction.domain.entities.VehicleMake
import com.dalrolio.eauction.presentation.databinding.ViewAuctionTabsBinding
import com.dalrolio.eauction.presentation.ui.home.auction.tabs.AuctionTabItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp

class AuctionTabsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var _currentBrands: List<VehicleMake>? = null
    /**
     * Id of the checked make. The default of -1 matches no tab unless some make actually uses that
     * id.
     */
    private var _currentlySelctedId = -1
    var listener: AuctionTabsListener? = null

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    val itemsList = mutableListOf<AuctionTabItem>()

    private lateinit var binding: ViewAuctionTabsBinding

    init {
        binding = ViewAuctionTabsBinding
            .inflate(LayoutInflater.from(context), this, true)
        binding.tabsRv.adapter = groupAdapter

        binding.tabsRv.addItemDecoration(EqualSpacingItemDecoration(5.dp))
    }

    fun setItems(brands: List<VehicleMake>, defaultSelectedId: Int = -1) {
        _currentlySelctedId = defaultSelectedId
        _currentBrands = brands
        itemsList.clear()
        // Stays 0 when no make matches, so the strip then scrolls to the first tab.
        var preSelctedIndex = 0
        for ((index, brand) in brands.withIndex()) {
            if(brand.id == _currentlySelctedId) {
                preSelctedIndex = index
            }
            val newTab =
                AuctionTabItem(brand, brand.id == _currentlySelctedId) {
                    it.setChecked(true)
                    it.notifyChanged("CHECKED")
                    setSelected(brand)
                    // Uses the index captured for this tab. With three tabs and the second one
                    // tapped, indices 0 and 2 are unchecked.
                    clearOtherItems(index, itemsList)
                }
            itemsList.add(newTab)
        }
        // The adapter applies the list asynchronously. The scroll is posted 500 ms later instead
        // of running at once.
        groupAdapter.updateAsync(itemsList)
        moveToSelected(preSelctedIndex)
    }

    private fun moveToSelected(pos: Int) {
        binding.tabsRv.postDelayed({
            binding.tabsRv.smoothScrollToPosition(pos)
        }, 500L)
    }

    /**
     * Public, so callers can change the stored id and fire the listener without changing which tab
     * is drawn checked.
     */
    fun setSelected(brand: VehicleMake) {
        _currentlySelctedId = brand.id
        listener?.onTabSelected(brand)
    }

    private fun clearOtherItems(index: Int, list: List<AuctionTabItem>) {
        for ((i, item) in list.withIndex()) {
            if (i != index) {
                item.setChecked(false)
                item.notifyChanged("CHECKED")
            }
        }
    }

    interface AuctionTabsListener {
        fun onTabSelected(brand: VehicleMake)
    }
}
