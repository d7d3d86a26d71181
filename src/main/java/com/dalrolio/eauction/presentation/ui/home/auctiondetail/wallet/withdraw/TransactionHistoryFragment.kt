/*
 * Shows the refund transaction history in a swipe-to-refresh list, backed by a view model scoped
 * to the activity. On view creation it wires the toolbar, the refresh gesture and the recycler
 * view. It then subscribes to the view state and the refund list, and loads history only when no
 * refunds are held. View state drives the error dialog, the progress overlay and stopping the
 * refresh spinner. Each refund list emission is mapped to list items and diffed into the adapter.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.ViewModelProvider
import com.dalrolio.eauction.domain.entities.RefundItemVO
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentTransactionHistoryBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.withdraw.items.RefundItem
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TransactionHistoryFragment: BaseFragment<FragmentTransactionHistoryBinding> (){

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentTransactionHistoryBinding.inflate(inflater,container,false)

    // Shared with the hosting activity
    private val viewModel: WithdrawViewModel by lifecycleAwareLazy(this){
        ViewModelProvider(requireActivity(),viewModelFactory).get(WithdrawViewModel::class.java)
    }

    private val groupAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        // The view model outlives this view, so returning here reuses a non-empty list; a null or
        // empty list triggers a fetch.
        if (viewModel.refundsList.value.isNullOrEmpty()) {
            viewModel.getTransactionHistory()
        }
    }

    private fun initViews() {
        binding.transactionHistoryToolbar.setNavigationOnClickListener {
            // Inside the wallet graph, back returns to the wallet screen; elsewhere it pops to the
            // previous back stack entry, which must exist or the assertion throws.
            if(findNavController().graph.id == R.id.wallet_graph){
                findNavController().popBackStack(R.id.walletFragment,false)
            }else{
                findNavController().popBackStack(findNavController().previousBackStackEntry?.destination?.id!!,false)
            }
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getTransactionHistory()
        }

        binding.refundHistoryRv.apply {
            adapter = groupAdapter
            addItemDecoration(
                DefaultItemDecorator(
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_large)
                )
            )
        }

    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            it.viewError.consume { viewError ->
                defaultErrorController.get()
                    .showErrorDialog(requireContext(), viewError)
            }
            // Every view state emission stops the pull-to-refresh spinner, whatever its loading or
            // error content.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.progressLayout.progressLayout.visibility=if(it.isLoading) View.VISIBLE else View.GONE
        }
        viewModel.refundsList.observe(viewLifecycleOwner) {
            updateItems(it)
        }
    }

    private fun updateItems(items : List<RefundItemVO>){
        // Builds one item per refund in the same order; an empty list yields no items and clears
        // the adapter.
        val recentLocalItems = items.fold(
            emptyList<RefundItem>()
        ) { list, item ->
            list + RefundItem(item)
        }
        // Groupie computes the diff against the current items off the main thread before applying
        // it.
        groupAdapter.updateAsync(recentLocalItems)
    }
}
