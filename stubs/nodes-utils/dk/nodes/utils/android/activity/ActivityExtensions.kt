// Stand-in for the Nodes utils library (dk.nodes.utils), which no registry here serves: activity
// helpers.
package dk.nodes.utils.android.activity

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Closes the soft keyboard of the activity's window, whichever view has the focus.
 */
fun hideKeyboard(activity: Activity) {
    val windowToken = activity.window?.decorView?.windowToken ?: return
    val inputMethodManager =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}
