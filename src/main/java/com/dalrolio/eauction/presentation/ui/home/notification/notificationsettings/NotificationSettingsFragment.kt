/*
 * Shows a toolbar and seven on/off switches, one per notification category, and keeps them in step
 * with the view model. Each emitted state toggles the progress overlay, redraws the switches when
 * preference data exists, and shows any pending error dialog. Switch taps go to updatePreference,
 * and the states that call produces come back through the same observer, so redrawing the switches
 * must not fire their listeners.
 */
package com.dalrolio.eauction.presentation.ui.home.notification.notificationsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.domain.entities.NotificationCategory
import com.dalrolio.eauction.domain.entities.NotificationPreference
import com.dalrolio.eauction.presentation.databinding.FragmentNotificationsettingsBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.consume

class NotificationSettingsFragment :
    BaseFragment<FragmentNotificationsettingsBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):
        FragmentNotificationsettingsBinding {
        return FragmentNotificationsettingsBinding.inflate(inflater, container, false)
    }

    /**
     * Built by ViewModelProvider with the injected factory on first access; the view model's
     * constructor already starts the preference load.
     */
    private val viewModel: NotificationSettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[NotificationSettingsViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar
        binding.notificationSettingsToolbar.apply {
            title = Translation.notification.notificationSettings
            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
        // Runs for every state, loading ones included; since later states copy earlier data, the
        // switches are redrawn on each emission once a load has succeeded.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            state.apply {

                binding.progressLayout.progressLayout.visibility = if (isLoading) VISIBLE else GONE
                handlePreferences(state)
                showErrorMessage(state)
            }
        }
    }

    private fun handlePreferences(state: NotificationSettingsViewState) {
        // Null data means no load has succeeded yet, so the switches keep their layout defaults
        // and no listeners are attached until data arrives.
        state.data?.let { data ->
            clearCheckedChangeListeners()
            showToggles(data)
            // Listeners go back on only after the switches are set, so only user taps reach the
            // view model; in the other order, any switch a redraw changed would send its own
            // update request.
            observeToggles()
        }
    }

    // Detach listeners so that setting the toggles from data doesn't trigger updates
    private fun clearCheckedChangeListeners() {
        binding.bidsSwitch.setOnCheckedChangeListener(null)
        binding.yourAuctionsSwitch.setOnCheckedChangeListener(null)
        binding.watchlistsSwitch.setOnCheckedChangeListener(null)
        binding.favouritesSwitch.setOnCheckedChangeListener(null)
        binding.chatSwitch.setOnCheckedChangeListener(null)
        binding.weeklySwitch.setOnCheckedChangeListener(null)
        binding.supportSwitch.setOnCheckedChangeListener(null)
    }

    /**
     * Maps each category to its switch. A category with no switch falls into the empty else
     * branch, a switch whose category is missing from the list keeps its current state, and a
     * category listed twice ends with the last entry's value.
     */
    private fun showToggles(preferences: List<NotificationPreference>) {
        for (preference in preferences) {
            when (preference.category) {
                NotificationCategory.favorites -> {
                    binding.favouritesSwitch.isChecked = preference.opted
                }
                NotificationCategory.watchlists -> {
                    binding.watchlistsSwitch.isChecked = preference.opted
                }
                NotificationCategory.bids -> {
                    binding.bidsSwitch.isChecked = preference.opted
                }
                NotificationCategory.auctions -> {
                    binding.yourAuctionsSwitch.isChecked = preference.opted
                }
                NotificationCategory.chat -> {
                    binding.chatSwitch.isChecked = preference.opted
                }
                NotificationCategory.weekly_updates -> {
                    binding.weeklySwitch.isChecked = preference.opted
                }
                NotificationCategory.support -> {
                    binding.supportSwitch.isChecked = preference.opted
                }
                else -> {
                }
            }
        }
    }

    /**
     * Each listener sends its category and the new checked value; for example, switching chat off
     * calls updatePreference(chat, false).
     */
    private fun observeToggles() {
        binding.bidsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.bids, isChecked)
        }

        binding.yourAuctionsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.auctions, isChecked)
        }

        binding.watchlistsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.watchlists, isChecked)
        }

        binding.favouritesSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.favorites, isChecked)
        }

        binding.weeklySwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.weekly_updates, isChecked)
        }

        binding.supportSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.support, isChecked)
        }

        binding.chatSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updatePreference(NotificationCategory.chat, isChecked)
        }
    }

    /**
     * Every later state copy keeps viewError, so the same event object reaches this method again
     * on following emissions, and the dialog is shown only through consume on it.
     */
    private fun showErrorMessage(state: NotificationSettingsViewState) {
        state.viewError?.consume {
            defaultErrorController.get().showErrorDialog(
                requireActivity(),
                it
            )
        }
    }
}
