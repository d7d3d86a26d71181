/*
 * Shows SelectableImage items as grid cells: ListAdapter compares each submitted list with the
 * previous one through DIFF, so only cells whose picture or mark changed are rebound. Binding
 * loads the picture through the given ImageLoader and sends a tap on the cell to onClick with that
 * cell's item.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ViewPickableImageBinding
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageLoader

/**
 * Grid of gallery pictures. A tap reports the picture; in multiple mode a selected picture shows
 * its check mark, in single mode no marks are shown.
 */
class ImagePickerAdapter(
    private val onClick: (SelectableImage) -> Unit,
    private val multiple: Boolean,
    private val imageLoader: ImageLoader
) : ListAdapter<SelectableImage, ImagePickerAdapter.ImageViewHolder>(DIFF) {

    /**
     * The cell is inflated against the parent for its layout params but not attached, since
     * RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewHolder(
        ViewPickableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            // The placeholder drawable shows until the loader has the picture.
            imageLoader.loadImage(root.context, pickImage, item.uri, R.drawable.selling_picker_placeholder)
            // The round mark shows on every cell in multiple mode, whatever the selection.
            roundPick.isVisible = multiple
            // The check mark needs both multiple mode and a selected item, so single mode never
            // shows it.
            checkIv.isVisible = multiple && item.selected
            // The listener captures the item of this bind, and the next bind replaces it, so a
            // recycled cell never reports an older picture.
            root.setOnClickListener { onClick(item) }
        }
    }

    class ImageViewHolder(val binding: ViewPickableImageBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<SelectableImage>() {
            // Equal uris count as the same cell, so SelectableImage(u, false) followed by
            // SelectableImage(u, true) rebinds that cell in place instead of removing and
            // inserting it.
            override fun areItemsTheSame(oldItem: SelectableImage, newItem: SelectableImage) = oldItem.uri == newItem.uri
            // The data class equality compares both the uri and the selected flag.
            override fun areContentsTheSame(oldItem: SelectableImage, newItem: SelectableImage) = oldItem == newItem
        }
    }
}
