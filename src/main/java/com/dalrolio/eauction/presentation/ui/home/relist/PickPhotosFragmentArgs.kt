/*
 * Carries four photo-picking options through navigation and converts them to and from a Bundle
 * under fixed string keys. toBundle writes every field, and fromBundle reads each key back. When a
 * key is absent, fromBundle falls back to the constructor's own defaults, so an empty bundle gives
 * (1, false, false, 1). The key strings in the two methods must stay identical, or values will
 * silently revert to defaults.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PickPhotosFragmentArgs(
    val type: Int = 1,
    val multiple: Boolean = false,
    val allowCamera: Boolean = false,
    val maxSelection: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        result.putBoolean("multiple", this.multiple)
        result.putBoolean("allowCamera", this.allowCamera)
        result.putInt("maxSelection", this.maxSelection)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickPhotosFragmentArgs {
            // Sets the loader the bundle uses when it unparcels its contents, before any value is
            // read.
            bundle.classLoader = PickPhotosFragmentArgs::class.java.classLoader
            val __type : Int?
            __type = if (bundle.containsKey("type")) {
                bundle.getInt("type")
            } else {
                1
            }

            val __multiple : Boolean?
            __multiple = if (bundle.containsKey("multiple")) {
                bundle.getBoolean("multiple")
            } else {
                false
            }
            val __allowCamera : Boolean?
            __allowCamera = if (bundle.containsKey("allowCamera")) {
                bundle.getBoolean("allowCamera")
            } else {
                false
            }

            val __maxSelection:Int?
            __maxSelection = if (bundle.containsKey("maxSelection")) {
                bundle.getInt("maxSelection")
            } else {
                1
            }
            // None of these !! can throw, because every branch above assigns a non-null value.
            return PickPhotosFragmentArgs(__type!!,__multiple!!,__allowCamera!!,__maxSelection!!)
        }
    }
}
