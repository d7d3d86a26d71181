/*
 * Maps each domain repository interface to its data-layer implementation, nine in all, so
 * consumers depend only on the interfaces. Because each @Binds is @Singleton, everyone injecting
 * an interface shares one instance for the component's lifetime. Injecting an Impl class directly
 * goes through that class's own binding instead.
 */
package com.dalrolio.eauction.injection.modules

import com.dalrolio.eauction.data.repositories.AuctionRepositoryImpl
import com.dalrolio.eauction.data.repositories.BusinessRepositoryImpl
import com.dalrolio.eauction.data.repositories.FavouritesRepositoryImpl
import com.dalrolio.eauction.data.repositories.LiveAuctionRepositoryImpl
import com.dalrolio.eauction.data.repositories.NotificationRepositoryImpl
import com.dalrolio.eauction.data.repositories.ProfileRepositoryImpl
import com.dalrolio.eauction.data.repositories.SearchRepositoryImpl
import com.dalrolio.eauction.data.repositories.ShowRoomRepositoryImpl
import com.dalrolio.eauction.data.repositories.UserRepositoryImpl
import com.dalrolio.eauction.domain.repositories.AuctionRepository
import com.dalrolio.eauction.domain.repositories.BusinessRepository
import com.dalrolio.eauction.domain.repositories.FavouritesRepository
import com.dalrolio.eauction.domain.repositories.LiveAuctionRepository
import com.dalrolio.eauction.domain.repositories.NotificationRepository
import com.dalrolio.eauction.domain.repositories.ProfileRepository
import com.dalrolio.eauction.domain.repositories.SearchRepository
import com.dalrolio.eauction.domain.repositories.ShowRoomRepository
import com.dalrolio.eauction.domain.repositories.UserRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
interface RepositoryBindingModule {

    /**
     * Only parameter and return types matter to Dagger; parameter and method names, such as the
     * ones here, have no effect on the graph.
     */
    @Binds
    @Singleton
    fun bindNotificationRepository(showRoomRepositoryImpl: NotificationRepositoryImpl): NotificationRepository

    @Binds
    @Singleton
    fun bindShowRoomRepository(showRoomRepositoryImpl: ShowRoomRepositoryImpl): ShowRoomRepository

    @Binds
    @Singleton
    fun bindBusinessRepository(businessRepositoryImpl: BusinessRepositoryImpl): BusinessRepository

    @Binds
    @Singleton
    fun bindSearchRepository(searchRepositoryImpl: SearchRepositoryImpl): SearchRepository

    @Binds
    @Singleton
    fun bindLiveAuctionRepository(liveAuctionRepositoryImpl: LiveAuctionRepositoryImpl): LiveAuctionRepository

    @Binds
    @Singleton
    fun bindAuctionRepository(auctionRepositoryImpl: AuctionRepositoryImpl): AuctionRepository

    /**
     * Binding an interface a second time in any module of the root component is a compile-time
     * duplicate-binding error, so a new implementation replaces the line here rather than adding
     * another.
     */
    @Binds
    @Singleton
    fun bindUserRepository(userRepository: UserRepositoryImpl): UserRepository

    @Binds
    @Singleton
    fun bindProfileRepository(profileRepository: ProfileRepositoryImpl): ProfileRepository

    /**
     * The bound type is FavouritesRepository; the spelling of the method name plays no part in
     * lookup.
     */
    @Binds
    @Singleton
    fun bindFavoritesRepository(repository: FavouritesRepositoryImpl): FavouritesRepository

}
