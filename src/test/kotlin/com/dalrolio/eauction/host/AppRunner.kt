// Runs the app under Robolectric, its host here, from App and the launcher activity, pointed at the
// stand-in backend: without -Deauction.apiUrl it starts that backend and its Pusher socket itself, in
// this process (stubs/backend, on 8089 and 8090; stopped on quit), else it uses the server given
// (one started alone, README). It prints what the screen shows and
// reads commands from standard input (what the host did meanwhile, such as a toast, follows the screen):
//   tap <id or text> | type <id or text> = <text> | back | wait [ms] | show | screenshot <file.png> | quit
//   scroll <id or text> [up|down]      scrolls the list, scroll view or tab strip that it is or is in
//   swipe <id or text>                 drags a finger across it from start to end (slide to confirm)
//   open <uri>                         another app opens the link (a VIEW intent)
//   push key=value ...                 a push message with those data keys (title=, body=: its notification)
//   token <value>                      Firebase hands the app a new push token
//   notifications | tap-notification <n>   lists what the app posted | taps the n-th
//   pick <image file>                  the gallery or camera that the app asked answers with that picture
//                                      (none asked: the picture goes into the device's photo library)
//   location <lat>,<lng> [address]     the device's last known location and its geocoder's address there
//   fingerprint ok|fail                a finger on the sensor: enrolled or not
//   webview                            loads the page given to the app's web view and runs its calls to the app
// The system's part goes on by itself: activities get their results, permissions asked are granted.
// Start: mvn -q test-compile exec:java -Dexec.classpathScope=test
//            -Dexec.mainClass=com.dalrolio.eauction.host.AppRunner
// Settings: -Deauction.openUri (start as a link to the app does), -Deauction.apiUrl (default: the in-process stand-in's),
//           -Deauction.socketHost (default 127.0.0.1), -Deauction.socketPort (default: the stand-in's, else 8090).
package com.dalrolio.eauction.host

import com.dalrolio.eauction.App
import com.dalrolio.eauction.backend.BackendServer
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
    shadows = [PushTokenShadow::class, FusedLocationShadow::class, GeocoderShadow::class],
    instrumentedPackages = ["com.google.android.gms.cloudmessaging", "com.google.android.gms.location"]
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRunner {

    @Test
    fun run() {
        val screen = Screen.launch()
        screen.waitFor(1500)
        show(screen)
        screen.notes().forEach { println("* $it") }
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
                    "rotate" -> screen.rotate()
                    "wait" -> screen.waitFor(rest.toLongOrNull() ?: 1000)
                    "show", "" -> Unit
                    "screenshot" -> screen.screenshot(File(rest.ifEmpty { "screen.png" })).also { println("saved $rest") }
                    "scroll" -> screen.scroll(rest.removeSuffix(" up").removeSuffix(" down").trim(), !rest.endsWith(" up"))
                    "swipe" -> screen.swipe(rest)
                    "open" -> screen.open(rest)
                    "push" -> screen.push(Regex("""(\w+)=("[^"]*"|\S*)""").findAll(rest).associate { it.groupValues[1] to it.groupValues[2].trim('"') })
                    "token" -> screen.token(rest)
                    "notifications" -> screen.notifications().ifEmpty { listOf("(none)") }.forEach { println("  $it") }
                    "tap-notification" -> screen.tapNotification(rest.toInt())
                    "pick" -> screen.pick(File(rest))
                    "location" -> rest.substringBefore(' ').split(',').let {
                        screen.location(it[0].toDouble(), it[1].toDouble(), rest.substringAfter(' ', "").ifBlank { null })
                    }
                    "fingerprint" -> screen.fingerprint(rest == "ok")
                    "webview" -> screen.webview()
                    "quit" -> return
                    else -> println(
                        "commands: tap X | type X = text | back | wait [ms] | show | screenshot F.png | scroll X [up|down] | swipe X" +
                            " | open URI | push k=v ... | token T | notifications | tap-notification N | pick F.png" +
                            " | location LAT,LNG [address] | fingerprint ok|fail | webview | quit"
                    )
                }
                if (command !in setOf("wait", "show", "", "screenshot", "notifications", "quit")) screen.waitFor(800)
            } catch (e: Exception) {
                println("! ${e.message ?: e}")
            }
            show(screen)
            screen.notes().forEach { println("* $it") }
        }
    }

    private fun show(screen: Screen) {
        println("--- ${screen.activity.javaClass.simpleName}")
        screen.texts().forEach { println("  $it") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // No server given: the stand-in backend and its Pusher socket run here until quit.
            val backend = if (System.getProperty("eauction.apiUrl") == null) BackendServer().start() else null
            System.setProperty("eauction.apiUrl", backend?.baseUrl ?: System.getProperty("eauction.apiUrl"))
            System.setProperty("eauction.socketHost", System.getProperty("eauction.socketHost", "127.0.0.1"))
            System.setProperty("eauction.socketPort", System.getProperty("eauction.socketPort", "${backend?.auctions?.socket?.boundPort ?: 8090}"))
            val result = JUnitCore().run(AppRunner::class.java)
            backend?.stop()
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
