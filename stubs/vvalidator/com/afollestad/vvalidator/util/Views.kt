// Stand-in for the vvalidator library (com.afollestad.vvalidator.util), which no registry here
// serves: the view helpers the app uses (show, hide, spinner selection callback).
package com.afollestad.vvalidator.util

import android.view.View
import android.widget.AdapterView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

/** Calls [onSelected] with the position of each item the user selects. */
fun AdapterView<*>.onItemSelected(onSelected: (Int) -> Unit) {
    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            onSelected(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }
    }
}
