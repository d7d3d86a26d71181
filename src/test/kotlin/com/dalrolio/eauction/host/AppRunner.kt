// Runs the app under Robolectric, its host here, from App and the launcher activity, pointed at the
// stand-in backend on this machine (start that first; README). It prints what the screen shows and
// reads commands from standard input:
//   tap <id or text> | type <id or text> = <text> | back | wait [ms] | show | screenshot <file.png> | quit
// Start: mvn -q test-compile exec:java -Dexec.classpathScope=test
//            -Dexec.mainClass=com.dalrolio.eauction.host.AppRunner
// Settings: -Deauction.apiUrl (default http://127.0.0.1:8089/api/), -Deauction.socketHost
//           (default 127.0.0.1), -Deauction.socketPort (default 8090).
package com.dalrolio.eauction.host

import com.dalrolio.eauction.App
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(
    application = App::class, qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PushTokenShadow::class], instrumentedPackages = ["com.google.android.gms.cloudmessaging"]
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val screen = Screen.launch()
        screen.waitFor(1500)
        show(screen)
        while (true) {
            print("> ")
            val line = readLine()?.trim() ?: break
            val command = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "").trim()
            try {
                when (command) {
                    "tap" -> screen.tap(rest)
                    "type" -> screen.type(rest.substringBefore('=').trim(), rest.substringAfter('=', "").trim())
                    "back" -> screen.back()
                    "wait" -> screen.waitFor(rest.toLongOrNull() ?: 1000)
                    "show", "" -> Unit
                    "screenshot" -> screen.screenshot(File(rest.ifEmpty { "screen.png" })).also { println("saved $rest") }
                    "quit" -> return
                    else -> println("commands: tap X | type X = text | back | wait [ms] | show | screenshot F.png | quit")
                }
                if (command in setOf("tap", "type", "back")) screen.waitFor(800)
            } catch (e: Exception) {
                println("! ${e.message}")
            }
            show(screen)
        }
    }

    private fun show(screen: Screen) {
        println("--- ${screen.activity.javaClass.simpleName}")
        screen.texts().forEach { println("  $it") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("eauction.apiUrl", System.getProperty("eauction.apiUrl", "http://127.0.0.1:8089/api/"))
            System.setProperty("eauction.socketHost", System.getProperty("eauction.socketHost", "127.0.0.1"))
            System.setProperty("eauction.socketPort", System.getProperty("eauction.socketPort", "8090"))
            val result = JUnitCore().run(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
