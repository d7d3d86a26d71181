/*
 * Holds the top-up type chosen elsewhere so PaymentsFragment can pick its first screen;
 * startDestination stays null until set.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.payments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.topupchoice.TopUpChoiceBottomSheetDialogFragment.CallbackType
import javax.inject.Inject
import kotlinx.coroutines.launch

class PaymentsViewModel @Inject constructor(
) : BaseViewModel<Unit>(Unit) {

    val startDestination = MutableLiveData<CallbackType>()

    fun setStartDestination(type: CallbackType) {
        // Assigning value (not postValue) needs the main thread, which viewModelScope's dispatcher
        // supplies.
        viewModelScope.launch { startDestination.value = type }
    }

}
