/*
 * Shows a bottom sheet for choosing between auctions and sales, and reports AUCTIONS or SALES
 * through the callbackListener that the caller sets. Each choice button calls the listener and
 * then dismisses the sheet. Close dismisses without a callback, so ALL is never reported from
 * here.
 */
package com.dalrolio.eauction.presentation.ui.home.choices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.domain.entities.AuctionToggleType
import com.dalrolio.eauction.presentation.databinding.FragmentCreateAuctionChoinceDialogBinding

class CreateAuctionChoiceDialog : BottomSheetDialogFragment() {

    /**
     * If this is null, choices only close the sheet. As a plain field it is lost when the fragment
     * is recreated, so the caller must set it after newInstance.
     */
    var callbackListener : CallbackListener ? = null

    companion object{

        fun newInstance() : CreateAuctionChoiceDialog{
            return CreateAuctionChoiceDialog()
        }

    }

    private lateinit var binding : FragmentCreateAuctionChoinceDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCreateAuctionChoinceDialogBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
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
