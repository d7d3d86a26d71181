/*
 * Shows the banks as single-choice rows under a header, lets the user pick one and confirm it. The
 * preselected id arrives as a navigation argument and is written into the view model in onCreate.
 * The view model loads the banks, and the fragment redraws the list from each view state it emits.
 * Tapping a row checks it, unchecks the others and stores its id. Confirming asks the view model
 * to update the bank, and a successful update closes the screen by navigating up.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.selectbank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dalrolio.eauction.domain.entities.Filter
import com.dalrolio.eauction.presentation.databinding.FragmentSelectbankBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.singlechoicestep.SingleChoiceItem
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.getDp

class SelectBankFragment : BaseFragment<FragmentSelectbankBinding>() {

    /**
     * Built through ViewModelProvider with this fragment as owner and the injected factory.
     */
    private val viewModel by lifecycleAwareLazy<SelectBankViewModel>(this) {
        ViewModelProvider(
            this, viewModelFactory
        ).get(SelectBankViewModel::class.java)
    }
    private val args: SelectBankFragmentArgs by navArgs()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSelectbankBinding {
        return FragmentSelectbankBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Converted to String to match bank.id, which the row listener writes into the same
        // property, so 12 becomes "12". It is set here because the lateinit property is read when
        // rows are built and when updateBank runs.
        viewModel.selectedBankId = args.selectedBankId.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeIv.setOnClickListener { findNavController().navigateUp() }
        // Sends whatever id selectedBankId holds at that moment: the argument value until a row is
        // tapped.
        binding.confirmTv.setOnClickListener { viewModel.updateBank() }
        binding.bankRv.adapter = groupAdapter
        // Adds 4 dp, converted to pixels, of spacing around rows.
        val equalSpacingItemDecoration = EqualSpacingItemDecoration(4.getDp())
        binding.bankRv.addItemDecoration(equalSpacingItemDecoration)

        // Each emission may close the screen, show an error and rebuild the whole list.
        // updateResult is set only by a successful update.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.updateResult) {
                findNavController().navigateUp()
            }
            showErrorMessage(state)
            showBanks(state.banks)
        }
    }

    private fun showBanks(banks: List<Filter>) {
        val adapterItems = arrayListOf<Group>()
        adapterItems.add(
            InfoItem(
                title = Translation.sell.preferredBankStepTitle,
                subtitle = Translation.sell.preferredBankStepSubtitle
            )
        )
        // Row ids are list positions, not bank ids. With three banks, index 0 is first and index 2
        // is last, and isOnlyItem is false. With one bank, all three flags are true.
        banks.forEachIndexed { index, bank ->
            adapterItems.add(
                SingleChoiceItem(
                    filter = bank,
                    selectedFilterId = viewModel.selectedBankId,
                    id = index.toLong(),
                    isFirstItem = index == 0,
                    isLastItem = banks.size - 1 == index,
                    isOnlyItem = banks.size == 1,
                    listener = {
                        it.setChecked(true)
                        it.notifyChanged("CHECKED")
                        clearOtherItems(index, adapterItems)
                        viewModel.selectedBankId = bank.id
                    }
                )
            )
        }
        // Groupie computes the diff against the current items off the main thread and applies it
        // afterwards.
        groupAdapter.updateAsync(adapterItems)
    }

    // Unchecks every bank item except the one at [index].
    private fun clearOtherItems(index: Int, singleChoiceItems: List<Group>) {
        // Keeping only SingleChoiceItem entries leaves the banks in the order they were added
        // after the header, so listIndex lines up with the bank index passed from the listener.
        // For example, tapping bank 1 of 3 unchecks banks 0 and 2.
        val list = singleChoiceItems.filterIsInstance<SingleChoiceItem>()
        list.forEachIndexed { listIndex, groupItem ->
            if (listIndex != index) {
                groupItem.setChecked(false)
                // Uses the same "CHECKED" payload as the tapped row.
                groupItem.notifyChanged("CHECKED")
            }
        }
    }

    private fun showErrorMessage(state: SelectBankViewState) {
        // Does nothing when viewError is null. Otherwise the error is taken through consume and
        // shown in the activity-level error dialog.
        state.viewError?.consume { error ->
            defaultErrorController.get().showErrorDialog(requireActivity(), error)
        }
    }
}
