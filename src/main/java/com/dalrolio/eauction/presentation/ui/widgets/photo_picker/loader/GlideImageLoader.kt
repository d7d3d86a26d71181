package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * The picker's image loader. It keeps the name its callers use; the loading itself goes through
 * Picasso, the image library the app already ships.
 */
class GlideImageLoader : ImageLoader {
    override fun loadImage(context: Context, view: ImageView, uri: Uri, placeholder: Int) {
        Picasso.get()
            .load(uri)
            .placeholder(placeholder)
            .fit()
            .centerCrop()
            .into(view)
    }
}
