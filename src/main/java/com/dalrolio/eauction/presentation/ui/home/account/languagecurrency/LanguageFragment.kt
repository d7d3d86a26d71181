/*
 * Shows a screen where the user picks the app language. The fragment binds a LanguageAdapter to
 * LanguageViewModel's fixed language list and highlights the stored language once the view model
 * has loaded it. A tap stores the choice through the view model, then finishes the activity and
 * restarts the app. Errors from the view model appear as a dialog.
 */
package com.dalrolio.eauction.presentation.ui.home.account.languagecurrency

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.databinding.FragmentLanguageCurrencyBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.EventObserver

class LanguageFragment : BaseFragment<FragmentLanguageCurrencyBinding>() {
    private val viewModel: LanguageViewModel by viewModels { viewModelFactory }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLanguageCurrencyBinding {
        return FragmentLanguageCurrencyBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.currencyToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.currencyToolbar.title = Translation.currency.language
        val adapter = LanguageAdapter()
        // The adapter passes the tapped (code, label) pair to selectLanguage.
        adapter.setOnSelect(::selectLanguage)
        binding.languages.adapter = adapter
        viewModel.languagesData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.languageData.observe(viewLifecycleOwner) {
            // The stored language can map to null if the list has no matching entry, so nothing is
            // highlighted in that case.
            if (it != null) {
                adapter.setSelected(it)
                // Only the selection changes here and the list stays the same, so all rows are
                // redrawn to show the new highlight.
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.errorData.observe(viewLifecycleOwner, EventObserver {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        })
    }

    fun selectLanguage(languageCode: Pair<String, String>) {
        // The NStack language is set before the activity is finished and restarted. The restarted
        // screens then use the new language.
        viewModel.selectLanguage(languageCode)
        // Relaunch the app from its launch intent
        val intent = requireContext().packageManager.getLaunchIntentForPackage(requireContext().packageName)
        // CLEAR_TOP and NEW_TASK start the launch activity as a fresh entry point instead of
        // stacking it on the finishing one.
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().finish()
        startActivity(intent)
    }
}
