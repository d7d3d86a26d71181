/*
 * Runs the terms step of auction creation, where the next button is enabled only while the terms
 * switch is on. The switch writes into the fragment-scoped CreateTermsViewModel, and the button
 * follows that model's state. The info text tints the terms phrase with the accent colour and
 * opens the terms PDF link in an external viewer. Errors from the activity-scoped creation model
 * are shown as dialogs. Toolbar navigation and system back both navigate up.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.terms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentCreateTermsStepBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreatAuctionViewState
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.util.consume

class CreateTermsStepFragment: BaseFragment<FragmentCreateTermsStepBinding>() {

  /**
   * Taken from the activity's ViewModelProvider, so other fragments of the same activity that ask
   * with this factory get this instance and its shared creation state.
   */
  private val createAuctionViewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(requireActivity(), viewModelFactory)
      .get(CreateAuctionViewModel::class.java)
  }

  private val detailsViewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(requireActivity(), viewModelFactory)
      .get(AuctionDetailsGeneralViewModel::class.java)
  }

  /**
   * Scoped to this fragment, so the accepted flag outlives this fragment's view while it is on the
   * back stack, and each new auction starts with the terms not accepted.
   */
  private val viewModel: CreateTermsViewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(this, viewModelFactory)
      .get(CreateTermsViewModel::class.java)
  }

  override fun inflateBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): FragmentCreateTermsStepBinding {
    return FragmentCreateTermsStepBinding.inflate(inflater, container, false)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    super.onViewCreated(view, savedInstanceState)

    // The button reads the stored flag, not the switch. When the view is rebuilt from the back
    // stack, the button is set from the flag that outlived the old view.
    viewModel.viewState.observe(viewLifecycleOwner) {
      binding.nextBtn.isEnabled = it.termsAccepted
    }

    // Called on every change of the checked state, including changes made in code, and each call
    // replaces the stored flag.
    binding.termsSwitch.setOnCheckedChangeListener { _, isChecked ->
      viewModel.toggleTerms(isChecked)
    }

    binding.nextBtn.setOnClickListener {
      findNavController().navigate(R.id.action_createTermsStepFragment_to_additionalFeatureFragment)
    }

    // Each emission of the shared creation state goes to showErrorMessage, so errors raised by the
    // shared model can surface on this step.
    createAuctionViewModel.viewState.observe(viewLifecycleOwner) {
      showErrorMessage(it)
    }

    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }
    // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. It is
    // created enabled, so back presses are taken here and follow the same navigateUp path as the
    // toolbar.
    activity?.onBackPressedDispatcher?.addCallback(
        viewLifecycleOwner,
        object :
            OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            findNavController().navigateUp()
          }
        }
    )

    binding.infoTv.text = SpannableStringBuilder().apply {
      append(Translation.sell.agreedToAccept)
      append(" ")
      // The span covers only the phrase just appended, so the leading sentence and the space keep
      // the default colour.
      append(Translation.sell.termsAndConditions, ForegroundColorSpan(requireContext().getColor(R.color.brand_accent)), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }.let {
      // Copies the builder into an immutable spanned text before it is set on the view.
      SpannedString(it)
    }

    // The whole text view opens the link, not only the tinted phrase.
    binding.infoTv.setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Translation.account.termsAndConditionsPDF)))
    }
  }

  private fun showErrorMessage(errorViewState: CreatAuctionViewState) {
    // Any viewError that consume hands over is shown through the error controller, which is
    // fetched with get() only at that moment.
    consume(errorViewState.viewError) { viewError ->
      defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
    }
  }
}
