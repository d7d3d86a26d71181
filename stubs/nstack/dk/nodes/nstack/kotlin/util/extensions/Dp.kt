// Stand-in for the NStack Android library, which no registry here serves: density-independent
// pixels to pixels, at the display density of the device.
@file:JvmName("DpKt")

package dk.nodes.nstack.kotlin.util.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("dpOf")
fun Int.getDp(): Int = dp

@JvmName("dpOfValue")
fun getDp(value: Int): Int = value.dp
