/*
 * Builds the HTTP authentication interceptor and binds the token repository it depends on. The
 * nested binding module is included, so both enter the graph together.
 */
package com.dalrolio.eauction.injection.modules

import com.dalrolio.eauction.data.database.dao.UserDao
import com.dalrolio.eauction.data.network.util.AuthInterceptor
import com.dalrolio.eauction.data.repositories.TokenRepositoryImpl
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.managers.SettingsManager
import com.dalrolio.eauction.domain.repositories.TokenRepository

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module(includes = [OAuthModule.BindingModule::class])
class OAuthModule {

    @Provides
    @Singleton
    fun provideOAuthInterceptor(
        @Named("NAME_BASE_URL") apiUrl: String,
        tokenRepository: TokenRepository,
        settingsManager: SettingsManager,
        prefManager: PrefManager,
        userDao: UserDao
    ): AuthInterceptor {
        // The base URL is the same named string Retrofit uses; it is passed as the fourth
        // constructor argument, not first as in the parameter list.
        return AuthInterceptor(tokenRepository, settingsManager, prefManager, apiUrl, userDao)
    }

    @Module
    interface BindingModule {

        @Binds
        @Singleton
        fun bindOAuthRepository(repository: TokenRepositoryImpl): TokenRepository

    }

}
