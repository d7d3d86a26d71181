// The host's part of running the app under Robolectric (used by AppRunner and the start tests):
// starts the launcher activity of the app's manifest, lists what the screen shows, and taps,
// types, presses back, waits and saves screenshots.
package com.dalrolio.eauction.host

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

class Screen private constructor() {
    private val activities = ArrayList<ActivityController<out Activity>>()

    /** The activity on top. */
    val activity: Activity get() = activities.last().get()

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
        var view: View? = find(key) ?: error("Nothing shown is called '$key'.")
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

    /** Runs what is posted to the main thread, and starts an activity that the app asked for. */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent? = shadowOf(activity).nextStartedActivity
        if (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<Activity>
            activities += Robolectric.buildActivity(type, next).setup()
            shadowOf(Looper.getMainLooper()).idle()
        }
        if (activities.size > 1 && activity.isFinishing) activities.removeAt(activities.lastIndex).destroy()
    }

    companion object {
        /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
        fun launch(): Screen = Screen().apply {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            // A device has an id, and starts the manifest's content providers with the app;
            // Robolectric gives neither.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "host-device")
            FirebaseApp.clearInstancesForTest()
            // (content providers) with the app; Robolectric doesn't.
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
                (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, it)
            }
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            activities += Robolectric.buildActivity(type, intent).setup()
            settle()
        }
    }
}
