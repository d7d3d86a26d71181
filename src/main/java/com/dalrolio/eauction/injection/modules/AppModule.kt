/*
 * Supplies app-wide basics to the graph: the initializer binding, the application Context, build
 * and device info, the files directory and Rx disposables. The static providers live in a
 * companion object marked as a module and use @JvmStatic, so Dagger can call them without an
 * instance of this abstract class.
 */
package com.dalrolio.eauction.injection.modules

import android.content.Context

import com.dalrolio.eauction.App
import com.dalrolio.eauction.domain.entities.AppInfo
import com.dalrolio.eauction.inititializers.AppInitializer
import com.dalrolio.eauction.inititializers.AppInitializerImpl
import com.dalrolio.eauction.presentation.messaging.MessagingServiceBuilder

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.io.File

@Module(
    includes = [
        MessagingServiceBuilder::class
    ]
)
abstract class AppModule {

    @Binds
    abstract fun bindAppInitalizer(initializer: AppInitializerImpl): AppInitializer

    @Module
    companion object {

        /**
         * Hands out the application context rather than the App itself, so holders are not tied to
         * an activity; the files directory below is read from this context.
         */
        @Provides
        @JvmStatic
        fun provideContext(application: App): Context = application.applicationContext

        // Maps the app-level info onto the domain entity
        @Provides
        @JvmStatic
        fun provideAppInfo(): AppInfo = com.dalrolio.eauction.AppInfo().let {
            AppInfo(
                appVersion = it.appVersion,
                appVersionCode = it.appVersionCode,
                environment = it.environment,
                appId = it.appId,
                platform = it.platform,
                deviceSystemVersion = it.deviceSystemVersion,
                deviceModel = it.deviceModel,
                deviceManufacturer = it.deviceManufacturer
            )
        }

        @Provides
        @JvmStatic
        fun provideFilesDir(context: Context): File = context.filesDir

        /**
         * Unscoped, so every injection site receives its own new CompositeDisposable, and clearing
         * one does not dispose another's subscriptions.
         */
        @Provides
        @JvmStatic
        fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    }

}
