/*
 * Dagger module that lets the injector build InspectionLocationsFragment and puts
 * InspectionLocationsViewModel into the ViewModel map, so a factory can create it by class.
 */
package com.dalrolio.eauction.presentation.ui.home.account.inspectionlocations

import androidx.lifecycle.ViewModel
import com.dalrolio.eauction.presentation.injection.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class InspectionReportFragmentBuilder {
    @ContributesAndroidInjector()
    abstract fun inspectionLocationsFragment(): InspectionLocationsFragment

    /**
     * The ViewModelKey class is the map key that a map-based ViewModel factory looks up.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InspectionLocationsViewModel::class)
    internal abstract fun bindInspectionLocationsViewModel(viewModel: InspectionLocationsViewModel): ViewModel

}
