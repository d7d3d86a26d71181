/*
 * Shows the businesses already held by the shared BusinessViewModel as a two-column grid of logos,
 * and opens a business's categories screen when one is tapped. onViewCreated calls initViews,
 * which wires the back label and the RecyclerView's layout, spacing and adapter, then calls
 * handleBusinesses to fill the adapter. A tap reaches navigateToBusinessDetail through each
 * CompanyLogoItem's listener. That method turns the business into navigation arguments.
 */
package com.dalrolio.eauction.presentation.ui.home.business.businesslogo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCompanyLogoBinding
import com.dalrolio.eauction.presentation.extensions.getBusinessLogoURL
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.business.BusinessViewModel
import com.dalrolio.eauction.presentation.ui.home.business.items.CompanyLogoItem
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BusinessLogoFragment : BaseFragment<FragmentBusinessCompanyLogoBinding>() {

    // Both view models are shared with the hosting activity
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory)[BusinessLogoViewModel::class.java]
    }
    private val businessViewModel by lifecycleAwareLazy(this) {
        // The business list comes from here, so it must already be loaded by the time this view is
        // created; this fragment only reads its current value.
        ViewModelProvider(requireActivity(), viewModelFactory)[BusinessViewModel::class.java]
    }


    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBusinessCompanyLogoBinding {
        return FragmentBusinessCompanyLogoBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Created with the fragment rather than its view, so it survives view recreation; initViews
     * clears it before attaching it to the new RecyclerView.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    private fun initViews() {
        binding.backTv.setOnClickListener { findNavController().popBackStack() }

        // Drops items left over from an earlier view of this fragment instance before the new list
        // is posted.
        groupAdapter.clear()
        val layoutManager = GridLayoutManager(context, 2)
        // Runs on each newly inflated RecyclerView, so each view gets exactly one decorator,
        // spaced with margin_big and margin_small.
        binding.companyRv.addItemDecoration(
            DefaultItemDecorator(
                resources.getDimensionPixelSize(R.dimen.margin_big),
                resources.getDimensionPixelSize(R.dimen.margin_small)
            )
        )
        binding.companyRv.layoutManager = layoutManager
        binding.companyRv.adapter = groupAdapter

        handleBusinesses()
    }

    private fun handleBusinesses() {
        // Reads the value once without observing it. If the list is null, the grid stays empty,
        // and later changes appear only when the view is created again.
        businessViewModel.businesses.value?.let { businesses ->
            groupAdapter.updateAsync(
                businesses.map { business ->
                    CompanyLogoItem(
                        business = business,
                        businessLogoClickListener = ::navigateToBusinessDetail,
                        ctx = context
                    )
                }
            )
        }
    }

    private fun navigateToBusinessDetail(business: Business) {
        val bizLogo = business.businessLogo.getBusinessLogoURL(context)
        // A null cover path or name becomes an empty string, but a null id throws
        // NullPointerException here through the non-null assertion.
        findNavController().navigate(
            BusinessLogoFragmentDirections.actionBusinessLogoFragmentToBusinessCategoriesFragment(
                businessId = business.id!!,
                businessCoverImage = business.coverImagePath ?: "",
                businessName = business.name ?: "",
                businessLogoImage = bizLogo
            )
        )
    }
}
