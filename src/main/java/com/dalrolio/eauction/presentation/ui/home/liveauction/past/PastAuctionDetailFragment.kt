/*
 * Shows one past auction: on view creation it resets the screen, builds an ExoPlayer and asks the
 * shared LiveLandingViewModel for the auction whose id comes from the navigation arguments. The
 * viewModel's loading state toggles a progress overlay, and each non-null auction it publishes
 * fills in the title, start time, cover image and lot list, and prepares the recording without
 * playing it. Tapping the play icon or a lot starts playback, and a lot first seeks to its own
 * start offset. The player is stopped on pause and released either when the view is rebuilt or
 * when the fragment is destroyed.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.past

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Auction
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.domain.extensions.formatDefaultDateTime
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPastAuctionDetailBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.liveauction.LiveLandingViewModel
import com.dalrolio.eauction.presentation.ui.home.liveauction.items.AuctionLotItem
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class PastAuctionDetailFragment :
    BaseFragment<FragmentPastAuctionDetailBinding>() {

    // Shared with the activity so the live landing screens use the same instance
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[LiveLandingViewModel::class.java]
    }
    /**
     * Assigned in initViews; every use, including onPause and onDestroy, assumes a view has
     * already been created.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * Held by the fragment rather than the view, so initViews clears it each time a new view is
     * built.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    val args: PastAuctionDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        // The string id is parsed to Long here; the result comes back through the LiveData
        // observed in observeLiveDatas, not as a return value.
        viewModel.getPastAuctionDetails(args.liveAuctionId.toLong())
    }

    override fun onPause() {
        // Playback halts whenever the fragment leaves the foreground, but the player object is
        // kept until initViews or onDestroy releases it.
        if (player.isPlaying) {
            player.stop()
        }
        super.onPause()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPastAuctionDetailBinding {
        return FragmentPastAuctionDetailBinding.inflate(inflater, container, false)
    }

    private fun initViews() {
        val linearLayoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.lotItemRv.layoutManager = linearLayoutManager
        binding.lotItemRv.addItemDecoration(
            DefaultItemDecorator(
                0,
                resources.getDimensionPixelSize(R.dimen.margin_medium)
            )
        )
        binding.lotItemRv.adapter = groupAdapter

        // Clears whatever an earlier view showed so stale content does not appear before new
        // details arrive; the play icon stays hidden until displayPastAuctionDetails shows it.
        binding.playIv.visibility = View.GONE
        binding.auctionIv.setImageResource(0)

        groupAdapter.clear()
        groupAdapter.notifyDataSetChanged()
        binding.titleTv.text = ""
        binding.startAuctionTv.text = ""

        binding.pastAuctionsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.playIv.setOnClickListener {
            startVideo()
        }

        // creating player for playing video
        if (::player.isInitialized) player.release()
        // A player built for an earlier view is released before being replaced, since the fragment
        // and its player can outlive the view.
        player = SimpleExoPlayer.Builder(requireContext()).build()
        binding.playerView.setShowShuffleButton(false)
        binding.playerView.player = player
    }

    /** Prepares the loaded auction's own recording. */
    private fun prepareVideo(url: String) {
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            Util.getUserAgent(requireContext(), "PAST_AUCTION")
        )

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(url))
        // Rewinds and sets playWhenReady to false so preparing only buffers; startVideo later sets
        // it to true to begin playback. The true flag lets the player manage audio focus.
        with(player) {
            seekTo(0L)
            playWhenReady = false
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            prepare(mediaSource)
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            binding.progressLayout.progressLayout.isVisible = viewState.isLoading
        }

        viewModel.liveAuctionDetails.observe(viewLifecycleOwner) { liveAuction ->
            if (liveAuction != null) {
                displayPastAuctionDetails(liveAuction)
            }
        }

    }

    private fun displayPastAuctionDetails(liveAuction: AuctionRoom) {
        // Each lot becomes a row whose click callback is viewLot; a null lot list yields no rows.
        val liveItems = liveAuction.lotData.orEmpty().map { AuctionLotItem(it, true) { auction ->
            viewLot(auction)
        } }

        groupAdapter.updateAsync(liveItems.orEmpty())

        // The loader indicator is hidden on success and on error alike; on error the fallback
        // drawable is shown in place of the image.
        Picasso.get().load(liveAuction.path)
            .error(R.drawable.ic_your_auctions)
            .fit()
            .centerCrop()
            .into(binding.auctionIv, object : Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.isVisible = false
                }

                override fun onError(e: Exception?) {
                    binding.imageLoaderIv.isVisible = false
                }
            })
        // With a null url no media source is prepared.
        liveAuction.url?.let { prepareVideo(it) }
        binding.playIv.isVisible = true
        binding.titleTv.text = liveAuction.title
        binding.startAuctionTv.text = liveAuction.startAt?.formatDefaultDateTime()
    }

    private fun viewLot(auction: Auction) {
        // Scrolls the page to its top, then seeks: a lot starting at 90 seconds seeks to 90000 ms,
        // and a missing lot detail or start value seeks to 0.
        binding.scrollView.smoothScrollTo(0, 0)
        // lot start is stored in seconds, the player seeks in milliseconds
        player.seekTo((auction.liveAuctionLotDetail?.lotVideoStartSecond ?: 0L) * 1000)
        // Playback is started only when it is not already running, so tapping a lot during
        // playback just jumps to that lot.
        if (!player.isPlaying) {
            startVideo()
        }
        // Records the lot id under the past-auction lot view action.
        AnalyticsHelper.logLiveAuction(
            AnalyticsHelper.LiveAuctionActions.PAST_AUCTION_LOT_VIEW,
            auction.id.toString()
        )
    }

    override fun onDestroy() {
        // The player lives past the view; one left over from an earlier view is released when the
        // view is recreated, and the current one when the fragment itself is destroyed.
        player.stop()
        player.release()
        super.onDestroy()
    }

    private fun startVideo() {
        // Hiding the cover image and play icon exposes the player view; playWhenReady then starts
        // playback once the prepared source is ready.
        binding.auctionIv.isVisible = false
        binding.playIv.isVisible = false
        player.playWhenReady = true
    }
}
