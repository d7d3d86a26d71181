/*
 * Holds the user's favourite auctions for the screens that share this ViewModel. On creation it
 * runs fetch once to set the loading and empty-list state. It then mirrors an observed favourites
 * flow into two LiveData streams, the auctions and their ids, and records login from an
 * auth-status flow. toggleFavorite uses the id list to choose between adding and removing, and
 * emits a login-required event instead when the user is not logged in.
 */
package com.dalrolio.eauction.presentation.ui.home.favourites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuthStatus
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.Success
import com.dalrolio.eauction.domain.interactors.isError
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor
import com.dalrolio.eauction.domain.interactors.favorites.AddToFavoritesInteractor
import com.dalrolio.eauction.domain.interactors.favorites.FavouritesObserver
import com.dalrolio.eauction.domain.interactors.favorites.GetFavoritesInteractor
import com.dalrolio.eauction.domain.interactors.favorites.RemoveFromFavoritesInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import timber.log.Timber

class SharedFavouritesViewModel @Inject constructor(
    private val favouritesObserver: FavouritesObserver,
    private val getFavoritesInteractor: GetFavoritesInteractor,
    private val removeFromFavoritesInteractor: RemoveFromFavoritesInteractor,
    private val addToFavoritesInteractor: AddToFavoritesInteractor,
    private val observeAuthStatusInteractor: ObserveAuthStatusInteractor,
) : BaseViewModel<SharedFavouritesViewState>(SharedFavouritesViewState()) {

    /**
     * Starts false and is only set to true once the auth flow emits AUTHORIZED, so a toggle made
     * before the first emission asks for login.
     */
    private var isLogged: Boolean = false

    private val _favoritesLiveData = MutableLiveData<List<Auction>>(emptyList())
    val favoritesLiveData: LiveData<List<Auction>> = _favoritesLiveData

    /**
     * The initial empty list keeps the `!!` in isAuctionFavorite from failing before the
     * observer's first emission.
     */
    private val _favoriteIdsLiveData = MutableLiveData<List<Long>>(emptyList())
    val favoriteIdsLiveData: LiveData<List<Long>> = _favoriteIdsLiveData

    private val _loginRequiredEvent = MutableLiveData<SingleEvent<Unit>>()
    val loginRequiredEvent: LiveData<SingleEvent<Unit>> = _loginRequiredEvent

    init {
        fetch()
        // Collection runs off the main thread, which is why both streams are updated with
        // postValue rather than value.
        viewModelScope.launch(Dispatchers.Default) {
            favouritesObserver.observeFavorites().collect { auctionList ->
                _favoritesLiveData.postValue(auctionList)
                _favoriteIdsLiveData.postValue(auctionList.map { it.id })
            }
        }
        viewModelScope.launch {
            observeAuthStatusInteractor.flow().collect { authStatus ->
                isLogged = when (authStatus) {
                    AuthStatus.AUTHORIZED -> true
                    else -> false
                }
            }
        }
    }

    /**
     * Reads the last applied ids, so a postValue still pending from the observer is not yet
     * reflected.
     */
    fun isAuctionFavorite(auctionId: Long): Boolean =
        favoriteIdsLiveData.value!!.contains(auctionId)

    /**
     * liveAuctionId is passed only to the add path and is ignored on removal.
     */
    fun toggleFavorite(auction: Auction, liveAuctionId: Long = 0) {
        if (isLogged) {
            if (!isAuctionFavorite(auction.id)) {
                viewModelScope.launch {
                    setState(getState().copy(isLoading = true))
                    // The add failure is caught so that isLoading is reset to false whether or not
                    // the add succeeded.
                    val added = try {
                        addToFavoritesInteractor(auction, liveAuctionId)
                        true
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        false
                    }
                    if (added) {
                        setState(getState().copy(isLoading = false))
                    } else {
                        setState(getState().copy(isLoading = false))
                    }
                }
            } else {
                // Removal does not change isLoading, and its failure is only printed.
                viewModelScope.launch {
                    try {
                        removeFromFavoritesInteractor(auction)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            // Assigned with value, so this must be called on the main thread, and a new event is
            // emitted on every toggle while logged out.
            _loginRequiredEvent.value = SingleEvent()
        }

    }

    fun fetch() {
        viewModelScope.launch {
            setState(getState().copy(isLoading = true))
            // The interactor's result is wrapped as Success or Fail, and the chained handlers then
            // update state on the main dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    Success(getFavoritesInteractor())
                } catch (e: Throwable) {
                    e.printStackTrace()
                    Fail(e)
                }
            }.isSuccess {
                // Only the emptiness of the fetched list is kept, so an empty result sets
                // hasNoFavorites to true; the list shown comes from the observer.
                setState(
                    getState().copy(
                        isLoading = false,
                        hasNoFavorites = it.isEmpty()
                    )
                )
            }.isError {
                Timber.e(it)
                setState(getState().copy(isLoading = false))
            }
        }
    }

    /**
     * A later emission from the favourites flow repopulates both streams.
     */
    fun clear() {
        _favoriteIdsLiveData.value = emptyList()
        _favoritesLiveData.value = emptyList()
    }

    /**
     * Nothing here clears the flag; a later fetch or add resets it to false.
     */
    fun loadingTrue() {
        setState(getState().copy(isLoading = true))
    }
}
