/*
 * View model for the logo grid; it receives GetBusinessesInteractor by injection and starts from a
 * view state with loading off.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo

import com.dalrolio.eauction.domain.interactors.business.GetBusinessesInteractor
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class BusinessLogoViewModel
@Inject
constructor(private val businessesInteractor: GetBusinessesInteractor): BaseViewModel<BusinessLogoViewState>(BusinessLogoViewState()){

}
