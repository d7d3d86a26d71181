/*
 * Renders one chat message bubble in a Groupie list: its text, a time string, and pin, arrow and
 * time visibility chosen by the message type. handleBackGround then picks the bubble drawable and
 * text color by whether the local user sent the message. It also adds a 45 dp margin on the left
 * for local messages or on the right for others, so bubbles lean toward opposite edges. Only
 * location messages get a click handler, which passes the message to the callback.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.comp

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageType
import com.dalrolio.eauction.domain.extensions.timeAmPmFormat
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemChatMessageBinding
import com.xwray.groupie.viewbinding.BindableItem
import kotlin.math.roundToInt

class ChatMessageItemView(
    id: Long,
    private val message: ChatMessage,
    private val isLocalUser:Boolean,
    val clickListener: (ChatMessage) -> Unit,
) : BindableItem<ItemChatMessageBinding>(id) {

    override fun bind(viewBinding: ItemChatMessageBinding, position: Int) {
        viewBinding.messageTv.text = message.message

        viewBinding.timeTv.text = message.updatedAt.timeAmPmFormat()
        // Time shows only for plain messages. Location messages show the pin and arrow instead,
        // and any other type shows none of the three.
        viewBinding.timeTv.visibility = if (message.type == ChatMessageType.Message.key) View.VISIBLE else View.GONE
        viewBinding.pinIv.visibility = if (message.type == ChatMessageType.Location.key) View.VISIBLE else View.GONE

        viewBinding.arrowIv.visibility = if (message.type != ChatMessageType.Location.key) View.GONE else View.VISIBLE

        handleBackGround(viewBinding, isLocalUser)

        if (message.type ==  ChatMessageType.Location.key){
            viewBinding.root.setOnClickListener{
                clickListener(message)
            }
        } else {
            // A recycled view may still hold a location listener from an earlier bind, so it is
            // removed and the row made non-clickable.
            viewBinding.root.setOnClickListener(null)
            viewBinding.root.isClickable = false
        }
    }

    private fun handleBackGround(binding: ItemChatMessageBinding, localUser: Boolean) {
        //check if local user
        val context = binding.root.context
        // Example: at density 2.75, 45 dp becomes 45 × 2.75 = 123.75, rounded to 124 px.
        val xtra = context.dpToPx( 45)

        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams

        // Resetting first clears a margin a recycled view kept from the other sender kind before
        // the new side is set.
        layoutParams.setMargins(0, 0, 0, 0)
        if (isLocalUser){
            binding.root.setBackgroundResource(R.drawable.background_chat_message_user)
            val coloText = binding.root.context.getColor(R.color.chatUserText)
            binding.messageTv.setTextColor(coloText)
            binding.timeTv.setTextColor(coloText)

            binding.pinIv.drawable.mutate().setTint(coloText)

            // Left margin for the local user's bubbles; the other branch uses the right margin
            // instead.
            layoutParams.setMargins(xtra, 0, 0, 0)
        }else if (!isLocalUser){
            binding.root.setBackgroundResource(R.drawable.background_chat_message_other_user)
            val coloText = binding.root.context.getColor(R.color.chatOtherUserText)
            binding.messageTv.setTextColor(coloText)
            binding.pinIv.drawable.mutate().setTint(coloText)
            binding.timeTv.setTextColor(coloText)

            layoutParams.setMargins(0, 0, xtra, 0)
        }

        // Assigning the params back makes the view apply the changed margins on its next layout.
        binding.root.layoutParams = layoutParams
    }

    /**
     * Rounds to the nearest whole pixel. As a member extension it can only be called inside this
     * class.
     */
    fun Context.dpToPx(value: Int): Int {
        return (value * this.resources.displayMetrics.density).roundToInt()
    }


    override fun getLayout(): Int = R.layout.item_chat_message

    override fun initializeViewBinding(view: View): ItemChatMessageBinding {
        return ItemChatMessageBinding.bind(view)
    }
}
