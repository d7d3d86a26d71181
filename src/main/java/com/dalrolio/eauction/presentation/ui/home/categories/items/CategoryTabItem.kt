/*
 * Renders a Groupie row for one category tab button, showing a translated title and a selected
 * state. Selection lives in the private checked flag, which starts from isSelected and changes
 * through setChecked. A change notified with the CHECKED payload reapplies only the selected
 * state; any other update runs the full bind.
 */
package com.dalrolio.eauction.presentation.ui.home.categories.items

import android.view.View
import com.dalrolio.eauction.domain.entities.Category
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemCategoryTabBinding
import com.dalrolio.eauction.presentation.extensions.findTranslation
import com.dalrolio.eauction.presentation.nstack.Translation
import com.xwray.groupie.viewbinding.BindableItem
import java.util.Locale

/**
 * Payload marker that the three-argument bind looks for.
 */
const val CHECKED = "CHECKED"

class CategoryTabItem(
    val category: Category,
    private val isSelected: Boolean = false,
    private val brandListener: (Category, CategoryTabItem) -> Unit
) : BindableItem<ItemCategoryTabBinding>() {

    private var checked = isSelected

    /**
     * Only stores the flag; the view changes on the next bind.
     */
    fun setChecked(isChecked: Boolean) {
        checked = isChecked
    }

    override fun bind(binding: ItemCategoryTabBinding, position: Int) {
        // Falls back to the raw title when no translation is found; the Locale.ROOT lowercase
        // match lets any casing of categories_watches use the watches translation.
        var text = category.title.findTranslation() ?: category.title
        if (category.title.lowercase(Locale.ROOT) == "categories_watches") {
            text = Translation.categories.watches
        }
        binding.itemBtn.text = text

        // Hands this item back along with its category, so the listener knows which row was
        // tapped.
        binding.itemBtn.setOnClickListener { brandListener.invoke(category, this) }
        binding.itemBtn.isSelected = checked
    }

    // A CHECKED payload only refreshes the selection state instead of rebinding everything
    override fun bind(binding: ItemCategoryTabBinding, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains(CHECKED)) {
            binding.itemBtn.isSelected = checked
        } else {
            bind(binding, position)
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_category_tab
    }

    override fun initializeViewBinding(view: View): ItemCategoryTabBinding {
        return ItemCategoryTabBinding.bind(view)
    }
}
