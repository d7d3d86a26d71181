/*
 * Checks, on a Robolectric AppCompatActivity, that ViewErrorController keeps at most one error
 * dialog open. A second showErrorDialog closes the first dialog, which ShadowDialog still records
 * as shown. dismissErrorDialog then closes the dialog that was left open.
 */
package com.dalrolio.eauction.presentation.util

import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ErrorDialogTest {

    @Test
    fun onlyTheLatestErrorStaysOnScreenUntilDismissed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val controller = ViewErrorController(activity)

        controller.showErrorDialog(activity, ViewError("Error", "First"))
        controller.showErrorDialog(activity, ViewError("Error", "Second"))

        // ShadowDialog records every dialog shown during the test, so the destructuring picks the
        // dialog from the first call and the one from the second call.
        val (first, second) = ShadowDialog.getShownDialogs()
        assertFalse(first.isShowing)
        assertEquals(true, second.isShowing)

        controller.dismissErrorDialog()
        assertFalse(second.isShowing)
    }
}
