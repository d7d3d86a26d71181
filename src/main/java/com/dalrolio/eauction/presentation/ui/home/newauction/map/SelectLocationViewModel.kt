package com.dalrolio.eauction.presentation.ui.home.newauction.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.dalrolio.eauction.domain.entities.ShowRoom
import com.dalrolio.eauction.domain.interactors.CompleteResult
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.domain.interactors.showroom.GetShowRoomInteractor
import javax.inject.Inject

/**
 * Loads the showroom once, when showroomLiveData is first observed; the map starts there when the
 * user's own location is not available.
 */
class SelectLocationViewModel @Inject constructor(
    private val getShowRoomInteractor: GetShowRoomInteractor,
) : ViewModel() {

    val showroomLiveData: LiveData<CompleteResult<ShowRoom>> = liveData {
        emit(getShowRoomInteractor.runInteractor())
    }
}
