/*
 * Feeds auction media into a RecyclerView where every item fills the parent. Each Media is shown
 * either as a video in an ExoPlayer view or as an image loaded at a height-matched URL.
 * getItemViewType picks the holder kind, and onBindViewHolder casts to the same kind. Every video
 * bind builds a fresh player and records it in players, so the owner can free them all with
 * release(). DiffUtil treats items with the same url as the same entry.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail.media

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.BindAwareViewHolder
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.presentation.databinding.ItemMediaBinding
import com.dalrolio.eauction.presentation.databinding.ItemVideoBinding
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.loader.ImageManager
import com.dalrolio.eauction.presentation.util.ImageSizeHelper

class MediaAdapter : ListAdapter<Media, RecyclerView.ViewHolder>(MediaDC) {

    /**
     * Assigned in onAttachedToRecyclerView; reading it before the adapter is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    /**
     * Players built by VideoViewHolder.bind; a holder's earlier player is taken out when that
     * holder binds again.
     */
    private val players = arrayListOf<SimpleExoPlayer>()

    override fun getItemViewType(position: Int): Int {
        // 0 means video and 1 means image. onCreateViewHolder and onBindViewHolder rely on this
        // same mapping for their casts.
        return if (getItem(position).isVideo) 0 else 1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // This drops every child attach listener on the RecyclerView, including any added by other
        // code.
        recyclerView.clearOnChildAttachStateChangeListeners()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 0)
            VideoViewHolder(
                ItemVideoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        else
            ViewHolder(
                ItemMediaBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val media = getItem(position)
        if (media.isVideo) {
            (holder as VideoViewHolder).bind(media)
        } else {
            (holder as ViewHolder).bind(media)
        }

        // Setting layoutParams again, even to the same object, makes the item view request a new
        // layout at full width and height.
        holder.itemView.layoutParams.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView.layoutParams = this
        }
    }

    /**
     * Releases each player still in the list, which is one per video holder bound since its last
     * rebind.
     */
    fun release() {
        players.forEach {
            it.release()
        }
    }

    /**
     * Public access to the protected getItem, for callers that hold an adapter position.
     */
    fun getMedia(position: Int): Media = getItem(position)

    inner class VideoViewHolder(private val binding: ItemVideoBinding) :
        BindAwareViewHolder(binding.root) {

        init {
            binding.root.layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = this
            }
        }

        fun bind(media: Media) {
            // Every bind builds a new player and adds it to players, so release() can reach it.
            // The player from this holder's previous bind is freed first.
            (binding.playerView.player as? SimpleExoPlayer)?.let {
                binding.playerView.player = null
                it.release()
                players.remove(it)
            }
            // There is one player per bind, so with two video items bound there are two live
            // players.
            val player = SimpleExoPlayer.Builder(binding.root.context).build()
            players.add(player)
            // Every request carries a user agent built from the context and the "AUCTION" tag.
            val dataSourceFactory = DefaultDataSourceFactory(
                binding.root.context,
                Util.getUserAgent(binding.root.context, "AUCTION")
            )
            // A progressive source fetches the file as a single stream rather than as an adaptive
            // playlist.
            val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(Uri.parse(media.url))
            // Prepared but not started: playWhenReady keeps its default of false, so playback
            // waits for the user.
            player.prepare(videoSource)
            binding.playerView.setShowShuffleButton(false)
            binding.playerView.player = player
        }
    }

    inner class ViewHolder(private val binding: ItemMediaBinding) :
        BindAwareViewHolder(binding.root) {

        init {
            binding.root.layoutParams.run {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                binding.root.layoutParams = this
            }
        }

        fun bind(media: Media) {
            // The URL is rewritten to ask for an image sized to the photo view's measured height
            // at the moment of binding.
            val mediaUrl =
                ImageSizeHelper.adjustImageURLToHeightOfDevice(media.url, binding.photoView.measuredHeight)
            ImageManager.loadImage(binding.root.context, binding.photoView, mediaUrl.toString())
        }
    }

    private object MediaDC : DiffUtil.ItemCallback<Media>() {
        /**
         * Identity is the url alone, so two entries with the same url count as one moved or
         * changed item; contents are compared with equals.
         */
        override fun areItemsTheSame(oldItem: Media, newItem: Media) = oldItem.url == newItem.url

        override fun areContentsTheSame(oldItem: Media, newItem: Media) = oldItem == newItem
    }
}
