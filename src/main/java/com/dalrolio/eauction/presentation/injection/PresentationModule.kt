/*
 * Dagger module that only pulls in HomeBuilder's bindings for installing components.
 */
package com.dalrolio.eauction.presentation.injection

import com.dalrolio.eauction.presentation.ui.home.HomeBuilder
import dagger.Module

@Module(
    includes = [
        HomeBuilder::class
    ]
)
class PresentationModule
