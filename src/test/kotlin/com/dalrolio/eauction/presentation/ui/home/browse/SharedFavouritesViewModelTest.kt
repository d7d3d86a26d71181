/*
 * Checks how SharedFavouritesViewModel sets hasNoFavorites once its favourites load finishes or
 * fails. viewModel wires one FavouritesRepository proxy into all four favourites interactors, and
 * its observation flow is empty. A separate user proxy supplies an empty auth-status flow. Neither
 * test calls a load method; each one just waits after construction until isLoading is false.
 */
package com.dalrolio.eauction.presentation.ui.home.browse

import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.interactors.auth.ObserveAuthStatusInteractor
import com.dalrolio.eauction.domain.interactors.favorites.AddToFavoritesInteractor
import com.dalrolio.eauction.domain.interactors.favorites.FavouritesObserver
import com.dalrolio.eauction.domain.interactors.favorites.GetFavoritesInteractor
import com.dalrolio.eauction.domain.interactors.favorites.RemoveFromFavoritesInteractor
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import com.dalrolio.eauction.domain.repositories.UserRepository
import com.dalrolio.eauction.presentation.ui.home.favourites.SharedFavouritesViewModel
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedFavouritesViewModelTest {

    /**
     * favourites runs on every getFavourites call, so a test can return a list or throw.
     */
    private fun viewModel(favourites: () -> List<Auction>): SharedFavouritesViewModel {
        val repository = repository<FavouritesRepository> { name, _ ->
            when (name) {
                "observeFavorites" -> emptyFlow<List<Auction>>()
                "getFavourites" -> favourites()
                else -> error("no $name")
            }
        }
        val users = repository<UserRepository> { name, _ ->
            if (name == "observeAuthStatus") emptyFlow<Any>() else error("no $name")
        }
        return SharedFavouritesViewModel(
            FavouritesObserver(repository),
            GetFavoritesInteractor(repository),
            RemoveFromFavoritesInteractor(repository),
            AddToFavoritesInteractor(repository),
            ObserveAuthStatusInteractor(users)
        )
    }

    @Test
    fun anEmptyListOfFavouritesSaysSoOnceLoaded() {
        val viewModel = viewModel { emptyList() }

        idleUntil { !viewModel.state.isLoading }
        // An empty but successful answer counts as having no favourites.
        assertTrue(viewModel.state.hasNoFavorites)
    }

    @Test
    fun favouritesThatCannotLoadStopTheProgressWithoutClaimingNone() {
        // A throwing answer must leave hasNoFavorites false, because a failed load is not an empty
        // list.
        val viewModel = viewModel { error("offline") }

        idleUntil { !viewModel.state.isLoading }
        assertFalse(viewModel.state.hasNoFavorites)
    }
}
