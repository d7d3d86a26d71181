/*
 * Renders one row of the chat inbox through Groupie view binding. A full bind fills the title,
 * image, counterpart line, latest message and date, and wires the row, delete and read taps to the
 * three callbacks. Auction chats show the vehicle title, its first photo with no tint, and the
 * other user's name. Support chats show a chat icon tinted by whether the chat is closed. The
 * edit-mode flag is shared between setEditMode and the icon refresh. A rebind carrying the
 * CHAT_EDITABLE payload redraws only the edit group and read icon, so the flag must be set before
 * that rebind is requested.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.comp

import android.net.Uri
import android.view.View
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.Media
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemChatInboxBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Payload marker. When a rebind's payload list contains it, only the edit and read icons are
 * refreshed, not the whole row.
 */
const val CHAT_EDITABLE = "editable"
class ChatInboxItem(
    id: Long,
    val item: ChatInitItem,
    private val isEditMode: Boolean = false,
    val clickListener: () -> Unit,
    val deleteListener: (messageId: String) -> Unit,
    val readListener: (messageId: String) -> Unit,
) : BindableItem<ItemChatInboxBinding>(id) {

    /**
     * Starts from the constructor value and can later be changed through setEditMode without
     * creating a new item.
     */
    private var editMode:Boolean = isEditMode

    fun setEditMode(toggle:Boolean){
        editMode  = toggle
    }

    override fun bind(viewBinding: ItemChatInboxBinding, position: Int) {

           val context= viewBinding.root.context
           // A null unread count counts as zero, so only a count of one or more switches the title
           // to the accent color.
           val color = if ((item.unread_messages ?: 0) > 0) R.color.brand_accent else R.color.brand_primary
         viewBinding.titleTv.setTextColor(context.getColor(color))


        // Only an explicit false takes the auction branch; a null supportChat is rendered as a
        // support chat.
        if (item.supportChat == false){
            item.auctionVehicle?.let {
                viewBinding.titleTv.text = it.title
                it.mediaPhotos?.let { media ->
                    val firstMedia: Media? = media.firstOrNull()
                    if (firstMedia != null) {
                        // Nothing is loaded when the photo list is empty. The fallback auction
                        // icon is shown if loading fails.
                        Picasso.get().load(adjustUrlResolution(firstMedia.url)).error(R.drawable.ic_your_auctions).
                        into(viewBinding.auctionItemIv)
                    }
                }
            }

            item.other_user?.let{
                viewBinding.sellerTv.text =  "${it.firstName} ${it.lastName}"
            }

            // Clears any tint left on this recycled view by a support-chat row it showed before.
            viewBinding.auctionItemIv.colorFilter  = null
        }else  {
            viewBinding.titleTv.text =  item.title
            viewBinding.auctionItemIv.setImageDrawable(viewBinding.root.context.getDrawable(R.drawable.ic_chat))
            viewBinding.sellerTv.text =  Translation.chat.supportChatTitle

            val color = if (item.supportChatClosed == true) R.color.disclaimer_yellow_color else R.color.brand_primary
            val color2 = viewBinding.root.context.resources.getColor(color)
            viewBinding.auctionItemIv.setColorFilter(color2)
        }

        // The last element is treated as the latest message. A null list leaves both text views as
        // they were.
        item.messages?.let{ messages ->
            if (messages.size > 0){
                messages.last().apply {
                    viewBinding.messageTv.text = this.message
                    viewBinding.dateTv.text = this.updatedAt.dateFormat()
                }
            }else{
                viewBinding.messageTv.text = ""
                viewBinding.dateTv.text = ""
            }
        }

        viewBinding.root.setOnClickListener{
            clickListener()
        }

        viewBinding.deleteIv.setOnClickListener{
            deleteListener(item.id.toString())
        }

        viewBinding.readIv.setOnClickListener{
            // Read taps do nothing when no messages are unread, so the callback fires only for a
            // positive count.
            if ((item.unread_messages ?: 0) > 0){
                readListener(item.id.toString())
            }
        }

        updateUpdateIcons(viewBinding)
    }

    override fun bind(
        viewBinding: ItemChatInboxBinding,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (payloads.contains(CHAT_EDITABLE)) {
            updateUpdateIcons(viewBinding)
        } else {
            // Any other payload, or an empty payload list, falls back to the full bind.
            bind(viewBinding, position)
        }
    }

    private fun updateUpdateIcons(viewBinding: ItemChatInboxBinding) {
        viewBinding.editGroup.visibility = if (editMode) View.VISIBLE else  View.GONE

        // Unread chats tint the read icon secondary and others accent. Calling mutate keeps the
        // tint on this view's own drawable state, so other views sharing the drawable keep their
        // tint.
        val icolor =  if ((item.unread_messages ?: 0) > 0) R.color.brand_secondary else R.color.brand_accent
        viewBinding.readIv.drawable.mutate().setTint(viewBinding.root.context.getColor(icolor))
        viewBinding.readIv.background.mutate().setTint(viewBinding.root.context.getColor(icolor))
    }

    override fun getLayout(): Int = R.layout.item_chat_inbox

    override fun initializeViewBinding(view: View): ItemChatInboxBinding {
        return ItemChatInboxBinding.bind(view)
    }

    private fun adjustUrlResolution(url: String?): Uri? {
        // Empty or null URLs return null before reaching ImageSizeHelper.
        if (url.isNullOrEmpty()) return null
        return ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 100)
    }
}
