package com.dalrolio.eauction

import com.dalrolio.eauction.inititializers.AppInitializer
import com.dalrolio.eauction.injection.components.DaggerAppComponent

import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

import javax.inject.Inject

/**
 * The application: DaggerApplication injects it from AppComponent in onCreate, then the
 * initializer sets up the process-wide libraries.
 */
class App : DaggerApplication() {

    @Inject
    lateinit var initializer: AppInitializer

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)

    override fun onCreate() {
        super.onCreate()
        initializer.init(this)
    }
}
