/*
 * Displays one precomputed separator string in a chat message list. Binding only copies the
 * constructor's text into the row's date text view, with no formatting of its own.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.comp

import android.view.View
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemChatMessageDateSeperatorBinding
import com.xwray.groupie.viewbinding.BindableItem

class ChatMessageDataSeperatorItem (
    id: Long,
    private val message: String
) : BindableItem<ItemChatMessageDateSeperatorBinding>(id) {

    override fun bind(viewBinding: ItemChatMessageDateSeperatorBinding, position: Int) {
        viewBinding.dateTv.text = message
    }

    override fun getLayout(): Int = R.layout.item_chat_message_date_seperator

    override fun initializeViewBinding(view: View): ItemChatMessageDateSeperatorBinding {
        return ItemChatMessageDateSeperatorBinding.bind(view)

    }
}
