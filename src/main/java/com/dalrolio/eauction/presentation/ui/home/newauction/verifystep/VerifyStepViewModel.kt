/*
 * Injectable view model for the verify step, adding nothing beyond a default VerifyStepViewState.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.verifystep

import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class VerifyStepViewModel @Inject constructor(

) : BaseViewModel<VerifyStepViewState>(VerifyStepViewState()) {

}
