package com.dalrolio.eauction.presentation.ui.home.live2

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * A repository whose named methods answer with the given functions of their arguments; any other
 * method fails the test.
 */
internal inline fun <reified T> liveRepository(vararg answers: Pair<String, (Array<Any?>) -> Any?>): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        val answer = byName[method.name] ?: throw UnsupportedOperationException(method.name)
        answer(args ?: emptyArray())
    } as T
}

/** Runs the main looper until [done] holds; the interactors answer on Dispatchers.IO. */
internal fun awaitLive(done: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("timed out", done())
}
