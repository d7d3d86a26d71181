/*
 * Builds a Groupie row that shows only a business logo, loaded through Picasso with rounded
 * corners, and passes taps to the supplied listener. A spinner is shown at the start of each bind
 * and hidden when the load finishes either way, or straight away when there is no usable URL. In
 * that case the ic_your_auctions drawable is shown instead.
 */
package com.dalrolio.eauction.presentation.ui.home.business.items

import android.content.Context
import android.net.Uri
import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardCompanyLogoBinding
import com.dalrolio.eauction.presentation.extensions.getBusinessLogoURL
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import jp.wasabeef.picasso.transformations.RoundedCornersTransformation

/**
 * Home Screen - Business logo card
 */
class CompanyLogoItem(
    private val business: Business,
    private val businessLogoClickListener: (Business) -> Unit,
    private val ctx: Context?
) : BindableItem<CardCompanyLogoBinding>() {

    override fun getLayout(): Int {
        return R.layout.card_company_logo
    }

    override fun initializeViewBinding(view: View): CardCompanyLogoBinding {
        return CardCompanyLogoBinding.bind(view)
    }

    /**
     * Runs for each bind of a possibly recycled view, so the spinner is reset to visible first and
     * every branch below hides it again.
     */
    override fun bind(binding: CardCompanyLogoBinding, position: Int) {
        binding.imageLoaderIv.visibility = View.VISIBLE
        val businessLogoURL = business.businessLogo.getBusinessLogoURL(ctx)

        // An empty logo URL skips loading and shows the placeholder directly.
        if(businessLogoURL.isEmpty()){
            binding.imageLoaderIv.visibility = View.GONE
            binding.businessLogoIv.setImageResource(R.drawable.ic_your_auctions)
        }else{
            val url = adjustUrlResolution(businessLogoURL)
            if (url != null) {
                // Corner radius 20 with no margin, twice the radius used for the logo on the
                // business card.
                val iconTransform = RoundedCornersTransformation(20,0)
                Picasso
                    .get()
                    .load(url)
                    .transform(iconTransform)
                    .error(R.drawable.ic_your_auctions)
                    .into(
                        binding.businessLogoIv,
                        object : Callback {
                            override fun onSuccess() {
                                binding.imageLoaderIv.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                binding.imageLoaderIv.visibility = View.GONE
                            }
                        }
                    )
            }else {
                // A null Uri is handled the same way as an empty URL: no request, just the
                // placeholder.
                binding.imageLoaderIv.visibility = View.GONE
                binding.businessLogoIv.setImageResource(R.drawable.ic_your_auctions)
            }
        }

        // Tapping anywhere on the card sends the bound business to the listener.
        binding.root.setOnClickListener {
            businessLogoClickListener.invoke(business)
        }
    }
    /**
     * Null or empty input gives null; any other URL is handed to ImageSizeHelper with 200 as the
     * second argument.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        if (url.isNullOrEmpty()) {
            return null
        } else {
            return ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 200)
        }
    }
}
