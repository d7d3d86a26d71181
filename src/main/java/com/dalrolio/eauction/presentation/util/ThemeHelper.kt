/*
 * Maps the app's Theme setting onto AppCompat's default night mode.
 */
package com.dalrolio.eauction.presentation.util

import androidx.appcompat.app.AppCompatDelegate
import com.dalrolio.eauction.domain.entities.Theme

object ThemeHelper {

    /**
     * Sets the night mode of every activity of the app.
     */
    fun applyTheme(theme: Theme) {
        // AppCompat applies a changed default mode to activities already running, recreating them
        // as needed.
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                Theme.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                Theme.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                // The when has no else branch, so a new Theme value does not compile until it is
                // mapped here.
                Theme.FOLLOW_SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
