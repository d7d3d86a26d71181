/*
 * Carries six upload-screen options through navigation and maps them to and from a Bundle by
 * string key. toBundle writes every field. fromBundle reads each key and falls back to the
 * constructor default when the key is missing, so an empty bundle yields multiple=false,
 * allowCamera=false, maxSelection=1, type=1, relist=false, order=1. Four of the keys share their
 * names with PickPhotosFragmentArgs.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class UploadPhotoFragmentArgs(
    val multiple: Boolean = false,
    val allowCamera: Boolean = false,
    val maxSelection: Int = 1,
    val type: Int = 1,
    val relist : Boolean = false,
    val order : Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("multiple", this.multiple)
        result.putBoolean("allowCamera", this.allowCamera)
        result.putInt("maxSelection", this.maxSelection)
        result.putInt("type", this.type)
        result.putBoolean("relist", this.relist)
        result.putInt("order", this.order)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UploadPhotoFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any value is
            // read.
            bundle.classLoader = UploadPhotoFragmentArgs::class.java.classLoader
            val __multiple  : Boolean?
            __multiple = if (bundle.containsKey("multiple")) {
                bundle.getBoolean("multiple")
            } else {
                false
            }

            val __allowCamera  : Boolean?
            __allowCamera = if (bundle.containsKey("allowCamera")) {
                bundle.getBoolean("allowCamera")
            } else {
                false
            }

            // Unlike its siblings, this value is declared non-null, which is why it needs no !! in
            // the constructor call below.
            val __maxSelection : Int
            __maxSelection = if (bundle.containsKey("maxSelection")) {
                bundle.getInt("maxSelection")
            } else {
                1
            }
            val __type : Int?
            __type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                1
            }

            val __relist : Boolean?
            __relist = if (bundle.containsKey("relist")) {
                bundle.getBoolean("relist")
            } else {
                false
            }

            val __order : Int?
            __order = if (bundle.containsKey("order")) {
                bundle.getInt("order")
            } else {
                1
            }
            // The arguments are positional and must follow this class's constructor order, where
            // type comes fourth, unlike PickPhotosFragmentArgs. Each !! is safe because every
            // branch assigns a value.
            return  UploadPhotoFragmentArgs(__multiple!!, __allowCamera!!, __maxSelection, __type!!, __relist!!, __order!!)
        }
    }
}
