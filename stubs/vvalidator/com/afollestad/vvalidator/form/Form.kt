// Stand-in for the vvalidator library (com.afollestad.vvalidator), which no registry here serves:
// a form built with the form { } DSL. Submitting (a view's click or a menu item) checks every
// field, shows or clears each field's error, and calls the submit action only when all pass. With
// real-time validation a field is checked again, after the debounce, whenever its text changes,
// and with disableSubmit the submit views/items are enabled only while every field passes. The
// form lets go of its views when the fragment's view is destroyed.
package com.afollestad.vvalidator.form

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.vvalidator.field.FormField
import com.afollestad.vvalidator.field.InputField
import com.afollestad.vvalidator.field.InputLayoutField

class Form internal constructor(
    private val root: View,
    private val lifecycleOwner: LifecycleOwner
) {
    private val fields = mutableListOf<FormField<*>>()
    private val submitViews = mutableListOf<View>()
    private val submitItems = mutableListOf<MenuItem>()
    private val watchers = mutableListOf<Pair<EditText, TextWatcher>>()
    private val handler = Handler(Looper.getMainLooper())
    private var realTime = false
    private var debounceMillis = 0L
    private var disableSubmit = false
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) destroy()
    }

    /**
     * Checks a field again [debounce] ms after its text last changed. With [disableSubmit] the
     * submit views are disabled while any field fails.
     */
    fun useRealTimeValidation(debounce: Int = 0, disableSubmit: Boolean = false) {
        realTime = true
        debounceMillis = debounce.toLong()
        this.disableSubmit = disableSubmit
    }

    /** Adds the EditText with [id] and the rules [builder] gives it. */
    fun input(@IdRes id: Int, builder: InputField.() -> Unit) {
        fields.add(InputField(find(id)).apply(builder))
    }

    /** Adds the TextInputLayout with [id] and the rules [builder] gives it. */
    fun inputLayout(@IdRes id: Int, builder: InputLayoutField.() -> Unit) {
        fields.add(InputLayoutField(find(id)).apply(builder))
    }

    fun submitWith(@IdRes id: Int, onSubmit: () -> Unit) {
        submitWith(find<View>(id), onSubmit)
    }

    fun submitWith(view: View, onSubmit: () -> Unit) {
        submitViews.add(view)
        view.setOnClickListener {
            if (validate()) onSubmit()
        }
    }

    fun submitWith(menu: Menu, @IdRes itemId: Int, onSubmit: () -> Unit) {
        val item = checkNotNull(menu.findItem(itemId)) { "No menu item with id $itemId" }
        submitItems.add(item)
        item.setOnMenuItemClickListener {
            if (validate()) onSubmit()
            true
        }
    }

    /** Checks every field, shows or clears each one's error, and tells whether all passed. */
    fun validate(): Boolean {
        var valid = true
        fields.forEach { field ->
            val error = field.firstError()
            field.showError(error)
            if (error != null) valid = false
        }
        if (disableSubmit) enableSubmit(valid)
        return valid
    }

    /** Called once the builder has added the fields and submit targets. */
    internal fun start() {
        if (realTime) {
            fields.forEach { field -> field.editText?.let { watch(field, it) } }
            if (disableSubmit) enableSubmit(fields.all { it.firstError() == null })
        }
        lifecycleOwner.lifecycle.addObserver(destroyObserver)
    }

    private fun watch(field: FormField<*>, editText: EditText) {
        val check = Runnable {
            field.showError(field.firstError())
            if (disableSubmit) enableSubmit(fields.all { it.firstError() == null })
        }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                handler.removeCallbacks(check)
                handler.postDelayed(check, debounceMillis)
            }
        }
        editText.addTextChangedListener(watcher)
        watchers.add(editText to watcher)
    }

    private fun enableSubmit(enabled: Boolean) {
        submitViews.forEach { it.isEnabled = enabled }
        submitItems.forEach { it.isEnabled = enabled }
    }

    private fun <T : View> find(@IdRes id: Int): T =
        checkNotNull(root.findViewById(id)) { "No view with id $id in the form's layout" }

    /** Stops watching the fields and drops pending checks. */
    private fun destroy() {
        watchers.forEach { (editText, watcher) -> editText.removeTextChangedListener(watcher) }
        watchers.clear()
        handler.removeCallbacksAndMessages(null)
        lifecycleOwner.lifecycle.removeObserver(destroyObserver)
    }
}
