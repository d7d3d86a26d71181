/*
 * Groupie list item that plays an advert video, muted and looping, in the row's player view. Each
 * bind builds a new ExoPlayer, adds it to the shared playerList, and prepares it with a
 * progressive source for the advert's path, wrapped in a looping source. Attach, detach and unbind
 * all call closeAdvertPlayer. Attach and unbind also pass control to the base class.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.dalrolio.eauction.domain.entities.AdvertData
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemAdvertVideoBinding
import com.dalrolio.eauction.presentation.util.closeAdvertPlayer
import com.dalrolio.eauction.presentation.util.playerList
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

class AdvertSlotVideoItem(val itemId: Int, val data: AdvertData): BindableItem<ItemAdvertVideoBinding>() {
    /**
     * Replaced with a new instance on every bind; lateinit, so it is unset until the first bind.
     */
    private lateinit var player: SimpleExoPlayer

    override fun bind(binding: ItemAdvertVideoBinding, position: Int) {
        player = SimpleExoPlayer.Builder(binding.root.context).build()
        // Each bind adds one more entry to the shared list, including repeat binds of the same
        // item.
        playerList.add(player)

        val mediaDataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(binding.root.context, Util.getUserAgent(binding.root.context, "AUCTION"))
        val concatenatingMediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(Uri.parse(data.path))
        // The looping wrapper replays the progressive clip each time it reaches the end.
        val loopingSource = LoopingMediaSource(concatenatingMediaSource)

        player.seekTo(0)
        player.playWhenReady = true
        // Passing true lets the player manage audio focus for these attributes.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true)
        player.prepare(loopingSource)
        // A volume of zero keeps the advert silent even though playWhenReady starts playback as
        // soon as preparation finishes.
        player.volume = 0f

        binding.playerView.setShowShuffleButton(false)
        binding.playerView.player = player
    }

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<ItemAdvertVideoBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        // RecyclerView attaches a row after binding it, so this call comes right after the new
        // player has been created and prepared.
        closeAdvertPlayer()
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemAdvertVideoBinding>) {
        closeAdvertPlayer()
        super.onViewDetachedFromWindow(viewHolder)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemAdvertVideoBinding>) {
        closeAdvertPlayer()
        super.unbind(viewHolder)
    }

    override fun getLayout(): Int = R.layout.item_advert_video

    override fun initializeViewBinding(view: View): ItemAdvertVideoBinding {
        return ItemAdvertVideoBinding.bind(view)
    }
}
