/*
 * Generates the Dagger subcomponent that AndroidInjection uses to inject MessagingService.
 */
package com.dalrolio.eauction.presentation.messaging

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MessagingServiceBuilder {
    @ContributesAndroidInjector
    abstract fun messagingService(): MessagingService
}
