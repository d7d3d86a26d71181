package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter.SelectableImage
import lv.chi.photopicker.utils.SingleLiveEvent
import java.io.File
import javax.inject.Inject

/**
 * Gallery pictures and the user's selection. The selection keeps its order and never grows past
 * the max selection count; a tap beyond it fires maxSelectionReached instead.
 */
class PickerViewModel @Inject constructor() : ViewModel() {

    private val _hasPermission = MutableLiveData(false)
    val hasPermission: LiveData<Boolean> get() = _hasPermission

    private val _inProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean> get() = _inProgress

    private val _selected = MutableLiveData<List<Uri>>(emptyList())
    val selected: LiveData<List<Uri>> get() = _selected

    private val _photos = MutableLiveData<List<SelectableImage>>(emptyList())
    val photos: LiveData<List<SelectableImage>> get() = _photos

    val maxSelectionReached = SingleLiveEvent<Unit>()

    private var maxSelectionCount = Int.MAX_VALUE

    fun setMaxSelectionCount(count: Int) {
        maxSelectionCount = count
    }

    fun setHasPermission(granted: Boolean) {
        _hasPermission.value = granted
    }

    fun setInProgress(progress: Boolean) {
        _inProgress.value = progress
    }

    /**
     * Reads the image files of a MediaStore query (may run off the main thread) as file uris, which
     * the picker's callers read as files and filter by name, and closes the cursor. Pictures already
     * selected stay marked.
     */
    fun setPhotos(cursor: Cursor?) {
        val uris = mutableListOf<Uri>()
        cursor?.use {
            val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (it.moveToNext()) {
                uris.add(Uri.fromFile(File(it.getString(dataColumn))))
            }
        }
        val selection = _selected.value.orEmpty()
        _photos.postValue(uris.map { SelectableImage(it, it in selection) })
    }

    fun toggleSelected(image: SelectableImage) {
        val selection = _selected.value.orEmpty()
        val newSelection = when {
            image.uri in selection -> selection - image.uri
            selection.size >= maxSelectionCount -> {
                maxSelectionReached.value = Unit
                return
            }
            else -> selection + image.uri
        }
        _selected.value = newSelection
        markSelected(newSelection)
    }

    fun clearSelected() {
        _selected.value = emptyList()
        markSelected(emptyList())
    }

    private fun markSelected(selection: List<Uri>) {
        _photos.value = _photos.value.orEmpty().map { it.copy(selected = it.uri in selection) }
    }
}
