package com.dalrolio.eauction.presentation.ui.onboarding.splash

import com.dalrolio.eauction.presentation.util.SingleEvent
import dk.nodes.nstack.kotlin.models.AppUpdate

/**
 * doneLoading stays true once the start-up work is over; the update is a one-shot event that the
 * screen may still peek at after consuming it.
 */
data class SplashViewState(
    val doneLoading: Boolean = false,
    val nstackUpdateAvailable: SingleEvent<AppUpdate>? = null
)
