/*
 * Confirmation screen after subscribing. The toolbar navigation icon and the close menu item both
 * call complete(), which navigates up one destination. BaseFragment obtains the binding through
 * inflateBinding, and listeners are set in onViewCreated once that binding exists.
 */
package com.dalrolio.eauction.presentation.ui.home.account.subscriptions

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSubscriptionCompleteBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class SubscriptionsCompleteFragment : BaseFragment<FragmentSubscriptionCompleteBinding>() {
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSubscriptionCompleteBinding {
        return FragmentSubscriptionCompleteBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Opts this fragment into options-menu callbacks.
        setHasOptionsMenu(true)

        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                complete()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.subscriptionCompleteToolbar.setNavigationOnClickListener {
            complete()
        }

        initViews()
    }
    private fun initViews() {

        // Needs the toolbar menu to already contain closeMenuItem; the label is replaced with the
        // translated close text.
        binding.subscriptionCompleteToolbar.menu.findItem(R.id.closeMenuItem).apply {
            val s = SpannableString(Translation.defaultSection.close)
            // The span runs from 0 to s.length, so the whole label is tinted with the brand
            // primary colour.
            s.setSpan(
                ForegroundColorSpan(
                    requireContext().getColor(R.color.brand_primary)
                ), 0, s.length, 0
            )

            title = s
        }


        binding.subscriptionCompleteToolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.closeMenuItem -> {
                    complete()
                }
            }
            // Returning true marks every menu click as handled, including ids that match no
            // branch.
            true
        }
    }

    /**
     * Public, so callers outside this fragment can also leave the screen the same way.
     */
    fun complete() {
        findNavController().navigateUp()
    }
}
