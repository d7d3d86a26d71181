/*
 * Shows the user's activity on three pages (bids, offers, buy now), keeping a pager and three type
 * buttons in step through the view model's selected type. The starting type comes from the
 * navigation arguments. A button tap or a page swipe calls setType, and the selectedItem observer
 * then marks the matching button selected, recolours the three button drawables and moves the
 * pager. onViewCreated sets up the views before it attaches the observer, because the observer
 * writes to the pager and the buttons.
 */
package com.dalrolio.eauction.presentation.ui.home.account.myactivity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.dalrolio.eauction.domain.entities.MyActivityType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentMyActivityBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setDrawableColor
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class MyActivityFragment: BaseFragment<FragmentMyActivityBinding>() {

    /**
     * Built with ViewModelProvider, scoped to this fragment and using the injected
     * viewModelFactory, so the same view model instance is kept when the fragment's view is
     * recreated.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(MyActivityViewModel::class.java)
    }
    private val args:MyActivityFragmentArgs by navArgs()


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMyActivityBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }
    private fun initViews(){
        binding.myActivityToolbar.setNavigationOnClickListener {
            this.activity?.onBackPressed()
        }
        binding.myItemsPage.adapter = MyActivityItemsPagerAdapter(this)

        binding.typeBidsBtn.setOnClickListener {
            viewModel.setType(MyActivityType.BIDS)
        }
        binding.typeBuyNowBtn.setOnClickListener {
            viewModel.setType(MyActivityType.BUYNOW)
        }
        binding.typeOffersBtn.setOnClickListener {
            viewModel.setType(MyActivityType.OFFERS)
        }

        // getType can return null; any saleType it does not match falls back to BIDS on the next
        // line.
        val type = MyActivityType.getType(args.saleType)

        viewModel.setType(type ?: MyActivityType.BIDS)

        // Pages: 0 = bids, 1 = offers, 2 = buy now
        binding.myItemsPage.post{
            binding.myItemsPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Positions outside 0..2 are ignored, so any further page in the adapter would
                    // not change the type.
                    when (position) {
                        0 -> {
                            viewModel.setType(MyActivityType.BIDS)
                        }
                        1 -> {
                            viewModel.setType(MyActivityType.OFFERS)
                        }
                        2 -> {
                            viewModel.setType(MyActivityType.BUYNOW)
                        }
                    }
                    super.onPageSelected(position)
                }
            })
        }


    }
    private fun observeLiveDatas(){
        viewModel.selectedItem.observe(viewLifecycleOwner){selectedFilter->
            if(selectedFilter !=null) {
                binding.typeBuyNowBtn.setSelected(selectedFilter==MyActivityType.BUYNOW)
                binding.typeBidsBtn.setSelected(selectedFilter==MyActivityType.BIDS)
                binding.typeOffersBtn.setSelected(selectedFilter==MyActivityType.OFFERS)

                // Posted so that the page change and the colours apply after the pager has handled
                // its pending work, such as the adapter set in initViews.
                binding.myItemsPage.post {
                    // The selected type's button gets brand_accent and the other two get
                    // brand_primary. For example, OFFERS moves the pager to page 1 and gives the
                    // accent only to typeOffersBtn.
                    when (selectedFilter) {
                        MyActivityType.BIDS -> {
                            binding.myItemsPage.currentItem = 0
                            binding.typeOffersBtn.setDrawableColor(R.color.brand_primary)
                            binding.typeBuyNowBtn.setDrawableColor(R.color.brand_primary)
                            binding.typeBidsBtn.setDrawableColor(R.color.brand_accent)
                        }
                        MyActivityType.OFFERS -> {
                            binding.myItemsPage.currentItem = 1
                            binding.typeOffersBtn.setDrawableColor(R.color.brand_accent)
                            binding.typeBuyNowBtn.setDrawableColor(R.color.brand_primary)
                            binding.typeBidsBtn.setDrawableColor(R.color.brand_primary)
                        }
                        MyActivityType.BUYNOW -> {
                            binding.myItemsPage.currentItem = 2
                            binding.typeBuyNowBtn.setDrawableColor(R.color.brand_accent)
                            binding.typeOffersBtn.setDrawableColor(R.color.brand_primary)
                            binding.typeBidsBtn.setDrawableColor(R.color.brand_primary)
                        }
                        else -> Unit
                    }
                }

            }
        }
    }

}
