/*
 * Backs a language-and-currency settings screen by exposing the currency list, the selected
 * currency, the two offered languages and the selected language as LiveData, plus one-shot error
 * events. On creation, three coroutines start separately: one loads currencies, one loads the
 * selected currency and one reads the stored language. Any Fail result from these becomes a
 * SingleEvent carrying a ViewError. The selected currency follows the interactor's observed
 * stream, while selectCurrency only changes it locally. A chosen language is normalised to one of
 * two codes, logged, applied to NStack and then persisted.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.currency.GetCurrenciesInteractor
import com.dalrolio.eauction.domain.interactors.currency.GetSelectedCurrencyInteractor
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.language.GetLanguageInteractor
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import dk.nodes.nstack.kotlin.NStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class LanguageCurrencyViewModel @Inject constructor(
    private val getSelectedCurrencyInteractor: GetSelectedCurrencyInteractor,
    private val getCurrenciesInteractor: GetCurrenciesInteractor,
    private val updateLanguageInteractor: UpdateLanguageInteractor,
    private val getLanguageInteractor: GetLanguageInteractor
) :
    BaseViewModel<CurrencyViewState>(CurrencyViewState()) {

    private val _errorData = MutableLiveData<SingleEvent<ViewError>>()

    private val _currencyData = MediatorLiveData<CurrencyViewEnitity>()

    val errorData: LiveData<SingleEvent<ViewError>> = _errorData
    val currencyData: LiveData<CurrencyViewEnitity> = _currencyData
    /**
     * The list reaches the screen only through observe(); the runInteractor call in init is used
     * here just to report a failure.
     */
    val currenciesData: LiveData<List<CurrencyViewEnitity>> =
        getCurrenciesInteractor.observe().asLiveData()
    private val _languageData = MediatorLiveData<Pair<String, String>>()
    val languageData: LiveData<Pair<String, String>> = _languageData
    /**
     * Fixed pairs of language code and translated display name; languageData is set to one of
     * these same pairs, so the screen can match it by equality.
     */
    val languagesData: LiveData<List<Pair<String, String>>> =
        MutableLiveData(
            listOf(
                Pair("en-en", Translation.language.english),
                Pair("ar-sa", Translation.language.arabic)
            )
        )

    init {
        viewModelScope.launch {
            when (val response = getCurrenciesInteractor.runInteractor()) {
                is Fail -> {
                    // A throwable without a message yields an empty detail string rather than
                    // null.
                    _errorData.value =
                        SingleEvent(
                            ViewError(
                                Translation.error.unknownError,
                                response.throwable.message ?: ""
                            )
                        )
                }
                else -> Unit
            }
        }
        viewModelScope.launch {
            when (val response = getSelectedCurrencyInteractor.runInteractor()) {
                is Fail -> {
                    _errorData.value =
                        SingleEvent(
                            ViewError(
                                Translation.error.unknownError,
                                response.throwable.message ?: ""
                            )
                        )
                }
                else -> Unit
            }
        }
        // Every emission from the observed selected currency replaces the current value, so it can
        // overwrite a choice made through selectCurrency.
        _currencyData.addSource(getSelectedCurrencyInteractor.observe().asLiveData()) {
            _currencyData.value = it
        }
        viewModelScope.launch {
            getLanguageInteractor.runInteractor().apply {
                isSuccess {
                    if (it != null) {
                        Timber.d("language = $it")
                        // Looks up the stored code, for example "ar-sa", against the first element
                        // of each pair to find the pair shown as selected.
                        _languageData.value = languagesData.value?.first { lang -> lang.first == it }
                    }
                }
                // Failure is checked apart from isSuccess; a success carrying a null language
                // leaves languageData without a value.
                if (this is Fail) {
                    _errorData.value =
                        SingleEvent(
                            ViewError(
                                Translation.error.unknownError,
                                throwable.message ?: ""
                            )
                        )
                }
            }
        }
    }

    fun selectCurrency(currency: CurrencyViewEnitity) {
        // Only the LiveData changes; nothing in this method persists the choice.
        _currencyData.value = currency
    }

    fun selectLanguage(language: Pair<String, String>) {
        // Any code containing "ar" maps to "ar-sa" and every other code to "en-en", so "ar-sa"
        // stays "ar-sa" and "en-en" stays "en-en".
        val lang = if (language.first.contains("ar")) "ar-sa" else "en-en"
        AnalyticsHelper.logLanguageChanged(lang)
        NStack.setLanguageByString(lang)
        // GlobalScope is not cancelled when this ViewModel is cleared, so the save can finish
        // after the screen closes; Main.immediate starts it at once when already on the main
        // thread.
        GlobalScope.launch(Dispatchers.Main.immediate) { updateLanguageInteractor.runInteractor(lang) }
    }
}
