// The host's part of running the app under Robolectric (used by AppRunner and the start tests):
// starts the launcher activity of the app's manifest (or the one a link opens), lists what the
// screen shows, and taps, types, presses back, scrolls, swipes, waits and saves screenshots. It plays
// what the system and other apps do: starts activities and hands back their results, grants
// permissions, opens links, delivers push messages and taps notifications, answers the gallery and
// camera (pick), the location and geocoder, the fingerprint sensor and the browser of a web view.
package com.dalrolio.eauction.host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowFingerprintManager
import org.robolectric.shadows.ShadowPackageManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Locale

class Screen private constructor() {
    private class Started(val controller: ActivityController<out Activity>, val request: Intent, val requester: Activity?, val requestCode: Int) {
        val activity: Activity get() = controller.get()
        var covered = false
    }

    /** A request to another app (a gallery, the camera, a browser), waiting for its answer. */
    private class Asked(val intent: Intent, val requester: Activity?, val requestCode: Int)

    private val app = RuntimeEnvironment.getApplication()
    private val activities = ArrayList<Started>()
    private var outside: Asked? = null
    private var shownToast: Toast? = null
    private var toastText: String? = null

    /** What the host saw since the last call (toasts, requests to other apps), oldest first. */
    private val notes = ArrayList<String>()

    fun notes(): List<String> = notes.toList().also { notes.clear() }

    /** The activity on top. */
    val activity: Activity get() = activities.last().activity

