/*
 * Builds the leasing screen from translated texts once the view exists. The toolbar's back arrow
 * pops the navigation stack, the first partner's button launches a view intent for a URL from
 * string resources, and the second partner's holder is hidden.
 */
package com.dalrolio.eauction.presentation.ui.home.account.leasing

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLeasingBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

/**
 * Lists the leasing partners; each "Visit Website" button opens the partner's site in the browser.
 * Only one partner has a name in the translations, so the second holder stays hidden.
 */
class LeasingFragment : BaseFragment<FragmentLeasingBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLeasingBinding =
        FragmentLeasingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            leasingToolbar.title = Translation.account.leasingTitle
            leasingToolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            leasingDescriptionTv.text = Translation.account.leasingDescription
            supportTitleTv.text = Translation.account.saudiFransiLeasing
            leasing1Btn.text = Translation.account.leasingButtonVisit
            // The URL is read from resources when the button is tapped, not when the view is
            // built.
            leasing1Btn.setOnClickListener { openWebsite(getString(R.string.account_leasing_partner_url)) }
            // This runs on every view creation, so the layout's second holder never shows on this
            // screen.
            leasing2InfoHolderFl.isVisible = false
        }
    }

    private fun openWebsite(url: String) {
        // The system chooses which installed app handles a view intent for this URI, usually a
        // browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
