/*
 * Shows a paged list of media whose contents and starting page come from an activity-scoped
 * MediaViewModel. Each new MediaWithPosition replaces any pending one-shot adapter observer with a
 * new one, registers it, and then submits the list. When items are inserted, the observer
 * unregisters itself and scrolls to the requested page. The scroll waits until the pager has been
 * laid out and then runs after a 300 ms delay. onDestroyView removes any observer still pending
 * and releases the adapter.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dalrolio.eauction.presentation.databinding.FragmentMediaBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class MediaFragment : BaseFragment<FragmentMediaBinding>() {

    /**
     * Scoped to the activity, so every fragment in the same activity that calls setMedia gets this
     * same instance.
     */
    private val mediaViewModel: MediaViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MediaViewModel::class.java)
    }

    /**
     * Created once per fragment instance and attached again to each new pager view in
     * onViewCreated.
     */
    private val adapter: MediaAdapter = MediaAdapter()

    /**
     * The single observer still waiting for the next insertion. It is kept so it can be
     * unregistered when a newer emission arrives or when the view is destroyed.
     */
    private var pendingScrollObserver: RecyclerView.AdapterDataObserver? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMediaBinding {
        return FragmentMediaBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inspectionReportToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.photoViewPager.adapter = adapter
        mediaViewModel.mediaLiveData.observe(viewLifecycleOwner, object : Observer<MediaWithPosition?> {
            override fun onChanged(mediaWithPosition: MediaWithPosition?) {
                // Null, emitted after clearMedias, is ignored, so the pager keeps its current
                // list.
                mediaWithPosition?.let {
                    // If two emissions arrive before the first list is inserted, this drops the
                    // first observer, so only the second position is scrolled to.
                    pendingScrollObserver?.let { old -> adapter.unregisterAdapterDataObserver(old) }
                    val scrollObserver = object : RecyclerView.AdapterDataObserver() {
                        // Only insertions trigger the scroll. If the diff of the submitted list
                        // has no insertions, no scroll happens and the observer stays registered
                        // until the next emission or onDestroyView.
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            adapter.unregisterAdapterDataObserver(this)
                            pendingScrollObserver = null
                            scrollToPosition(it.position)
                        }
                    }
                    pendingScrollObserver = scrollObserver
                    adapter.registerAdapterDataObserver(scrollObserver)
                    adapter.submitList(mediaWithPosition.medias)
                }
            }
        })

        binding.photoViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val adapter = binding.photoViewPager.adapter as MediaAdapter
                val currentViewHolder =
                    adapter.recyclerView.layoutManager?.findViewByPosition(position)
                currentViewHolder?.post {
                }
            }
        })
    }

    private fun forceViewHeightToParentsHeight(itemView: View) {
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        if (binding.photoViewPager.layoutParams.height != itemView.measuredHeight) {
            // Get parent's height
            val parent = itemView.layoutParams as RecyclerView.LayoutParams
            parent.height = requireView().height
            itemView.layoutParams = parent
        }
    }

    private fun scrollToPosition(position: Int) {
        val view: View = binding.photoViewPager
        // setCurrentItem is posted right away only when the pager has a finished layout with no
        // pending layout request. Otherwise the first layout change posts it.
        if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
            // setCurrentItem with smoothScroll set to true animates to the page instead of jumping
            // to it.
            binding.photoViewPager.postDelayed({
                binding.photoViewPager.setCurrentItem(position, true)
            }, 300)
        } else {
            view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener on its first call makes the scroll happen once per
                    // request, not on every later layout.
                    v.removeOnLayoutChangeListener(this)
                    binding.photoViewPager.postDelayed({
                        binding.photoViewPager.setCurrentItem(position, true)
                    }, 300)
                }
            })
        }
    }

    override fun onDestroyView() {
        // Unregistering before release stops a late insertion from calling scrollToPosition after
        // the binding's view is gone.
        pendingScrollObserver?.let { adapter.unregisterAdapterDataObserver(it) }
        pendingScrollObserver = null
        adapter.release()
        super.onDestroyView()
    }
}
