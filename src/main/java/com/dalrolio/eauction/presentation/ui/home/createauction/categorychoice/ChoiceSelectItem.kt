/*
 * Renders one category as a clickable list row. The row shows a translated title and, when an
 * image path exists, loads the picture and shows a progress indicator until loading ends. Groupie
 * calls getLayout to inflate the row, then initializeViewBinding to wrap it, then bind to fill it.
 * A recycled view may be bound again for another category.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.categorychoice

import android.view.View
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemC2cCategoryChoiceButtonBinding
import com.dalrolio.eauction.presentation.extensions.findTranslation
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem

class ChoiceSelectItem(
    private val category: Category,
    private val clickListener: (category: Category) -> Unit
) :
    BindableItem<ItemC2cCategoryChoiceButtonBinding>() {

    override fun bind(viewBinding: ItemC2cCategoryChoiceButtonBinding, position: Int) {
        // The title comes from the translation of the raw key if there is one, or else the raw key
        // itself. Any key equal to categories_watches, ignoring case (for example
        // Categories_Watches), always uses the watches translation and overrides both.
        var title: String? = category.title.findTranslation()
        if (title == null)
            title = category.title
        if (category.title.lowercase() == "categories_watches")
            title = Translation.categories.watches

        viewBinding.catTitleTv.text = title

        // The listener receives the category captured when the item was built, not anything read
        // back from the view.
        viewBinding.root.setOnClickListener {
            clickListener(category)
        }

        // The spinner is hidden first so that a row with no image path, or a reused row, shows no
        // leftover spinner.
        viewBinding.progressLayout.progressLayout.visibility = View.GONE
        category.imagePath?.let { path ->
            viewBinding.progressLayout.progressLayout.visibility = View.VISIBLE
            // If loading fails, Picasso shows the error drawable instead. Both callbacks hide the
            // spinner, so it disappears whether the load succeeds or fails.
            Picasso.get()
                .load(path)
                .error(R.drawable.ic_your_auctions)
                .into(
                    viewBinding.categoryIv,
                    object : Callback {
                        override fun onSuccess() {
                            viewBinding.progressLayout.progressLayout.visibility = View.GONE
                        }

                        override fun onError(e: java.lang.Exception?) {
                            viewBinding.progressLayout.progressLayout.visibility = View.GONE
                        }
                    })
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_c2c_category_choice_button
    }

    override fun initializeViewBinding(view: View): ItemC2cCategoryChoiceButtonBinding {
        return ItemC2cCategoryChoiceButtonBinding.bind(view)
    }
}
