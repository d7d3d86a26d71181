/*
 * Holds the media list and starting index that MediaFragment observes. setMedia replaces the value
 * and clearMedias sets it to null. hasMedias is true only while a value is set.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.domain.entities.Media
import javax.inject.Inject

class MediaViewModel @Inject constructor() : ViewModel() {
    private val _mediaLiveData: MutableLiveData<MediaWithPosition> = MutableLiveData()
    val mediaLiveData: LiveData<MediaWithPosition>
        get() = _mediaLiveData

    fun hasMedias() = _mediaLiveData.value != null

    fun setMedia(medias: List<Media>, position: Int) {
        _mediaLiveData.value = MediaWithPosition(position, medias)
    }

    fun clearMedias() {
        _mediaLiveData.value = null
    }
}
