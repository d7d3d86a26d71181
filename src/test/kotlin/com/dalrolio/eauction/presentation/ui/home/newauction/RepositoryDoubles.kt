package com.dalrolio.eauction.presentation.ui.home.newauction

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A repository whose methods answer through [answer] by name; a suspend method may return its
 * value at once. Methods that [answer] does not know throw.
 */
inline fun <reified T> answering(crossinline answer: (String, Array<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        answer(method.name, args ?: emptyArray())
    } as T

/** Runs the main looper until [done] holds: interactors answer on the IO threads. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    assertTrue(done())
}
