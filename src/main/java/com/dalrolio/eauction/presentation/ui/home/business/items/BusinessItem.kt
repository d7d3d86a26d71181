/*
 * Builds a Groupie row that shows one business as a card: it binds the name and formatted listing
 * counts, loads a rounded logo and a cover image through Picasso, and passes taps to the supplied
 * listener. The featured flag chooses between the full card with counts and a narrower card whose
 * width comes from a dimension resource. A spinner is shown at the start of each bind and hidden
 * only once the cover image has loaded, failed, or been skipped.
 */
package com.dalrolio.eauction.presentation.ui.home.business.items

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardCompanyFeaturedBinding
import com.dalrolio.eauction.presentation.extensions.getBusinessLogoURL
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Home Screen - Business card with cover image, logo and, when featured, listing counts
 */
class BusinessItem(
    private val isFeatured: Boolean,
    private val business: Business,
    private val businessClickListener: (Business) -> Unit,
    private val ctx: Context?
) : BindableItem<CardCompanyFeaturedBinding>() {

    override fun getLayout(): Int {
        return R.layout.card_company_featured
    }

    override fun initializeViewBinding(view: View): CardCompanyFeaturedBinding {
        return CardCompanyFeaturedBinding.bind(view)
    }

    /**
     * Groupie calls this each time the row is attached to a possibly recycled view, so any view
     * whose state differs between businesses is set in both branches here rather than left over
     * from an earlier binding.
     */
    override fun bind(binding: CardCompanyFeaturedBinding, position: Int) {
        // The spinner starts visible and is hidden only by the cover-image code below, either in a
        // Picasso callback or in the fallback branch.
        binding.imageLoaderIv.visibility = View.VISIBLE
        binding.titleTv.text = business.name
        // A null count gives null text, so the view shows nothing rather than a zero.
        binding.salesCountTv.text =
            business.saleListingsCount?.format()
        binding.auctionCountTv.text =
            business.auctionListingsCount?.format()
        binding.titleTv.text = business.name
        val businessLogoURL = business.businessLogo.getBusinessLogoURL(ctx)
        if(isFeatured) {
            binding.divider.visibility = View.VISIBLE
            binding.salesCountTv.visibility = View.VISIBLE
            binding.auctionCountTv.visibility = View.VISIBLE
        }else{
            binding.divider.visibility = View.GONE
            binding.salesCountTv.visibility = View.GONE
            binding.auctionCountTv.visibility = View.GONE
            // Non-featured cards shrink to wrap-content height and take their width from the
            // business_card_width dimension, in pixels.
            val params = binding.cardMain.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.width = ctx?.resources?.getDimensionPixelSize(R.dimen.business_card_width)!!
            binding.cardMain.layoutParams = params
        }
        // With no logo URL the logo view is hidden entirely; otherwise the URL goes through
        // adjustUrlResolution and is drawn with corner radius 10 and no margin.
        if(businessLogoURL.isEmpty()){
            binding.businessLogoIv.visibility = View.GONE
        }else{
            binding.businessLogoIv.visibility = View.VISIBLE
            val url = adjustUrlResolution(businessLogoURL)
            val iconTransform = RoundedCornersTransformation(10,0)
            Picasso
                .get()
                .load(url)
                .transform(iconTransform)
                .into(binding.businessLogoIv)
        }

        // A null or empty cover path gives a null Uri, which selects the fallback branch below.
        val url = adjustUrlResolution(business.coverImagePath)
        if (url != null)
            // Both callbacks hide the spinner, so it disappears whether the load succeeds or
            // fails; on failure error() also shows the ic_your_auctions drawable.
            Picasso.get().load(url).error(R.drawable.ic_your_auctions)
                .into(
                    binding.companyIv,
                    object : Callback {
                        override fun onSuccess() {
                            binding.imageLoaderIv.visibility = View.GONE
                        }

                        override fun onError(e: Exception) {
                            binding.imageLoaderIv.visibility = View.GONE
                        }
                    }
                )
        else {
            // Cancelling stops an earlier request made for this recycled view from later
            // overwriting the placeholder set below.
            Picasso.get().cancelRequest(binding.companyIv)
            binding.imageLoaderIv.visibility = View.GONE
            binding.companyIv.setImageResource(R.drawable.ic_your_auctions)
        }

        // Tapping anywhere on the card sends the business captured at bind time to the listener.
        binding.root.setOnClickListener {
            businessClickListener.invoke(business)
        }
    }

    /**
     * Returns null for null or empty input so callers can branch on it; any other URL is handed to
     * ImageSizeHelper with 200 as the second argument.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        if (url.isNullOrEmpty()) {
            return null
        } else {
            return ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 200)
        }
    }
}
