/*
 * Holds the image loader and authority that setUp stores; ChiliPhotoPicker.init calls setUp. Each
 * getter throws IllegalStateException until setUp has stored a non-null value, so setUp must run
 * before either is read.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageLoader

object PickerConfiguration {

    private var imageLoaderValue: ImageLoader? = null
    private var authorityValue: String? = null

    fun setUp(
        imageLoader: ImageLoader,
        authority: String?
    ) {
        this.imageLoaderValue = imageLoader
        this.authorityValue = authority
    }

    fun getImageLoader(): ImageLoader {
        return imageLoaderValue
            ?: throw IllegalStateException("ImageLoader is null. You probably forget to call ChiliPhotoPicker.init()")
    }

    /**
     * Passing a null authority to setUp still leaves this getter throwing.
     */
    fun getAuthority(): String {
        return authorityValue
            ?: throw IllegalStateException("Authority is null. You probably forget to pass it to ChiliPhotoPicker.init()")
    }
}
