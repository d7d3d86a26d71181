/*
 * Binds a brand tile with its name, logo and background tint, and sends the brand to brandListener
 * on tap. The tint comes from logoColor when that is non-empty. Otherwise it comes from the light
 * or dark background colour, chosen by the system's night mode. Any colour that is null or fails
 * to parse falls back to black_900.
 */
package com.dalrolio.eauction.presentation.ui.home.auction.items

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.view.View
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Brand
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemBrandBinding
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import timber.log.Timber

class BrandItem(
    private val brand: Brand,
    private val brandListener: (Brand) -> (Unit),
): BindableItem<ItemBrandBinding>() {
    override fun getLayout() = R.layout.item_brand

    override fun initializeViewBinding(view: View): ItemBrandBinding {
        return ItemBrandBinding.bind(view)
    }

    override fun bind(binding: ItemBrandBinding, position: Int) {
        if (brand.logoColor.isNotEmpty()) {
            binding.brandCv.backgroundTintList = ColorStateList.valueOf(
                parseApiColors(brand.logoColor) ?: binding.root.context.getColor(R.color.black_900)
            )
        } else {
            // Reads the system-wide configuration rather than the view's context to decide whether
            // night mode is on.
            val isNightMode =
                (Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            val apiModeColorLight = parseApiColors(brand.lightModeBackgroundColor)
                ?: binding.root.context.getColor(R.color.black_900)
            val apiModeColorNight = parseApiColors(brand.darkModeBackgroundColor)
                ?: binding.root.context.getColor(R.color.black_900)
            val brandBackgroundColor = if (isNightMode) apiModeColorNight else apiModeColorLight
            binding.brandCv.backgroundTintList = ColorStateList.valueOf(brandBackgroundColor)
        }

        if (brand.logo.isNotEmpty()) {
            Picasso
                .get()
                .load(adjustUrlResolution(brand.logo))
                .into(binding.logoIv)
        } else {
            // Cancels any load still pending from an earlier bind so it cannot land in this
            // recycled view, then clears the image.
            Picasso.get().cancelRequest(binding.logoIv)
            binding.logoIv.setImageResource(0)
        }

        binding.brandNameTv.text = brand.name

        binding.root.setOnClickListener {
            brandListener(brand)
        }

    }

    /**
     * Null and empty URLs give null; any other URL is rewritten for a height value of 60.
     */
    private fun adjustUrlResolution(url: String?) = url?.takeIf { it.isNotEmpty() }?.let {
        ImageSizeHelper.adjustImageURLToHeightOfDevice(
            it,
            60
        )
    }

    /**
     * Color.parseColor throws on text it cannot read, such as a malformed hex value; the error is
     * logged and null is returned so the caller's fallback colour applies.
     */
    private fun parseApiColors(colorString: String?) = try {
        if (colorString != null) {
            Color.parseColor(colorString)
        } else null
    } catch (e: Exception) {
        Timber.e(e)
        null
    }
}
