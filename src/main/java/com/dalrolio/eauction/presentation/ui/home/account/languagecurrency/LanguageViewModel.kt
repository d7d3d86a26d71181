/*
 * Holds the language choices, loads the stored language when created and reports the result to the
 * fragment. The list is fixed at two (code, label) pairs. A loaded code is matched onto one of
 * those pairs, and a failed load is sent once as an error event. On a selection, the view model
 * sets the NStack language, shows the new choice and saves the code in the background.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrolio.eauction.domain.interactors.Fail
import com.dalrolio.eauction.domain.interactors.isSuccess
import com.dalrolio.eauction.domain.interactors.language.GetLanguageInteractor
import com.dalrolio.eauction.domain.interactors.language.UpdateLanguageInteractor
import com.dalrolio.eauction.domain.interactors.runInteractor
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.ViewError
import dk.nodes.nstack.kotlin.NStack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LanguageViewModel @Inject constructor(
    private val updateLanguageInteractor: UpdateLanguageInteractor,
    private val getLanguageInteractor: GetLanguageInteractor
) : ViewModel() {
    private val _errorData = MutableLiveData<SingleEvent<ViewError>>()
    val errorData: LiveData<SingleEvent<ViewError>> = _errorData

    /**
     * This has no value at first, so observers get nothing until the load succeeds or the user
     * makes a selection.
     */
    private val _languageData = MediatorLiveData<Pair<String, String>>()
    val languageData: LiveData<Pair<String, String>> = _languageData

    /**
     * The order matters: init looks up Arabic at index 1 and English as the first entry.
     */
    val languagesData: LiveData<List<Pair<String, String>>> = MutableLiveData<List<Pair<String, String>>>(
        listOf(
            "en-en" to Translation.language.english,
            "ar-sa" to Translation.language.arabic
        )
    )

    init {
        viewModelScope.launch {
            val result = getLanguageInteractor.runInteractor()
            result.isSuccess {
                // Any code containing "ar", such as "ar-sa", maps to the Arabic pair. Anything
                // else, such as "en-en" or "fr", maps to English.
                it?.let { language ->
                    _languageData.value = if (language.contains("ar")) {
                        languagesData.value?.get(1)
                    } else {
                        languagesData.value?.first()
                    }
                }
            }
            if (result is Fail) {
                // A null throwable message becomes an empty string.
                _errorData.value = SingleEvent(ViewError(Translation.error.unknownError, result.throwable.message ?: ""))
            }
        }
    }

    fun selectLanguage(language: Pair<String, String>) {
        // Codes are normalized, for example "ar-sa" stays "ar-sa", and any code without "ar"
        // becomes "en-en".
        val languageCode = if (language.first.contains("ar")) "ar-sa" else "en-en"
        NStack.setLanguageByString(languageCode)
        _languageData.value = language
        // Unlike viewModelScope, this job is not cancelled when the view model is cleared. The
        // fragment finishes the activity right after this call, so the save can still complete.
        GlobalScope.launch(Dispatchers.Main.immediate) {
            updateLanguageInteractor.runInteractor(languageCode)
        }
    }
}
