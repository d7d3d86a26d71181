/*
 * Shows a bottom sheet with filter buttons and reports the chosen AuctionToggleType to whatever
 * object is set as callbackListener. onCreateView inflates the binding before onViewCreated wires
 * the clicks. Each of the ALL, AUCTIONS and SALES buttons calls the listener and then dismisses
 * the sheet, while close only dismisses. The caller assigns the listener after newInstance,
 * because nothing passes it in through arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.choices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.databinding.FragmentAuctionTypeToggleDialogBinding

class AuctionTypeToggleDialog : BottomSheetDialogFragment() {

    /**
     * If this is left null, choices still dismiss the sheet but no one is told. As a plain field
     * it is not restored when the system recreates the fragment, so the caller must set it again.
     */
    var callbackListener : CallbackListener ? = null

    companion object{

        fun newInstance() : AuctionTypeToggleDialog{
            return AuctionTypeToggleDialog()
        }

    }

    private lateinit var binding : FragmentAuctionTypeToggleDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAuctionTypeToggleDialogBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener runs before dismiss, so it receives the choice while the sheet is still
        // attached.
        binding.allBtn.setOnClickListener {
            callbackListener?.selectChoice(AuctionToggleType.ALL)
            this.dismiss()
        }
        binding.auctionsBtn.setOnClickListener {
            callbackListener?.selectChoice(AuctionToggleType.AUCTIONS)
            this.dismiss()
        }
        binding.salesBtn.setOnClickListener {
            callbackListener?.selectChoice(AuctionToggleType.SALES)
            this.dismiss()
        }
        binding.closeBtn.setOnClickListener {
            this.dismiss()
        }
    }

    interface CallbackListener {
        fun selectChoice(type : AuctionToggleType)
    }

}
