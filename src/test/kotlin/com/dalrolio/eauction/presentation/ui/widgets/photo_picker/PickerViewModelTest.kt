/*
 * Checks the photo picker's view model. It covers selection up to a cap, the signal that the
 * maximum was reached, and how gallery rows read from a cursor get their selection marks.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter.SelectableImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PickerViewModelTest {

    /**
     * Builds an unselected image from a file URI. Images built from the same id compare equal,
     * which the list assertions rely on.
     */
    private fun image(id: Long) = SelectableImage(Uri.fromFile(File("/sdcard/Pictures/$id.png")))

    @Test
    fun theSelectionStopsAtTheMaximumAndATapUnselects() {
        val vm = PickerViewModel().apply { setMaxSelectionCount(2) }

        vm.toggleSelected(image(1))
        vm.toggleSelected(image(2))
        assertNull(vm.maxSelectionReached.value)
        // A third pick over a cap of 2 is refused and sets maxSelectionReached to Unit, which was
        // null until then.
        vm.toggleSelected(image(3))

        assertEquals(listOf(image(1).uri, image(2).uri), vm.selected.value)
        assertEquals(Unit, vm.maxSelectionReached.value)

        // Tapping an already selected image removes it and keeps the rest in order.
        vm.toggleSelected(image(1))
        assertEquals(listOf(image(2).uri), vm.selected.value)
    }

    @Test
    fun galleryPhotosKeepTheirSelectionMark() {
        val vm = PickerViewModel()
        vm.toggleSelected(image(6))
        val cursor = MatrixCursor(arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)).apply {
            addRow(arrayOf(5L, "/sdcard/Pictures/5.png"))
            addRow(arrayOf(6L, "/sdcard/Pictures/6.png"))
        }

        // Rows are matched by their data path. The main looper is idled because the list is
        // delivered through it.
        vm.setPhotos(cursor)
        shadowOf(Looper.getMainLooper()).idle()

        // Image 6, selected before the rows arrived, comes back marked, while image 5 does not.
        assertEquals(listOf(image(5), image(6).copy(selected = true)), vm.photos.value)

        vm.clearSelected()
        // Clearing the selection also drops the mark from the listed photos.
        assertEquals(listOf(image(5), image(6)), vm.photos.value)
    }
}
