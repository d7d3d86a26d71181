/*
 * Injectable view model for the terms step, adding nothing beyond a default TermsStepViewState.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.termsstep

import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import javax.inject.Inject

class TermsStepViewModel @Inject constructor(

) : BaseViewModel<TermsStepViewState>(TermsStepViewState()) {
}
