// Stand-in for the Nodes utils library (dk.nodes.utils), which no registry here serves: fragment
// helpers.
package dk.nodes.utils.android.fragment

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Closes the soft keyboard of the fragment's window; does nothing while its view is not shown.
 */
fun Fragment.hideKeyboard() {
    val windowToken = view?.windowToken ?: return
    val inputMethodManager =
        requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Shows [text] in a short toast; does nothing while the fragment is not attached.
 */
fun Fragment.shortToast(text: CharSequence) {
    val context = context ?: return
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
