/*
 * Shows a small menu with two labelled entries, one for active bids and one for ended bids. Each
 * entry navigates to the bids screen, passing "active" or "ended" as the argument that selects
 * which bids to show. Both navigations use an action defined from MyActivityFragment, so the
 * NavController must have that destination as current when a label is tapped.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.databinding.FragmentMyactivityBidsMenuBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.myactivity.MyActivityFragmentDirections

class MyActivityBidsMenuFragment : BaseFragment<FragmentMyactivityBidsMenuBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyactivityBidsMenuBinding {
        // Passing false leaves attaching the view to the container to the fragment machinery.
        return FragmentMyactivityBidsMenuBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type is stored in the arguments bundle under ARG_TYPE, so it survives fragment
         * recreation, unlike a constructor parameter.
         */
        fun newInstance(type: String): MyActivityBidsMenuFragment {
            return MyActivityBidsMenuFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TYPE, type)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.activeBidsLabel.setExtraInfoAlert(false)
        binding.endedBidsLabel.setExtraInfoAlert(false)

        binding.activeBidsLabel.setTitle(Translation.myBids.activeBids)
        binding.endedBidsLabel.setTitle(Translation.myBids.endedBids)

        // The Safe Args action belongs to MyActivityFragment's destination; navigating while
        // another destination is current throws IllegalArgumentException.
        binding.activeBidsLabel.setOnClickListener {
            findNavController().navigate(
                MyActivityFragmentDirections.actionMyActivityFragmentToBidsFragment(
                    "active"
                )
            )
        }

        // Identical to the active entry except for the "ended" argument string.
        binding.endedBidsLabel.setOnClickListener {
            findNavController().navigate(
                MyActivityFragmentDirections.actionMyActivityFragmentToBidsFragment(
                    "ended"
                )
            )
        }
    }
}
