package com.dalrolio.eauction.presentation.ui.home.newauction.inputstep

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * The input step keeps its answers in the activity-scoped NewAuctionViewModel, so this one holds
 * nothing of its own.
 */
class InputStepViewModel @Inject constructor() : ViewModel()
