package com.dalrolio.eauction.presentation.util

import android.content.Context
import android.graphics.Bitmap
import com.squareup.picasso.Transformation

/**
 * A Picasso transformation that blurs the picture: a box blur of the given radius in pixels,
 * run twice across and twice down, which looks close to a Gaussian blur.
 */
class Blur(context: Context, private val radius: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        if (radius < 1) return source
        val width = source.width
        val height = source.height
        val pixels = IntArray(width * height)
        source.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(2) {
            blurLines(pixels, width, height, 1, width)
            blurLines(pixels, height, width, width, 1)
        }
        val blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        blurred.setPixels(pixels, 0, width, 0, 0, width, height)
        // Picasso expects the source to be recycled when a new bitmap is returned.
        source.recycle()
        return blurred
    }

    override fun key(): String = "blur(radius=$radius)"

    /**
     * Blurs [lines] lines of [length] pixels each; step is the distance between two pixels of a
     * line and lineStep between the starts of two lines. Edge pixels are repeated past the ends.
     */
    private fun blurLines(pixels: IntArray, length: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(length)
        val window = 2 * radius + 1
        for (l in 0 until lines) {
            val start = l * lineStep
            for (i in 0 until length) line[i] = pixels[start + i * step]
            var a = 0; var r = 0; var g = 0; var b = 0
            for (k in -radius..radius) {
                val p = line[k.coerceIn(0, length - 1)]
                a += p ushr 24; r += (p shr 16) and 0xFF; g += (p shr 8) and 0xFF; b += p and 0xFF
            }
            for (i in 0 until length) {
                pixels[start + i * step] =
                    ((a / window) shl 24) or ((r / window) shl 16) or ((g / window) shl 8) or (b / window)
                val out = line[(i - radius).coerceIn(0, length - 1)]
                val inp = line[(i + radius + 1).coerceIn(0, length - 1)]
                a += (inp ushr 24) - (out ushr 24)
                r += ((inp shr 16) and 0xFF) - ((out shr 16) and 0xFF)
                g += ((inp shr 8) and 0xFF) - ((out shr 8) and 0xFF)
                b += (inp and 0xFF) - (out and 0xFF)
            }
        }
    }
}
