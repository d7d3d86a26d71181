/*
 * Binds one small media tile in a Groupie list: a video shows a play badge and a frame taken from
 * the video, an image is loaded by Picasso from a resized URL, and a non-empty flag URL fills the
 * country icon. The item is its own coroutine scope on the main thread, so frame extraction
 * launched in bind hops to the IO dispatcher and comes back to set the view. Unbind cancels that
 * pending work before the view holder is reused. Taps report the media and the bind position to
 * the listener.
 */
package com.dalrolio.eauction.presentation.ui.home.auctiondetail

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Log
import android.view.View
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemMediaSmallBinding
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MediaSmallItem(
    private val media: Media,
    private val flagImagesUrl: String,
    private val listener: (Media, position: Int) -> Unit) : BindableItem<ItemMediaSmallBinding>(),
        CoroutineScope {

    /**
     * Its children are cancelled in unbind so a pending frame extraction stops instead of writing into a recycled
     * view.
     */
    private val job = SupervisorJob()

    override fun getLayout(): Int = R.layout.item_media_small

    override fun initializeViewBinding(view: View): ItemMediaSmallBinding = ItemMediaSmallBinding.bind(view)

    override fun bind(binding: ItemMediaSmallBinding, position: Int) {
        binding.videoPlayIv.visibility = if (media.isVideo) View.VISIBLE else View.GONE
        // Shows the cached thumbnail at once, or clears the image when none is cached, before any
        // async or Picasso load replaces it.
        binding.imageIv.setImageBitmap(media.thumbNail as Bitmap?)

        if (media.isVideo)
            launch {
                // Video thumbnails are extracted once off the main thread and cached on the media
                if (media.thumbNail == null) {
                    val frame = withContext(Dispatchers.IO) {
                        try {
                            retriveVideoFrameFromVideo(media.url)
                        } catch (t: Throwable) {
                            // A failed extraction stores null, so the next bind of this media
                            // tries again because the thumbnail is still null.
                            null
                        }
                    }
                    media.thumbNail = frame
                }
                binding.imageIv.setImageBitmap(media.thumbNail as Bitmap?)
            }
        else {
            if (media.url.isNotEmpty()) {
                Log.i("MediaSmallItem", media.url.toString())
                Log.i("MediaSmallItem", adjustUrlResolution(media.url).toString())
                Picasso.get().load(adjustUrlResolution(media.url)).into(binding.imageIv)
            }
            else
                binding.imageIv.setImageResource(R.drawable.ic_your_auctions)
        }

        binding.root.setOnClickListener {
            listener(media, position)
        }

        if (flagImagesUrl != "")
            Picasso.get().load(flagImagesUrl).into(binding.countryIv)
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemMediaSmallBinding>) {
        job.cancelChildren()
        super.unbind(viewHolder)
    }


    /**
     * Opens the video at the given path or URL with empty request headers and takes the frame
     * closest to 2,000,000 microseconds, 2 s in; the result can be null if no frame is returned.
     * Any exception is printed and rethrown as a Throwable, and the retriever is released on both
     * paths.
     */
    fun retriveVideoFrameFromVideo(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        var mediaMetadataRetriever: MediaMetadataRetriever? = null
        try {
            mediaMetadataRetriever = MediaMetadataRetriever()
            mediaMetadataRetriever.setDataSource(videoPath, HashMap())
            bitmap = mediaMetadataRetriever.getFrameAtTime(2000000, MediaMetadataRetriever.OPTION_CLOSEST)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
        } finally {
            mediaMetadataRetriever?.release()
        }
        return bitmap
    }

    private fun adjustUrlResolution(imageUrl: String): Uri? {

        // Empty URLs give null; otherwise the helper rewrites the URL, with 158 passed as the
        // target height.
        return if (imageUrl.isNotEmpty()) {
            ImageSizeHelper.adjustImageURLToHeightOfDevice(imageUrl, 158)
        } else null
    }

    /**
     * The Main dispatcher lets launched blocks touch views directly, and the shared job is what
     * lets unbind cancel them all.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

}