    /** The windows' root views, the top one last. */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun visible(root: View = roots().last()): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(visible(root.getChildAt(i)))
    }

    private fun View.idName(): String? =
        if (id == View.NO_ID) null else runCatching { resources.getResourceEntryName(id) }.getOrNull()

    private fun View.label(): String? = when {
        this is CompoundButton -> "${text ?: ""} [${if (isChecked) "on" else "off"}]".trim()
        this is TextView && !text.isNullOrBlank() -> text.toString()
        this is TextView && !hint.isNullOrBlank() -> "(${hint})"
        !contentDescription.isNullOrBlank() -> "[$contentDescription]"
        else -> null
    }

    /** The visible texts of the top window, each with its view id. */
    fun texts(): List<String> = visible().mapNotNull { v ->
        v.label()?.let { label -> v.idName()?.let { "$it: $label" } ?: label }
    }.toList()

    /** A shown view of the top window by its id name, else by its text (exact, then contained). */
    fun find(key: String): View? {
        val views = visible().toList()
        return views.firstOrNull { it.idName() == key }
            ?: views.firstOrNull { it.label().equals(key, ignoreCase = true) }
            ?: views.firstOrNull { it.label()?.contains(key, ignoreCase = true) == true }
    }

    fun tap(key: String) {
        // A list's rows may come a moment after its screen (diffed off the main thread): the user waits for them.
        waitUntil(key, 3_000)
        var view: View? = find(key) ?: error("Nothing shown is called '$key'; shown: ${texts()}")
        while (view != null && !view.isClickable) {
            val list = view.parent as? AdapterView<*>
            if (list != null) {
                val position = list.getPositionForView(view)
                list.performItemClick(view, position, list.getItemIdAtPosition(position))
                return settle()
            }
            view = view.parent as? View
        }
        if (view == null || !view.isEnabled) error("'$key' can't be tapped now.")
        view.performClick()
        settle()
    }

    fun type(key: String, text: String) {
        val field = find(key) as? EditText ?: error("'$key' is not a field.")
        field.requestFocus()
        field.setText(text)
        settle()
    }

    fun back() {
        val root = roots().last()
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        root.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
    }

    /** Turns the device: the top activity is made again from its saved state, as on a configuration change. */
    fun rotate() {
        activities.last().controller.recreate()
        settle()
    }

    /** Logs in through the login form, as a user does from the Chat tab, up to the fingerprint step. */
    fun logIn(email: String, password: String = "Secret123") {
        tap("Chat")
        tap("alreadyHaveAccountBtn")
        type("emailEt", email)
        type("passwordEt", password)
        tap("loginFab")
        if (!waitUntil("skipBtn")) error("No fingerprint step after the login of $email.")
    }

    /** Lets the main thread run for [millis] of real time, so network answers arrive. */
    fun waitFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        settle()
    }

    /** Waits until [key] is shown, at most [millis]. */
    fun waitUntil(key: String, millis: Long = 10_000): Boolean {
        val end = System.currentTimeMillis() + millis
        while (find(key) == null && System.currentTimeMillis() < end) waitFor(100)
        return find(key) != null
    }

    fun screenshot(file: File) {
        val root = roots().last()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Scrolls the list, scroll view or tab strip that [key] is (or is in) by most of its size:
     * down or up; one that only scrolls sideways (a tab strip), forwards or back.
     */
    fun scroll(key: String, down: Boolean = true) {
        val direction = if (down) 1 else -1
        val start = find(key) ?: error("Nothing shown is called '$key'.")
        val around = generateSequence(start) { it.parent as? View }
        around.firstOrNull { it.canScrollVertically(direction) }?.let { it.scrollBy(0, direction * it.height * 4 / 5) }
            ?: around.firstOrNull { it.canScrollHorizontally(direction) }?.let { it.scrollBy(direction * it.width * 4 / 5, 0) }
            ?: error("'$key' can't scroll ${if (down) "down" else "up"} further.")
        settle()
    }

    /** Drags a finger across [key] from its start to its end, as on a slide-to-confirm view. */
    fun swipe(key: String) {
        val view = find(key) ?: error("Nothing shown is called '$key'.")
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val from = at[0] + view.height / 2f
        val to = at[0] + view.width - 1f
        val y = at[1] + view.height / 2f
        val down = SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float, step: Int) =
            MotionEvent.obtain(down, down + step * 16L, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, from, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * step / 10, step)
        touch(MotionEvent.ACTION_UP, to, 11)
        settle()
    }

    /** Opens [uri] as another app does: the system hands a VIEW intent to the app whose manifest takes it. */
    fun open(uri: String) {
        app.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        settle()
    }

    /**
     * Delivers a push message as Firebase does: the manifest's messaging service gets a message with
     * these data keys; `title` and `body` make its notification part.
     */
    fun push(data: Map<String, String>) = withMessagingService { service ->
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(if (key == "title" || key == "body") "gcm.notification.$key" else key, value) }
        if ("title" in data || "body" in data) bundle.putString("gcm.n.e", "1")
        service.onMessageReceived(RemoteMessage(bundle))
    }

    /** Hands the app a new push token, as Firebase does when the token changes. */
    fun token(value: String) = withMessagingService { it.onNewToken(value) }

    private fun withMessagingService(call: (FirebaseMessagingService) -> Unit) {
        val info = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).firstOrNull()?.serviceInfo ?: error("The manifest has no messaging service.")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(info.name) as Class<Service>).create()
        onItsOwnThread { call(service.get() as FirebaseMessagingService) }
        service.destroy()
        settle()
    }

    /** Runs [work] on a thread of its own, as Firebase and a web page's scripts call the app. */
    private fun onItsOwnThread(work: () -> Unit) {
        var failure: Throwable? = null
        Thread { try { work() } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        failure?.let { throw it }
    }

    private val notificationManager get() = app.getSystemService(NotificationManager::class.java)!!

    /** The notifications that the app posted, numbered from 1: title and text. */
    fun notifications(): List<String> = notificationManager.activeNotifications.mapIndexed { i, posted ->
        val extras = posted.notification.extras
        "${i + 1}. ${extras.getCharSequence(Notification.EXTRA_TITLE) ?: ""}: ${extras.getCharSequence(Notification.EXTRA_TEXT) ?: ""}"
    }

    /** Taps notification [number] (as [notifications] numbers them): fires its content intent. */
    fun tapNotification(number: Int) {
        val posted = notificationManager.activeNotifications.getOrNull(number - 1) ?: error("There is no notification $number.")
        val open = posted.notification.contentIntent ?: error("Notification $number opens nothing.")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) notificationManager.cancel(posted.tag, posted.id)
        open.send()
        settle()
    }

    /**
     * Answers the gallery or camera that the app asked for a picture, with the picture in [file]:
     * the gallery hands back a picture of the device's storage, the camera writes it where the
     * app told it to (or hands back a thumbnail). When none was asked, the picture goes into the
     * device's photo library ([DevicePhotos]), as one that the user took earlier.
     */
    fun pick(file: File) {
        val asked = outside ?: return DevicePhotos.add(file).let { notes += "the photo library holds ${it.name}" }
        @Suppress("DEPRECATION")
        val output = asked.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)
        val result = when (asked.intent.action) {
            MediaStore.ACTION_IMAGE_CAPTURE -> if (output != null) {
                app.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
                Intent()
            } else Intent().putExtra("data", BitmapFactory.decodeFile(file.path))
            Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT -> {
                Intent().setData(Uri.fromFile(DevicePhotos.add(file)))
            }
            else -> error("The app asked no gallery or camera but '${asked.intent.action}'.")
        }
        outside = null
        if (asked.requestCode >= 0) asked.requester?.let { shadowOf(it).receiveResult(asked.intent, Activity.RESULT_OK, result) }
        settle()
    }

    /**
     * Gives the device its last known location and what its geocoder answers there: [address], its
     * parts between commas ([number, street,] city, region, country).
     */
    fun location(latitude: Double, longitude: Double, address: String? = null) {
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        DeviceLocation.lastKnown = fix
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix)
        DeviceLocation.address = address?.let { text ->
            // The parts, from the end: country, region, city, street, number.
            val parts = text.split(',').map { it.trim() }.takeLast(5)
            Address(Locale.ENGLISH).apply {
                setAddressLine(0, text)
                this.latitude = latitude
                this.longitude = longitude
                featureName = parts.first()
                val fields = listOf<(String) -> Unit>({ subThoroughfare = it }, { thoroughfare = it }, { locality = it }, { adminArea = it }, { countryName = it })
                fields.takeLast(parts.size).zip(parts).forEach { (set, part) -> set(part) }
                // A geocoder names the country by its ISO code too.
                countryCode = Locale.getISOCountries().firstOrNull { Locale("", it).getDisplayCountry(Locale.ENGLISH).equals(countryName, true) }
            }
        }
        settle()
    }

    /** A finger on the sensor while the app's fingerprint prompt shows: an enrolled one ([matches]) or another. */
    fun fingerprint(matches: Boolean) {
        ShadowBiometricPrompt.getCurrentPrompt() ?: error("No fingerprint prompt is shown.")
        if (matches) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() else ShadowBiometricPrompt.failCurrentSessionOnce()
        settle()
    }

    /** The text of the latest toast, if one was shown. */
    fun toast(): String? = toastText

    /**
     * Plays the browser of the app's web view: loads the page at the address that the app gave it,
     * and runs the page's calls of the interfaces that the app added to it (`app.closeWebView('0')`),
     * with the values that the page gives. Returns what the page says.
     */
    fun webview(): String {
        val web = roots().asSequence().flatMap { visible(it) }.filterIsInstance<WebView>().firstOrNull() ?: error("No web view is shown.")
        val url = shadowOf(web).lastLoadedUrl ?: error("The app gave its web view no address.")
        val page = URL(url).readText()
        val says = page.replace(Regex("(?s)<script.*?</script>"), " ").replace(Regex("<[^>]*>"), " ").replace(Regex("\\s+"), " ").trim()
        notes += "page: $says"
        for (script in Regex("(?s)<script[^>]*>(.*?)</script>").findAll(page)) {
            for (call in Regex("""(\w+)\.(\w+)\(([^)]*)\)""").findAll(script.groupValues[1])) {
                val (name, methodName, arguments) = call.destructured
                val target = shadowOf(web).getJavascriptInterface(name) ?: continue
                val values = Regex("""'([^']*)'|"([^"]*)"|([^\s,]+)""").findAll(arguments).map { it.groupValues.drop(1).firstOrNull { v -> v.isNotEmpty() } ?: "" }.toList()
                val method = target.javaClass.declaredMethods.firstOrNull {
                    it.name == methodName && it.parameterCount == values.size && it.isAnnotationPresent(JavascriptInterface::class.java)
                } ?: continue
                method.isAccessible = true
                val typed = values.zip(method.parameterTypes).map { (value, type) ->
                    when (type) {
                        Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType -> value == "true"
                        Int::class.javaObjectType, Int::class.javaPrimitiveType -> value.toInt()
                        Double::class.javaObjectType, Double::class.javaPrimitiveType -> value.toDouble()
                        else -> value
                    }
                }
                onItsOwnThread { method.invoke(target, *typed.toTypedArray()) }
            }
        }
        settle()
        return says
    }

    /**
     * Runs what is posted to the main thread, and does what the system does for the app meanwhile:
     * starts the activities it asks for
     * (its own by its manifest; the permission dialog, where the user allows all; one of another
     * app waits for the runner's answer, see [pick]),
     * closes the ones that finish, handing each one's result to the activity that asked for it.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult
            if (next != null) {
                start(next.intent, next.requestCode)
                looper.idle()
                continue
            }
            val finished = activities.firstOrNull { it.activity.isFinishing }
            if (finished == null || activities.size == 1) break
            val top = finished === activities.last()
            // As on a device: the finished one pauses, the one that asked gets its result, the one
            // below comes back, and then the finished one stops and goes (one already covered is
            // stopped: it only goes).
            activities.remove(finished)
            if (!finished.covered) finished.controller.pause()
            if (finished.requestCode >= 0) finished.requester?.let {
                shadowOf(it).receiveResult(finished.request, shadowOf(finished.activity).resultCode, shadowOf(finished.activity).resultIntent)
            }
            if (top) activities.last().let { if (it.covered) it.controller.resume().also { _ -> it.covered = false } }
            (if (finished.covered) finished.controller else finished.controller.stop()).destroy()
            looper.idle()
        }
        val toast = ShadowToast.getLatestToast()
        if (toast != null && toast !== shownToast) {
            shownToast = toast
            val text = ShadowToast.getTextOfLatestToast()
                ?: toast.view?.let { view -> textsOf(view).joinToString(" ") }
            toastText = text
            notes += "toast: $text"
        }
    }

    /** The texts in a view that no window shows (a custom toast's). */
    private fun textsOf(view: View): Sequence<String> = sequence {
        if (view.visibility != View.VISIBLE) return@sequence
        (view as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { yield(it.toString()) }
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(textsOf(view.getChildAt(i)))
    }

    /** Starts [intent] as the system does: in this app when its manifest has the activity, else in another app. */
    private fun start(intent: Intent, requestCode: Int) {
        val requester = activities.lastOrNull()?.activity
        if (intent.action == "android.content.pm.action.REQUEST_PERMISSIONS") {
            // The system's permission dialog: the user taps Allow.
            val names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES").orEmpty()
            shadowOf(app).grantPermissions(*names)
            val granted = IntArray(names.size) { PackageManager.PERMISSION_GRANTED }
            val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", granted)
            requester?.let { shadowOf(it).receiveResult(intent, Activity.RESULT_OK, answer) }
            return
        }
        val info = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }
        if (info == null) {
            outside = Asked(intent, requester, requestCode)
            notes += "another app is asked: ${intent.action ?: ""} ${intent.data ?: ""} ${intent.type ?: ""}".trim()
            return
        }
        val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and newTask == newTask) {
            activities.forEach { it.activity.finish(); it.controller.pause().stop().destroy() }
            activities.clear()
        }
        val top = activities.lastOrNull()
        if (top != null && top.activity.javaClass.name == info.name &&
            (info.launchMode != ActivityInfo.LAUNCH_MULTIPLE || intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0)
        ) {
            top.controller.newIntent(intent)
            return
        }
        // As on a device: the one below pauses, the new one comes up, then the one below stops.
        val below = top?.takeIf { !it.covered }?.also { it.controller.pause() }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val controller = Robolectric.buildActivity(type, Intent(intent).setClassName(app, info.name)).setup()
        activities += Started(controller, intent, requester, requestCode)
        below?.let { it.controller.stop(); it.covered = true }
    }

    companion object {
        /**
         * The live socket's port for the whole run: the app reads eauction.socketPort once per sandbox
         * (BuildConfig), so a test's stand-in puts its socket on this one port.
         */
        val socketPort: Int get() = Integer.getInteger("eauction.socketPort")
            ?: java.net.ServerSocket(0).use { it.localPort }.also { System.setProperty("eauction.socketPort", it.toString()) }

        /**
         * Starts the app as a tap on its icon does (the manifest's launcher activity), or, given
         * [openUri], as a link to it does (a VIEW intent with that data).
         */
        fun launch(openUri: String? = System.getProperty("eauction.openUri")): Screen = Screen().apply {
            socketPort
            // A device has an id, and starts the manifest's content providers with the app;
            // Robolectric gives neither.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
            FirebaseApp.clearInstancesForTest()
            DeviceLocation.lastKnown = null
            DeviceLocation.address = null
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
            }
            // The device has a photo library and a camera app.
            ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, DevicePhotos().apply { attachInfo(app, null) })
            val camera = ComponentName("com.android.camera", "com.android.camera.Camera")
            shadowOf(app.packageManager).apply { addActivityIfNotPresent(camera); addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) }) }
            // The device has a fingerprint sensor with a finger enrolled.
            Shadow.extract<ShadowPackageManager>(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
                setIsHardwareDetected(true)
                setDefaultFingerprints(1)
            }
            val intent = if (openUri.isNullOrEmpty()) app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            else Intent(Intent.ACTION_VIEW, Uri.parse(openUri)).addCategory(Intent.CATEGORY_BROWSABLE)
            start(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1)
            if (activities.isEmpty()) error("No activity of the app opens $openUri.")
            settle()
        }
    }
}
