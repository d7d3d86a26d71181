/*
 * Shows a file-upload row for one details entry. On each bind it asks dataUpdater for the Filter
 * stored under the item's filterType, using FilterType.None when that is null. When a Filter comes
 * back, its name appears in a removable block. The upload button calls uploadCallback with no
 * arguments. The remove icon hands the item's filterType to removeFileCallback, so the host
 * decides what to clear and then rebinds.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.view.View
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemC2cUploadfileBinding
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem

class UploadFileItem(
    private val item: DetailsItem,
    private val dataUpdater: (filterType: FilterType) -> Filter?,
    private val removeFileCallback: (filterType: FilterType?) -> Unit,
    private val uploadCallback: () -> Unit
) : BindableItem<ItemC2cUploadfileBinding>() {

    private val TAG = javaClass.simpleName

    override fun bind(viewBinding: ItemC2cUploadfileBinding, position: Int) {
        // A null result means no file is attached, so the remove block is GONE and the name text
        // is set to null.
        val filterObject = dataUpdater(item.filterType ?: FilterType.None)
        viewBinding.also {
            it.removeFileCl.visibility = if (filterObject != null) View.VISIBLE else View.GONE
            it.fileNameTv.text = filterObject?.name
            it.uploadFileBtn.setOnClickListener {
                uploadCallback()
            }
            it.removeFileIv.setOnClickListener {
                // This passes the raw filterType, not the None fallback used for the lookup, so
                // the callback can receive null.
                removeFileCallback(item.filterType)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_c2c_uploadfile
    }

    override fun initializeViewBinding(view: View): ItemC2cUploadfileBinding {
        return ItemC2cUploadfileBinding.bind(view)
    }


}
