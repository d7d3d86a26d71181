/*
 * Dagger module that creates an injector for InspectionReportsFragment and adds
 * InspectionReportsViewModel to the ViewModel map, keyed by its class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionreports

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class InspectionReportBuilder {
    @ContributesAndroidInjector()
    abstract fun inspectionReportsFragment(): InspectionReportsFragment

    /**
     * Without this entry, a map-based factory has no provider for this view model.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InspectionReportsViewModel::class)
    internal abstract fun bindInspectionReportsViewModel(viewModel: InspectionReportsViewModel): ViewModel

}
