package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

/**
 * State of the language and currency screen. Its data (the lists and the selections) travels on
 * the view model's own LiveData, so the state holds nothing yet.
 */
class CurrencyViewState
