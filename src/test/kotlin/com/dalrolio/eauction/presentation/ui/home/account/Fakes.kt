package com.dalrolio.eauction.presentation.ui.home.account

import android.os.Looper
import java.lang.reflect.Proxy
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * A repository that answers only the named methods (suspend ones too: the answer is returned at
 * once); any other call fails the test. Each call is recorded with its arguments.
 */
inline fun <reified T> fake(
    calls: MutableList<Pair<String, List<Any?>>> = mutableListOf(),
    vararg answers: Pair<String, (List<Any?>) -> Any?>
): T {
    val byName = answers.toMap()
    return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        // A suspend function gets its continuation as the last argument.
        val given = args.orEmpty().filterNot { it is kotlin.coroutines.Continuation<*> }
        calls += method.name to given
        val answer = byName[method.name] ?: throw UnsupportedOperationException(method.name)
        answer(given)
    } as T
}

/**
 * Runs the main looper until [done] holds: view models hand the interactors to Dispatchers.IO and
 * come back to the main thread.
 */
fun awaitMain(done: () -> Boolean) {
    val until = System.currentTimeMillis() + 5_000
    while (!done()) {
        if (System.currentTimeMillis() > until) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
