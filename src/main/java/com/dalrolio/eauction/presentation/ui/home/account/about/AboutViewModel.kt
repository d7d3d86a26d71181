/*
 * View model for the About screen, starting from a default AboutViewState.
 */
package com.dalrolio.eauction.presentation.ui.home.account.about

import com.dalrolio.eauction.presentation.ui.base.BaseViewModel

import javax.inject.Inject

class AboutViewModel @Inject constructor() : BaseViewModel<AboutViewState>(AboutViewState())
