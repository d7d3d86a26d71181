package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext

import android.content.Intent
import android.net.Uri

object Intents {
    /**
     * The pictures a gallery or camera activity returned: every item of the clip data, else the
     * single data uri; null when there is none.
     */
    fun getUriResult(data: Intent?): ArrayList<Uri>? {
        data ?: return null
        val clip = data.clipData
        val uris = if (clip != null) {
            (0 until clip.itemCount).mapNotNull { clip.getItemAt(it).uri }
        } else {
            listOfNotNull(data.data)
        }
        return if (uris.isEmpty()) null else ArrayList(uris)
    }
}
