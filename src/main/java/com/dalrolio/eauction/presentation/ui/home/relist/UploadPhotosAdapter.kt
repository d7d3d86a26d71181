/*
 * Shows the photo slots of the upload screen in a RecyclerView whose items live only in an
 * AsyncListDiffer. Count and binding both read differ.currentList, and any change, including a
 * drag reorder through moveItem, goes back in through submitList. Each view holder shows either an
 * empty placeholder or a loaded image according to the model type. Remove taps are passed to the
 * owning fragment, and row taps go to an optional listener that setOnItemClickListener installs.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemUploadPhotoBinding
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageLoader
import com.dalrolio.eauction.presentation.util.ImageSizeHelper

class UploadPhotosAdapter(val uploadPhotoFragment: UploadPhotoFragment, val imageLoader: ImageLoader) : RecyclerView.Adapter<UploadPhotosAdapter.UploadPhotoViewHolder>() {

    /**
     * Both checks compare toString output, so identity and content are one test: a model whose
     * string form changes is treated as removed and re-added, not updated in place.
     */
    private val differCallBack = object : DiffUtil.ItemCallback<ImageModel>() {
        override fun areItemsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem.toString().contentEquals(newItem.toString())
        }

        override fun areContentsTheSame(oldItem: ImageModel, newItem: ImageModel): Boolean {
            return oldItem.toString().contentEquals(newItem.toString())
        }
    }

    val differ = AsyncListDiffer(this, differCallBack)

    private var onItemClickListener: ((ImageModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = UploadPhotoViewHolder(
        ItemUploadPhotoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: UploadPhotoViewHolder, position: Int) {
        val model = differ.currentList[position]

        holder.bindView(model)

    }

    /**
     * Builds a reordered copy and submits it. For example, with [A,B,C,D], from 1 and to 3 removes
     * B to give [A,C,D], then inserts it at 3 to give [A,C,D,B]. currentList shows the new order
     * only after the differ has applied the diff.
     */
    fun moveItem(from: Int, to: Int) {
        val list = differ.currentList.toMutableList()
        val movedItem = list[from]
        list.removeAt(from)
        if (to < from) {
            list.add(to, movedItem)
        } else {
            list.add(to, movedItem)
        }
        differ.submitList(list)
    }

    override fun getItemCount() = differ.currentList.size

    fun setOnItemClickListener(listener: (ImageModel) -> Unit) {
        onItemClickListener = listener
    }

    inner class UploadPhotoViewHolder(private val itemViewBinding: ItemUploadPhotoBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root) {

        fun bindView(movieItem: ImageModel) {

            // Visibility changes only for "Blank" and "Uploaded". For any other type, a recycled
            // holder keeps the visibility from its previous bind.
            if (movieItem.type == "Blank") {
                itemViewBinding.notSelectedRl.visibility = View.VISIBLE
                itemViewBinding.draggedImageGroup.visibility = View.GONE
            } else if (movieItem.type == "Uploaded") {
                itemViewBinding.notSelectedRl.visibility = View.GONE
                itemViewBinding.draggedImageGroup.visibility = View.VISIBLE
                // A null media or url skips loading. The url is resized for the pixel height of
                // dp_80 before it is handed to the loader with the fallback drawable.
                movieItem.media?.url?.let {
                    val uri = ImageSizeHelper.adjustImageURLToHeightOfDevice(
                        it,
                        itemViewBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_80)
                    )
                    imageLoader.loadImage(
                        itemViewBinding.root.context,
                        itemViewBinding.draggedImage,
                        uri,
                        R.drawable.ic_your_auctions
                    )
                }

            }

            // Listeners are set again on every bind so that a recycled holder acts on the model it
            // now shows, not an earlier one.
            itemViewBinding.removeIv.setOnClickListener {

                uploadPhotoFragment.removeImage(movieItem)

            }

            itemViewBinding.round.setOnClickListener {

                uploadPhotoFragment.removeImage(movieItem)

            }

            // Before setOnItemClickListener is called, row taps do nothing.
            itemViewBinding.root.setOnClickListener {
                onItemClickListener?.let {
                    it(movieItem)
                }
            }
        }
    }
}
