/*
 * Groupie list row for one advanced inspection report. bind fills the lot label, maps the payment
 * state to a status text, colour and arrow tint, and turns clicking on or off through toggleClick.
 * It then loads the vehicle's first photo with Picasso. The item id comes from the report id,
 * which lets the adapter match rows across updates.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import android.net.Uri
import android.view.View
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReport
import com.dalrolio.eauction.domain.entities.AdvancedInspectionReportPaymentState
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemInspectionReportBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem

/**
 * clickListener gets the whole report, but only for rows whose state makes them clickable.
 */
class InspectionReportItem(
    private val inspectionReport: AdvancedInspectionReport,
    private val clickListener: ((AdvancedInspectionReport) -> Unit)
) : BindableItem<ItemInspectionReportBinding>(inspectionReport.id.toLong()) {
    override fun bind(binding: ItemInspectionReportBinding, position: Int) {
        // Puts the translated lot label before the vehicle's lot number, which is formatted with
        // format(false).
        binding.refundTv.text = "${Translation.auctionDetail.lot} ${inspectionReport.auctionVehicle?.let {it.lot.format(false)}}".format()
        when(inspectionReport.state){
            AdvancedInspectionReportPaymentState.PENDING -> {
                binding.cityTv.text = Translation.inspectionReport.pending
                binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_alert))
                // mutate() gives this row's drawable its own state, so the tint does not spread to
                // other views that share the same drawable resource.
                binding.inspectionReportArrow.drawable.mutate().setTint(binding.root.context.getColor(R.color.greyscale_grey_1))
                toggleClick(binding,true)
            }
            AdvancedInspectionReportPaymentState.COMPLETED -> {
                // A paid report with no advancedReport yet shows as pending and cannot be clicked,
                // because there is nothing to open.
                if (inspectionReport.advancedReport == null){
                    binding.cityTv.text = Translation.yourAuctions.pending
                    binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_accent))
                    binding.inspectionReportArrow.drawable.mutate().setTint(binding.root.context.getColor(R.color.greyscale_grey_1))
                    toggleClick(binding,false)
                } else {
                    binding.cityTv.text = Translation.defaultSection.done
                    binding.cityTv.setTextColor(binding.root.context.getColor(R.color.brand_accent))
                    binding.inspectionReportArrow.drawable.mutate().setTint(binding.root.context.getColor(R.color.brand_accent))
                    toggleClick(binding,true)
                }
            }
            else -> {}
        }

        // Only the first media photo is loaded; if there are no photos, the image view is left
        // untouched.
        inspectionReport.auctionVehicle?.mediaPhotos?.firstOrNull()?.let {
            Picasso.get().load(adjustUrlResolution(it.url)).error(R.drawable.ic_your_auctions)
                .into(binding.auctionItemIv)
        }
    }

    /**
     * Listeners are always attached to the row and the arrow, and toggle decides on each click
     * whether the report is passed on. With false, a click does nothing.
     */
    fun toggleClick(binding: ItemInspectionReportBinding, toggle:Boolean){
        binding.root.setOnClickListener {
            if(toggle) {
                clickListener(inspectionReport)
            }
        }
        binding.inspectionReportArrow.setOnClickListener {
            if(toggle) {
                clickListener(inspectionReport)
            }
        }
    }

    override fun initializeViewBinding(view: View) = ItemInspectionReportBinding.bind(view)

    override fun getLayout() = R.layout.item_inspection_report

    /**
     * Returns null for a null or empty URL; otherwise it asks for a version of the image sized for
     * a height of 100.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        return if (url.isNullOrEmpty()) {
            null
        } else {
            ImageSizeHelper.adjustImageURLToHeightOfDevice(
                url,
                100,
            )
        }
    }

}
