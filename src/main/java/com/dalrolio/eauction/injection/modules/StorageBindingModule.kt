/*
 * Binds the preference and settings manager interfaces to their storage implementations, one
 * shared instance each per component. OAuthModule's interceptor injects both, and RestModule's
 * client injects PrefManager.
 */
package com.dalrolio.eauction.injection.modules

import com.dalrolio.eauction.data.storage.PrefManagerImpl
import com.dalrolio.eauction.data.storage.SettingsManagerImpl
import com.dalrolio.eauction.domain.managers.PrefManager
import com.dalrolio.eauction.domain.managers.SettingsManager

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class StorageBindingModule {

    @Singleton
    @Binds
    abstract fun bindPrefManager(manager: PrefManagerImpl): PrefManager

    @Singleton
    @Binds
    abstract fun bindSettingsManager(manager: SettingsManagerImpl): SettingsManager

}
