/*
 * Shows two horizontal rows of businesses, featured ones and a general list, where a tap on any
 * item opens that business's categories screen. Loading starts in onCreate through an
 * activity-scoped BusinessViewModel. Once the view exists, LiveData observers feed each list into
 * its own Groupie adapter, toggle that section's header, and drive the progress overlay and error
 * dialog. Each refresh clears its adapter before inserting the new items, and a section is shown
 * only when its list is non-empty.
 */
package com.dalrolio.eauction.presentation.ui.home.business

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalrolio.eauction.domain.entities.Business
import com.dalrolio.eauction.domain.entities.BusinessType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentBusinessCompanyHomeBinding
import com.dalrolio.eauction.presentation.extensions.getBusinessLogoURL
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.business.items.BusinessItem
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class BusinessFragment : BaseFragment<FragmentBusinessCompanyHomeBinding>() {

    // Shared with the hosting activity
    private val viewModel: BusinessViewModel by lifecycleAwareLazy(this) {
        // Scoping to requireActivity lets the ViewModel and its loaded lists outlive this fragment
        // and its view; the fragment must be attached when this is first read.
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(BusinessViewModel::class.java)
    }

    /**
     * Backs companyRv, the featured row; groupAdapter below backs businessRv.
     */
    private val groupAdapterFeatured = GroupAdapter<GroupieViewHolder>()

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBusinessCompanyHomeBinding {
        return FragmentBusinessCompanyHomeBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so a view rebuilt on return from
        // the back stack does not refetch.
        viewModel.getBusinessFeatured(BusinessType.FEATURED.key)
        viewModel.getBusinesses(10)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() {
        // The all-businesses section starts hidden; only handleBusinesses makes it visible, and
        // only after a non-empty list arrives.
        binding.layoutAllBusiness.layoutAllBusiness.visibility = View.GONE
        binding.companyRv.addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_large)))
        binding.companyRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.companyRv.adapter = groupAdapterFeatured

        binding.businessRv.addItemDecoration(EqualSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_big)))
        binding.businessRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.businessRv.adapter = groupAdapter

        // "See all" navigates to the business logo screen through the navigation graph action.
        binding.layoutAllBusiness.seeAllTv.setOnClickListener {
            findNavController().navigate(R.id.action_businessFragment_to_businessLogoFragment)
        }
    }

    private fun observeLiveDatas() {

        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // do not pile up when it is rebuilt; LiveData replays its latest value, which redraws both
        // rows after a rebuild.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
            viewState.viewError?.consume {
                defaultErrorController.get().showErrorDialog(requireActivity(), it)
            }
        }
        viewModel.businessFeatured.observe(viewLifecycleOwner) { listBusiness ->
            handleFeaturedBusiness(listBusiness)
        }
        viewModel.businesses.observe(viewLifecycleOwner) { listBusiness ->
            handleBusinesses(listBusiness)
        }
    }

    private fun handleFeaturedBusiness(listBusiness: List<Business>?) {
        // Clearing first means a null list leaves the row empty and the header's visibility
        // unchanged.
        groupAdapterFeatured.clear()
        listBusiness?.let { businesses ->
            if (businesses.isNotEmpty()) {
                binding.layoutFeatured.layoutFeatured.visibility = View.VISIBLE
                binding.layoutFeatured.titleTv.text = Translation.categories.featured
            } else
                binding.layoutFeatured.layoutFeatured.visibility = View.GONE
            // The true flag marks featured items, and each item's click lambda routes to
            // navigateToBusinessDetail.
            val companies = businesses.mapIndexed { index, business ->
                BusinessItem(true, business, { _business: Business ->
                    navigateToBusinessDetail(
                        _business
                    )
                }, context)
            }
            // Because the adapter was just cleared, the asynchronous update inserts every item
            // rather than updating rows in place.
            groupAdapterFeatured.updateAsync(companies)
        }
    }

    private fun handleBusinesses(listBusiness: List<Business>?) {
        groupAdapter.clear()
        listBusiness?.let { businesses ->
            if (businesses.isNotEmpty()) {
                binding.layoutAllBusiness.layoutAllBusiness.visibility = View.VISIBLE
                binding.layoutAllBusiness.titleTv.text = Translation.business.allBusiness
            } else binding.layoutAllBusiness.layoutAllBusiness.visibility = View.GONE
            // Same mapping as the featured row, but with false.
            val companies = businesses.mapIndexed { index, business ->
                BusinessItem(false, business, { _business: Business ->
                    navigateToBusinessDetail(
                        _business
                    )
                }, context)
            }
            groupAdapter.updateAsync(companies)
        }
    }

    private fun navigateToBusinessDetail(
        business: Business
    ) {
        // Resolves the logo path to a URL with the fragment's context before it is passed as a
        // navigation argument.
        val businessLogoURL = business.businessLogo.getBusinessLogoURL(context)
        // A business with a null id throws at the !! here; a missing cover path or name is passed
        // as an empty string.
        findNavController().navigate(
            BusinessFragmentDirections.actionBusinessFragmentToBusinessCategoriesFragment(
                business.id!!,
                business.coverImagePath ?: "",
                business.name ?: "",
                businessLogoURL
            )
        )
    }
}
