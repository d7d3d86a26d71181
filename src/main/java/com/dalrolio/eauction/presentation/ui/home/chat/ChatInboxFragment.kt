/*
 * Shows the chat inbox as a list backed by a Groupie adapter and driven by ChatInboxViewModel. The
 * inbox is requested in onCreate and again on each swipe-to-refresh. The view model's chat list
 * LiveData becomes ChatInboxItem rows, while its view state drives the refresh spinner and edit
 * mode. Every row gets callbacks to open, delete or mark its chat as read. chatList keeps the
 * current rows, so an edit-mode change can be pushed to them without rebuilding the list.
 */
package com.dalrolio.eauction.presentation.ui.home.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentChatBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.chat.comp.ChatInboxItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import android.graphics.drawable.InsetDrawable

class ChatInboxFragment : BaseFragment<FragmentChatBinding>() {

    // Shared with the hosting activity
    private val chatViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ChatInboxViewModel::class.java)
    }

    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Rows last handed to the adapter; handleEditable walks this list, so showMessages must
     * replace it whenever it rebuilds the rows.
     */
    private var chatList = listOf<ChatInboxItem>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatBinding {
        return FragmentChatBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate rather than onViewCreated, so a view recreated from the back stack
        // does not fetch again.
        chatViewModel.getChatInbox()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        observeLiveDatas()
    }

    private fun initView() {
        binding.chatToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.chatToolbar.menu.translate()
        // Any menu item toggles edit mode, since the item is not checked; returning true marks the
        // click as handled.
        binding.chatToolbar.setOnMenuItemClickListener {
            chatViewModel.toggleEdit()
            true
        }

        val divider = ContextCompat.getDrawable(requireContext(), R.drawable.item_simple_devider_line)
        // Keeps the divider 50 px clear at the top and bottom, with no side insets.
        val horizontalDecoration = InsetDrawable(divider, 0, 50, 0, 50)
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(horizontalDecoration)
        binding.chatsRv.addItemDecoration(dividerItemDecoration)
        binding.chatsRv.adapter = groupAdapter

        binding.swipeRefreshLayout.setOnRefreshListener {
            chatViewModel.getChatInbox()
        }
    }

    private fun observeLiveDatas() {
        chatViewModel.viewState.observe(viewLifecycleOwner) {
            handleEditable(it)
            binding.swipeRefreshLayout.isRefreshing = it.isLoading
        }
        chatViewModel.chatInboxLiveData.observe(viewLifecycleOwner) {
            showMessages(it)
            // A null list and an empty list both show the empty-state layout.
            binding.noMessagesLayout.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun handleEditable(stateInbox: ChatInboxViewState?) {
        // A null state counts as not editable.
        val editable = stateInbox?.editable ?: false
        chatList.forEach {
            it.setEditMode(editable)
            // The "editable" payload asks the adapter to rebind this row with that payload instead
            // of a full bind.
            it.notifyChanged("editable")
        }
        binding.chatToolbar.menu.findItem(R.id.menuEdit).title =
            if (editable) Translation.defaultSection.done else Translation.defaultSection.edit
    }

    private fun showMessages(messages: List<ChatInitItem>?) {
        // Rows are rebuilt from scratch for each emission, so the index captured by the delete
        // callback is the chat's position in this emission.
        chatList = listOf()
        messages?.forEachIndexed { index, chatInboxItem ->
            val item = ChatInboxItem(
                index.toLong(),
                chatInboxItem,
                chatViewModel.viewState.value?.editable ?: false,
                { findNavController().navigate(R.id.action_chatFragment_to_chatMessageFragment, bundleOf("chatId" to chatInboxItem.id.toString())) },
                { chatViewModel.deleteChat(it, index) },
                { chatViewModel.markAsRead(it) })

            chatList = chatList.plus(item)
        }
        // The diff against the adapter's current rows is computed asynchronously before it is
        // applied.
        groupAdapter.updateAsync(chatList)
    }
}
