/*
 * Lets the user choose a currency and a language from two lists. Each list's adapter forwards a
 * tap to a method here, which passes it to a screen-scoped view model; currency is also passed to
 * an activity-scoped account view model. LiveData observers feed the lists and the current
 * selections back into the adapters. The account view state drives the progress bar, a success
 * toast and error dialogs. Choosing a language restarts the app from its launch intent.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.domain.entities.CurrencyViewEnitity
import com.dalrolio.eauction.presentation.databinding.FragmentLanguageCurrencyBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.AccountViewModel
import com.dalrolio.eauction.presentation.ui.home.account.AccountViewState
import com.dalrolio.eauction.presentation.util.EventObserver
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.utils.android.fragment.shortToast

class LanguageCurrencyFragment : BaseFragment<FragmentLanguageCurrencyBinding>() {

    val viewModel: LanguageCurrencyViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)
            .get(LanguageCurrencyViewModel::class.java)
    }

    /**
     * Scoped to the activity rather than this fragment, so it is shared with any other fragment in
     * the activity that requests it through the same factory.
     */
    private val accountViewModel: AccountViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AccountViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLanguageCurrencyBinding {
        return FragmentLanguageCurrencyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.currencyToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        val currencyAdapter = CurrencyAdapter().apply {
            setOnSelect {
                selectCurrency(it)
            }
        }
        binding.currencies.adapter=currencyAdapter
        val languageAdapter = LanguageAdapter().apply {
            setOnSelect {
                selectLanguage(it)
            }
        }
        binding.languages.adapter = languageAdapter
        // The account view state carries the progress, success and error results of the currency
        // update started in selectCurrency.
        accountViewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressBar.visibility = if (it.isLoading) View.VISIBLE else View.GONE
            // The toast is shown only when the consumed value is true; a false result produces no
            // message here.
            it.isUpdateSuccess?.consume { isSuccess ->
                if (isSuccess) {
                    shortToast(Translation.account.profileUpdated)
                }
            }
            showErrorMessage(it)
        }
        viewModel.currenciesData.observe(viewLifecycleOwner) {
            currencyAdapter.submitList(it)
        }
        viewModel.currencyData.observe(viewLifecycleOwner) {
            // A null selection is ignored. After setSelected, notifyDataSetChanged rebinds every
            // row so the highlight moves, since submitList is not called for a selection change.
            it?.let{
                currencyAdapter.setSelected(it)
                currencyAdapter.notifyDataSetChanged()
            }
        }
        viewModel.languagesData.observe(viewLifecycleOwner) {
            languageAdapter.submitList(it)
        }
        viewModel.languageData.observe(viewLifecycleOwner) {
            it?.let {
                languageAdapter.setSelected(it)
                languageAdapter.notifyDataSetChanged()
            }
        }
        viewModel.errorData.observe(viewLifecycleOwner,
            EventObserver { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        })
    }

    internal fun selectCurrency(currency: CurrencyViewEnitity) {
        viewModel.selectCurrency(currency)
        // The screen model drives the list highlight through currencyData, while the account
        // model's viewState is where the progress and result of the change appear.
        accountViewModel.selectCurrency(currency)
    }

    internal fun selectLanguage(languageCode: Pair<String,String>) {
        viewModel.selectLanguage(languageCode)
        // Relaunch the app from its launch activity in a fresh task.
        var intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // The current activity is finished before the relaunch so it is not left behind the
        // restarted app.
        requireActivity().finish()

        startActivity(intent)
    }

    /**
     * Account errors use the same error dialog as the events from errorData.
     */
    private fun showErrorMessage(viewState: AccountViewState) {
        viewState.viewError.consume { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        }
    }
}
