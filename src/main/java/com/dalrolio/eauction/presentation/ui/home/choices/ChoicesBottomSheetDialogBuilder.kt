/*
 * Dagger module that contributes an Android injector through choicesBottomSheetDialogBuilder.
 */
package com.dalrolio.eauction.presentation.ui.home.choices

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ChoicesBottomSheetDialogBuilder {

    @ContributesAndroidInjector()
    abstract fun choicesBottomSheetDialogBuilder() : ChoicesBottomSheetDialogBuilder

}
