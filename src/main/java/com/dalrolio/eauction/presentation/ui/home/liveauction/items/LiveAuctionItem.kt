/*
 * Binds one auction room into a card inside a list of rooms, with separate lambdas for tapping the
 * card and tapping its join text. The item's position is compared with the size of the full data
 * list. The last card loads its image at once and keeps full width. Every other card shrinks its
 * width after its first layout and waits for its first draw before loading the image.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.items

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.AuctionRoom
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.CardLiveAuctionBinding
import com.xwray.groupie.viewbinding.BindableItem
import java.lang.Exception

open class LiveAuctionItem(
    private val data: List<AuctionRoom>,
    private val auctionRoom: AuctionRoom,
    private val liveAuctionClickListener: (AuctionRoom) -> Unit,
    private val joinAuctionClickListener: (AuctionRoom) -> Unit,
) : BindableItem<CardLiveAuctionBinding>() {

    override fun getLayout() = R.layout.card_live_auction

    override fun initializeViewBinding(view: View) =
        CardLiveAuctionBinding.bind(view)

    private var initWidth = 0

    override fun bind(binding: CardLiveAuctionBinding, position: Int) {

        // Image Loader
        binding.root.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (position == data.size-1) {
            loadImage(binding)
        } else {
            // A new listener is registered on each bind; the drawn flag makes the image load once,
            // even if another draw happens before the posted removal runs.
            binding.root.viewTreeObserver.addOnDrawListener(
                object : ViewTreeObserver.OnDrawListener {
                    private var drawn = false
                    override fun onDraw() {
                        if (drawn) return
                        drawn = true
                        // A draw listener can't be removed while drawing, so removal is posted.
                        val listener = this
                        binding.root.post {
                            binding.root.viewTreeObserver.removeOnDrawListener(listener)
                        }
                        loadImage(binding)
                    }
                })
            // After the first layout pass the measured width is cut by 80 pixels, so 1080 becomes
            // 1000. The listener removes itself first, so the layout pass caused by requestLayout
            // doesn't shrink the card a second time.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val w = binding.root.width
                        binding.root.layoutParams.width = w - 80
                        binding.root.requestLayout()
                    }
                })
        }
        binding.titleTv.text = auctionRoom.title

        binding.root.setOnClickListener {
            liveAuctionClickListener(auctionRoom)
        }

        binding.joinLiveAuctionTv.setOnClickListener {
            joinAuctionClickListener(auctionRoom)
        }
    }
    /**
     * Used by both branches above: right away for the last card and on first draw for the others.
     */
    fun loadImage(binding: CardLiveAuctionBinding) {
        Picasso.get().load(auctionRoom.path)
            .error(R.drawable.ic_your_auctions).fit().centerCrop().into(binding.mainImg, object : Callback {
                override fun onSuccess() {
                    binding.imageLoaderIv.visibility = View.GONE
                }
                override fun onError(e: Exception?) {
                    binding.imageLoaderIv.visibility = View.GONE
                }
            })
    }
}
