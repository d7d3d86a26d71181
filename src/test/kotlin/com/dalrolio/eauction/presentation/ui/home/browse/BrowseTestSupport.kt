package com.dalrolio.eauction.presentation.ui.home.browse

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A repository whose calls go to [answer] by method name (suspend functions get their value
 * back at once); calls it does not know throw, as an unreachable server would.
 */
internal inline fun <reified T> repository(
    crossinline answer: (name: String, args: Array<out Any?>) -> Any? = { name, _ -> error("no $name") }
): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
    answer(method.name, args ?: emptyArray())
} as T

/** Runs the main looper until [done] holds: the interactors run on Dispatchers.IO. */
internal fun idleUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
