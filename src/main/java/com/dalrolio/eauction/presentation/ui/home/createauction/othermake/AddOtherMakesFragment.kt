/*
 * Shows a one-field form for entering a vehicle make by hand and sends the typed text to
 * AddOtherMakesViewModel once the field passes validation. The fragment then watches that view
 * model's state: a created make is applied as a Model filter on the activity-scoped
 * AuctionDetailsGeneralViewModel. It also makes CreateAuctionViewModel reload sub-filter data
 * before the screen pops back. A failure opens an error dialog, and the progress overlay follows
 * the loading flag throughout.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.othermake

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentAddOtherMakesBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.FieldNotEmptyAssertion
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.details.AuctionDetailsGeneralViewModel
import com.dalrolio.eauction.presentation.util.consume

class AddOtherMakesFragment : BaseFragment<FragmentAddOtherMakesBinding>() {

  /**
   * Scoped to this fragment, unlike the two activity-scoped view models below, so the add
   * request's state lives only as long as this screen.
   */
  private val viewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(this, viewModelFactory)[AddOtherMakesViewModel::class.java]
  }

  // Shared with the activity so the selected make reaches the create auction flow
  private val auctionDetailsViewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(requireActivity(), viewModelFactory)[AuctionDetailsGeneralViewModel::class.java]
  }

  /**
   * Activity-scoped, so the sub-filter data it reloads after a make is added reaches the other
   * screens of the create auction flow.
   */
  private val auctionViewModel by lifecycleAwareLazy(this) {
    ViewModelProvider(requireActivity(), viewModelFactory)[CreateAuctionViewModel::class.java]
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddOtherMakesBinding =
      FragmentAddOtherMakesBinding.inflate(inflater, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViews()
    observeLiveDatas()
  }

  private fun initViews() {
    // Leaving through the toolbar clears the shared filter selection before popping, while a
    // successful add keeps it.
    binding.addMakeToolbar.setNavigationOnClickListener {
      auctionDetailsViewModel.clearFilters()
      findNavController().navigateUp()
    }
    binding.addBtn.setOnClickListener { }

    // Bind the fields to the form validation
    form {
      // Validate in real time, 300 ms after the input stops changing
      useRealTimeValidation(300, true)
      // Pass the LayoutId of the TextInputLayout widget we are validating and apply assertions against it
      inputLayout(R.id.inputTextInputLayout) {
        // Text must not be empty
        assert(FieldNotEmptyAssertion)
      }
      // Pass the id of the submit button and the callback to perform
      submitWith(R.id.addBtn) { submit() }
    }
  }

  /**
   * Reached through submitWith only after the input layout passes its not-empty assertion, so the
   * text sent is the raw EditText content.
   */
  fun submit() {
    viewModel.addOtherMake(binding.inputEt.text.toString())
  }

  private fun observeLiveDatas() {
    // Observing with viewLifecycleOwner stops updates once this fragment's view is destroyed.
    viewModel.viewState.observe(viewLifecycleOwner) { viewState ->

      viewState.make.consume {
        // The returned make's id becomes the filter id, and its name fills both remaining Filter
        // fields.
        auctionDetailsViewModel.applyFilter(Filter(it.id, it.name, it.name), FilterType.Model)
        // Runs after applyFilter so selectedFilters already holds the new make when sub-filter
        // data is requested.
        auctionViewModel.retrieveSubFilterData(auctionDetailsViewModel.selectedFilters, FilterType.Model, null, null)
        findNavController().navigateUp()
      }

      viewState.viewError.consume {
        defaultErrorController.get().showErrorDialog(requireContext(), it)
      }
      // Evaluated on every state emission, so the overlay shows from the loading state until
      // either result arrives.
      binding.progressLayout.progressLayout.visibility = if (viewState.isLoading) View.VISIBLE else View.GONE
    }
  }
}
