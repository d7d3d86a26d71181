/*
 * Inflates each chat layout through its generated binding in a themed Robolectric activity. Along
 * the way it checks that the inbox toolbar carries its edit item and that the inbox row passes
 * LayoutRules.check. For the other layouts inflation alone is the check; their bindings are
 * neither kept nor asserted on.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.dalrolio.eauction.presentation.LayoutRules
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentChatBinding
import com.dalrolio.eauction.presentation.databinding.FragmentChatMapBinding
import com.dalrolio.eauction.presentation.databinding.FragmentChatMessageBinding
import com.dalrolio.eauction.presentation.databinding.ItemChatInboxBinding
import com.dalrolio.eauction.presentation.databinding.ItemChatMessageBinding
import com.dalrolio.eauction.presentation.databinding.ItemChatMessageDateSeperatorBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Inflates every layout of the chat screens through its binding: a missing or mistyped view makes
 * bind throw.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLayoutsTest {

    @Test
    fun everyBindingFindsItsViews() {
        // An activity's inflater, so the map screen can add its map fragment.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the inflater is taken, so theme attributes in the layouts
        // resolve.
        activity.setTheme(R.style.MyTheme_DayNight)
        val inflater = LayoutInflater.from(activity)
        // The parent only supplies layout params, since every inflate passes attachToParent false.
        val parent = FrameLayout(activity)

        val inbox = FragmentChatBinding.inflate(inflater, parent, false)
        // The edit/done item that ChatInboxFragment renames.
        assertNotNull(inbox.chatToolbar.menu.findItem(R.id.menuEdit))
        FragmentChatMapBinding.inflate(inflater, parent, false)
        FragmentChatMessageBinding.inflate(inflater, parent, false)
        // Only the inbox row goes through LayoutRules.check here.
        LayoutRules.check(ItemChatInboxBinding.inflate(inflater, parent, false))
        ItemChatMessageBinding.inflate(inflater, parent, false)
        ItemChatMessageDateSeperatorBinding.inflate(inflater, parent, false)
    }
}
