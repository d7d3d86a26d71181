/*
 * Binds a chat inbox row and chat message items to real inflated bindings, then checks visibility,
 * click wiring and margins. A ContextThemeWrapper on the test application supplies the inflater
 * without building an activity. The FrameLayout parent gives each root MarginLayoutParams.
 * Callbacks are lambdas that append to local lists, so a click's effect is read from the list
 * afterwards.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.comp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageType
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemChatInboxBinding
import com.dalrolio.eauction.presentation.databinding.ItemChatMessageBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatItemsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.MyTheme_DayNight)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    /**
     * Chat 4, whose only varying field is its unread count.
     */
    private fun supportChat(unread: Int) =
        ChatInitItem(4, 1, null, null, null, null, emptyList(), unread, null, false, null, "Help", null)

    @Test
    fun anInboxRowMarksAsReadOnlyWithUnreadMessagesAndShowsItsEditButtonsInEditMode() {
        val read = mutableListOf<String>()
        val binding = ItemChatInboxBinding.inflate(inflater, parent, false)
        // The third argument true starts the row in edit mode. The last callback records the ids
        // passed for mark-as-read.
        val item = ChatInboxItem(0, supportChat(unread = 0), true, {}, {}, { read += it })
        item.bind(binding, 0)
        // A chat not marked as an auction chat shows as a support chat.
        assertEquals(Translation.chat.supportChatTitle, binding.sellerTv.text.toString())
        assertEquals(View.VISIBLE, binding.editGroup.visibility)
        // With no unread messages, clicking the read icon does nothing.
        binding.readIv.performClick()
        assertEquals(emptyList<String>(), read)

        // Rebinds the same binding with 2 unread and edit mode off. The click now passes id 4 as a
        // string, and the edit buttons hide.
        ChatInboxItem(0, supportChat(unread = 2), false, {}, {}, { read += it }).bind(binding, 0)
        binding.readIv.performClick()
        assertEquals(listOf("4"), read)
        assertEquals(View.GONE, binding.editGroup.visibility)

        // A payload rebind with CHAT_EDITABLE after setEditMode(false) must hide the edit buttons,
        // as a partial list update would.
        item.setEditMode(false)
        item.bind(binding, 0, mutableListOf(CHAT_EDITABLE))
        assertEquals(View.GONE, binding.editGroup.visibility)
    }

    @Test
    fun onlyLocationMessagesShowAPinAndOpenTheMapAndBubblesSitOnTheirSide() {
        val opened = mutableListOf<ChatMessage>()
        val at = "2026-12-15 10:00:00"
        // The last argument is the Location type key, and the coordinates are passed as strings.
        val location = ChatMessage(5, at, 1, "Riyadh", at, 1, "24.7", "46.6", ChatMessageType.Location.key)
        val binding = ItemChatMessageBinding.inflate(inflater, parent, false)
        // With true the bubble sits flush right: no right margin and a positive left one.
        ChatMessageItemView(0, location, true) { opened += it }.bind(binding, 0)
        assertEquals(View.VISIBLE, binding.pinIv.visibility)
        assertEquals(View.GONE, binding.timeTv.visibility)
        // Clicking the row hands the whole message to the callback.
        binding.root.performClick()
        assertEquals(listOf(location), opened)
        val margins = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        assertEquals(0, margins.rightMargin)
        assertEquals(true, margins.leftMargin > 0)

        // The same message as a plain text type shows no pin and shows its time. It has no click
        // listener, and with false it sits flush left.
        val text = location.copy(type = ChatMessageType.Message.key)
        val other = ItemChatMessageBinding.inflate(inflater, parent, false)
        ChatMessageItemView(1, text, false) { opened += it }.bind(other, 0)
        assertEquals(View.GONE, other.pinIv.visibility)
        assertEquals(View.VISIBLE, other.timeTv.visibility)
        assertFalse(other.root.hasOnClickListeners())
        assertEquals(0, (other.root.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }
}
