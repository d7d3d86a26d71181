package com.dalrolio.eauction.presentation.extensions

import android.view.Menu
import androidx.core.view.iterator
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible

/**
 * Titles are replaced in place, so a second call looks up the already translated text.
 */
inline fun Menu.translate() {
    for (menuItem in this) {
        menuItem.title = menuItem.title.toString().findTranslation()
    }
}

// Calls a declared member function of T by name, regardless of its visibility.
inline fun <reified T> T.callPrivateFunc(name: String, vararg args: Any?): Any? =
    T::class.declaredMemberFunctions.firstOrNull { it.name == name }?.apply { isAccessible = true }
        ?.call(this, *args)
