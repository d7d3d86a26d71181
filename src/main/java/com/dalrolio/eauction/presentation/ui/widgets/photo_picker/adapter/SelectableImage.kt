package com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter

import android.net.Uri

/**
 * One picture of the device gallery and whether it is in the current selection.
 */
data class SelectableImage(val uri: Uri, val selected: Boolean = false)
