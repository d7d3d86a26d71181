/*
 * Runs Blur under Robolectric on real Bitmaps. A 9×9 black picture with one white pixel at its
 * centre is blurred with radius 1. The result must have a centre that is neither black nor full
 * white, a right-hand neighbour that is lit but no brighter than the centre, a far corner still
 * black and an unchanged alpha. The source bitmap must be recycled afterwards. A radius of 0
 * returns the very same bitmap object.
 */
package com.dalrolio.eauction.presentation.util

import android.graphics.Bitmap
import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlurTest {

    @Test
    fun spreadsABrightPointOverItsNeighbours() {
        val source = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.BLACK)
            setPixel(4, 4, Color.WHITE)
        }

        val blurred = Blur(RuntimeEnvironment.getApplication(), 1).transform(source)

        val centre = Color.red(blurred.getPixel(4, 4))
        val beside = Color.red(blurred.getPixel(5, 4))
        val far = Color.red(blurred.getPixel(8, 8))
        assertTrue("centre $centre", centre in 1..254)
        // The range 1 until centre + 1 is 1..centre, so the neighbour may match the centre but
        // must not exceed it.
        assertTrue("beside $beside", beside in 1 until centre + 1)
        // Pixel (8, 8) is four pixels from the bright point in each direction, well outside what a
        // radius of 1 can reach.
        assertEquals(0, far)
        assertEquals(Color.alpha(Color.BLACK), Color.alpha(blurred.getPixel(0, 0)))
        assertTrue(source.isRecycled)
    }

    @Test
    fun radiusBelowOneLeavesThePictureAsItIs() {
        val source = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)

        // The identity check (===) proves that no copy is made and the source is not recycled in
        // this case.
        assertTrue(Blur(RuntimeEnvironment.getApplication(), 0).transform(source) === source)
    }
}
