/*
 * Declares the application's root Dagger graph. The listed modules are merged into one
 * singleton-scoped component that injects the App instance and, through the dagger-android support
 * module, its fragments. Bindings marked @Singleton in any of these modules are created once and
 * kept for the lifetime of this component.
 */
package com.dalrolio.eauction.injection.components

import com.dalrolio.eauction.App
import com.dalrolio.eauction.injection.modules.AndroidModule
import com.dalrolio.eauction.injection.modules.AppModule
import com.dalrolio.eauction.injection.modules.DatabaseModule
import com.dalrolio.eauction.injection.modules.InteractorModule
import com.dalrolio.eauction.injection.modules.OAuthModule
import com.dalrolio.eauction.injection.modules.RepositoryBindingModule
import com.dalrolio.eauction.injection.modules.RestModule
import com.dalrolio.eauction.injection.modules.StorageBindingModule
import com.dalrolio.eauction.injection.modules.ViewModelModule
import com.dalrolio.eauction.presentation.injection.LiveModule
import com.dalrolio.eauction.presentation.injection.PresentationModule
import com.dalrolio.eauction.presentation.injection.ViewModelBuilder

import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ViewModelBuilder::class,
        PresentationModule::class,
        AppModule::class,
        InteractorModule::class,
        RestModule::class,
        RepositoryBindingModule::class,
        StorageBindingModule::class,
        OAuthModule::class,
        DatabaseModule::class,
        AndroidModule::class,
        ViewModelModule::class,
        LiveModule::class
    ]
)
interface AppComponent : AndroidInjector<App> {
    /**
     * Dagger generates the implementation. Its create(App) call binds the App instance into the
     * graph, which is how AppModule can take App as a parameter.
     */
    @Component.Factory
    abstract class Factory : AndroidInjector.Factory<App>
}
