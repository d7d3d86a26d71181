/*
 * Shows a menu of three entries (active, requests and history) whose titles and click targets
 * depend on an auction toggle type passed as a string argument. newInstance stores that string,
 * onCreate turns it into an AuctionToggleType, and onViewCreated uses the parsed value for every
 * title and click handler. Because the type field is lateinit, onCreate must run before
 * onViewCreated. Clicks navigate either to the shared items list, with a bundle carrying the list
 * kind and the toggle type, or to the separate active sales list.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myitems.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.domain.entities.getAuctionToggleTypeFromId
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentYourItemsMenuBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myitems.youritemslist.YourAuctionType

class YourItemsMenuFragment : BaseFragment<FragmentYourItemsMenuBinding>() {

    companion object {

        private const val ARG_TYPE = "type"

        /**
         * The raw string is stored as given and is only converted to an AuctionToggleType later,
         * in onCreate.
         */
        fun newInstance(type: String): YourItemsMenuFragment {
            val bundle = Bundle()
            bundle.putString(ARG_TYPE, type)
            return YourItemsMenuFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set once in onCreate and read by the title and click logic, so reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var type: AuctionToggleType

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentYourItemsMenuBinding {
        return FragmentYourItemsMenuBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to AUCTIONS when the fragment has no arguments or when the conversion yields
        // null.
        type = arguments?.getString(ARG_TYPE, "")?.getAuctionToggleTypeFromId() ?: AuctionToggleType.AUCTIONS
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activeAuctionsLabel.setExtraInfoAlert(false)
        binding.auctionHistoryLabel.setExtraInfoAlert(false)
        binding.auctionRequestsLabel.setExtraInfoAlert(false)
        // Each when here is an expression with no else branch, so a new AuctionToggleType constant
        // would fail to compile until it is handled; ALL shares the auction wording and SALES uses
        // the sales wording.
        binding.activeAuctionsLabel.setTitle(
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> Translation.yourAuctions.activeAuctions
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.activeSales
            }
        )
        binding.auctionRequestsLabel.setTitle(
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> Translation.yourAuctions.auctionRequests
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.salesRequests
            }
        )
        binding.auctionHistoryLabel.setTitle(
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> Translation.yourAuctions.auctionHistory
                AuctionToggleType.SALES -> Translation.salesAuctionsInfo.salesHistory
            }
        )
        // This is the only entry where SALES leaves the shared list: it opens the active sales
        // list with no arguments.
        binding.activeAuctionsLabel.setOnClickListener {
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> navigateToAuctionList(YourAuctionType.Active, type)
                AuctionToggleType.SALES -> navigateToSalesList()
            }
        }
        // SALES goes to the same Pending list as auctions, and the destination tells them apart by
        // the saleType value in the bundle.
        binding.auctionRequestsLabel.setOnClickListener {
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> navigateToAuctionList(YourAuctionType.Pending, type)
                AuctionToggleType.SALES -> navigateToAuctionList(YourAuctionType.Pending, type)
            }
        }
        // As with requests, history for every type opens the shared list, and only the saleType
        // value differs.
        binding.auctionHistoryLabel.setOnClickListener {
            when (type) {
                AuctionToggleType.ALL,
                AuctionToggleType.AUCTIONS -> navigateToAuctionList(YourAuctionType.History, type)
                AuctionToggleType.SALES -> navigateToAuctionList(YourAuctionType.History, type)
            }
        }
    }

    /**
     * The parameter named type shadows the field, so the bundle's "type" key holds the
     * YourAuctionType and "saleType" holds the toggle. bundleOf throws IllegalArgumentException
     * for values it cannot store.
     */
    private fun navigateToAuctionList(type: YourAuctionType, saleType: AuctionToggleType) {
        val bundle = bundleOf(
            "type" to type,
            "saleType" to saleType
        )
        findNavController().navigate(R.id.yourItemsListFragment, bundle)
    }

    /**
     * No bundle is passed, so the sales list receives no type information from here.
     */
    private fun navigateToSalesList() {
        findNavController().navigate(R.id.activeSalesListFragment)
    }

}
