/*
 * Splash screen that observes SplashViewModel state and then starts loading through initAppState.
 * Each emitted state goes first to the NStack handler, which shows a non-cancelable dialog for a
 * forced app update. It then goes to navigation, which continues into the app once loading is
 * done, unless a forced update is pending. The dialog's button opens the store listing.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.presentation.databinding.FragmentSplashBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.util.consume

import dk.nodes.nstack.kotlin.models.AppUpdate
import dk.nodes.nstack.kotlin.models.AppUpdateState
import dk.nodes.nstack.kotlin.models.state
import dk.nodes.nstack.kotlin.models.update

class SplashFragment : BaseFragment<FragmentSplashBinding>() {

    /**
     * Built lazily from the injected factory, scoped to this fragment.
     */
    private val viewModel: SplashViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            it ?: return@Observer

            handleNStack(it)
            handleNavigation(it)
        })

        viewModel.initAppState()
    }

    private fun handleNStack(state: SplashViewState) {
        state.nstackUpdateAvailable.consume {
            when (it.state) {
                AppUpdateState.FORCE -> showForceDialog(it)
                else -> Unit
            }
        }
    }

    private fun handleNavigation(state: SplashViewState) {
        if (!state.doneLoading) return

        // If update info is null or has any state other than FORCE, the app continues. A forced
        // update keeps the user on the splash behind the dialog.
        if (state.nstackUpdateAvailable?.peek()?.state != AppUpdateState.FORCE) {
            showApp()
        }
    }

    private fun showApp() {
    }

    private fun startPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.auctionapp")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Falls back to the web store listing when no activity handles the market: scheme.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.auctionapp")
                )
            )
        }
    }

    private fun showForceDialog(appUpdate: AppUpdate) {
        val context = context ?: return

        // A missing title or message returns early, so no dialog appears. Turning off cancelable
        // blocks dismissal by back press or an outside touch.
        val dialog = MaterialAlertDialogBuilder(context)
            .setTitle(appUpdate.update?.translate?.title ?: return)
            .setMessage(appUpdate.update?.translate?.message ?: return)
            .setCancelable(false)
            .setPositiveButton(appUpdate.update?.translate?.positiveButton, null)
            .create()

        // The listener is attached on show because getButton has no button before the dialog is
        // shown. Overriding the click keeps the dialog open after the store launches.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                startPlayStore()
            }
        }

        dialog.show()
    }

}
