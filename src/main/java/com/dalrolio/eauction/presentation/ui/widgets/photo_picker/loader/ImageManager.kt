package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * Loads a remote picture by url. A positive size scales the picture down to that many pixels on
 * its longer side (aspect kept); 0 loads it as it is.
 */
object ImageManager {
    fun loadImage(context: Context, view: ImageView, url: String, size: Int = 0) {
        val request = Picasso.get().load(url)
        if (size > 0) {
            request.resize(size, size).centerInside().onlyScaleDown()
        }
        request.into(view)
    }
}
