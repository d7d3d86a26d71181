/*
 * Shows one chat conversation and lets the user reply in it. onCreate clears the activity-scoped
 * messages view model, asks for the current user and loads the chat named in the navigation
 * arguments. Each view-state emission then fills the header as either an auction chat or a support
 * chat, sends any pending shared location and leads to showMessages, which rebuilds the Groupie
 * list. While the fragment is resumed, a main-looper handler polls for the latest messages every
 * 40 seconds. Until the user arrives from the personal settings view model, every call that needs
 * a user id passes 0.
 */
package com.dalrolio.eauction.presentation.ui.home.chat.message

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.squareup.picasso.Picasso
import com.dalrolio.eauction.domain.entities.ChatInitItem
import com.dalrolio.eauction.domain.entities.ChatMessage
import com.dalrolio.eauction.domain.entities.ChatMessageType
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.format
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentChatMessageBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsViewModel
import com.dalrolio.eauction.presentation.ui.home.chat.comp.ChatMessageDataSeperatorItem
import com.dalrolio.eauction.presentation.ui.home.chat.comp.ChatMessageItemView
import com.dalrolio.eauction.presentation.ui.widgets.DefaultItemDecorator
import com.dalrolio.eauction.presentation.util.ImageSizeHelper
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem

class ChatMessageFragment : BaseFragment<FragmentChatMessageBinding>() {
    /**
     * Scoped to the activity rather than the fragment, so its state outlives this fragment; that
     * is why it is cleared in both onCreate and onDestroy.
     */
    private val messagesViewModel: ChatMessageViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[ChatMessageViewModel::class.java]
    }

    private val args: ChatMessageFragmentArgs by navArgs()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentChatMessageBinding {
        return FragmentChatMessageBinding.inflate(inflater, container, false)
    }

    /**
     * Scoped to this fragment, unlike messagesViewModel.
     */
    private val personalDetailsViewModel: PersonalSettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            this,
            viewModelFactory
        )[PersonalSettingsViewModel::class.java]
    }

    /**
     * Set only when a chat id is passed in. While true, showMessages jumps to the last row without
     * animation, and scrollToBottom clears it once the list holds more than one item.
     */
    private var firstLoad = false
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    private var chatList: List<BindableItem<*>> = emptyList()
    /**
     * Created in onCreate so that it already exists when onResume posts the polling task.
     */
    lateinit var chatIntervalHandler: Handler

    /**
     * Set by the personal settings observer. While it is null, sends and ownership checks use user
     * id 0.
     */
    var _currentUser: UserViewEntity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears messages a previous chat may have left in the shared view model before this chat
        // loads.
        messagesViewModel.clear()
        personalDetailsViewModel.getUser()

        args.chatId?.let {
            firstLoad = true
            messagesViewModel.getChat(it)
        }

        chatIntervalHandler = Handler(Looper.getMainLooper())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        observeLiveDatas()
    }

    override fun onDestroy() {
        super.onDestroy()

        messagesViewModel.clear()
    }

    override fun onResume() {
        super.onResume()

        // The first poll runs at once, and getMessagesTask then schedules the next one itself.
        chatIntervalHandler.post(getMessagesTask)
    }

    private fun initView() {
        binding.apply {
            backIv.setOnClickListener {
                findNavController().navigateUp()
            }

            chatsRv.addItemDecoration(
                DefaultItemDecorator(
                    0,
                    resources.getDimensionPixelSize(R.dimen.padding_exytralarge)
                )
            )
            chatsRv.adapter = groupAdapter

            sendBtn.setOnClickListener { executeSend() }
            // Returning true consumes the IME send action. Other actions, and a send with an empty
            // field (executeSend returns false), return false so the default handling runs.
            chatMessageEt.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    executeSend()
                } else false
            }
            chatTextInputLayout.hint = Translation.chat.typeAMessageHint
            // The hint is blank while the field is focused or already holds text, and comes back
            // only when the field is unfocused and empty.
            chatMessageEt.setOnFocusChangeListener { view, hasFocus ->
                chatTextInputLayout.hint = if (hasFocus || chatMessageEt.text.isNullOrEmpty().not()) "" else Translation.chat.typeAMessageHint
            }

            binding.setLocationButton.setOnClickListener {
                // Does nothing until the chat data has loaded. A missing coordinate is passed to
                // the map screen as the string "0.0".
                messagesViewModel.viewState.value?.let { viewState ->
                    viewState.chatData?.let { chatData ->
                        val bundle = bundleOf(
                            "lat" to (chatData.auctionVehicle?.vehicleLocation?.latitude ?: 0.0).toString(),
                            "lng" to (chatData.auctionVehicle?.vehicleLocation?.longitude ?: 0.0).toString()
                        )
                        findNavController().navigate(R.id.action_chatMessageFragment_to_chatMapFragment, bundle)
                    }
                }
            }

            closeSupportChatBtn.setOnClickListener {
                messagesViewModel.closeSupportChat(args.chatId)
            }
        }
    }

    /**
     * Returns whether anything was sent, which doubles as the editor-action result. Null or empty
     * text sends nothing.
     */
    private fun executeSend(): Boolean {
        if (binding.chatMessageEt.text.isNullOrEmpty()) return false

        messagesViewModel.sendMessage(binding.chatMessageEt.text.toString(), _currentUser?.userId?: 0L)
        binding.chatMessageEt.setTextString("")
        return true
    }

    private fun playChatSound() {
        // create can return null, hence the safe calls. Each player releases itself when its sound
        // finishes.
        val player = MediaPlayer.create(requireContext(), R.raw.chat_message)
        player?.setOnCompletionListener { it.release() }
        player?.start()
    }

    private fun observeLiveDatas() {
        // Every emission runs the header update, the progress toggle and the pending-location
        // check, and then calls observeMessages again.
        messagesViewModel.viewState.observe(viewLifecycleOwner) {
            it.chatData?.let { chatData -> updateUi(chatData) }
            binding.progressHolder.visibility = if (it?.isLoading == true) View.VISIBLE else View.GONE

            // A shared location is sent as a Location message, with its address (or an empty
            // string) as the text. Clearing it right away keeps the next emission from sending it
            // a second time.
            it.shareLocation?.let { location ->
                messagesViewModel.sendMessage(location.address ?: "", _currentUser?.userId ?: 0, ChatMessageType.Location, location.latLng)
                messagesViewModel.clearShareLocation()
            }

            observeMessages()
        }

        personalDetailsViewModel.viewState.observe(viewLifecycleOwner){
            it.user?.consume {user ->
                _currentUser = user
            }
        }
    }

    private fun updateUi(data: ChatInitItem?){
        // Only supportChat == false gives the auction header. A null flag falls into the support
        // branch.
        if (data?.supportChat == false) {
            binding.apply {
                titleTv.text = data?.auctionVehicle?.title

                subtitleTv.text = data?.auctionVehicle?.descriptionInfo
                locationTv.visibility = View.VISIBLE
                locationTv.text = data?.auctionVehicle?.getAddressByLocale()
                // The vehicle price is used when present, otherwise the minimum bid, and it is
                // shown after the currency.
                val price = data?.auctionVehicle?.vehiclePrice ?: data?.auctionVehicle?.getMinBid()
                priceTv.text = "${data?.auctionVehicle?.currency} ${price?.format()}"
                // Decides both whether the location button shows and which text is prefilled
                // below.
                val isMyAuction = messagesViewModel.isMyAuction(_currentUser?.userId ?: 0L)
                setLocationButton.visibility = if (isMyAuction) View.VISIBLE else View.GONE

                //auction image
                data?.auctionVehicle?.mediaPhotos?.firstOrNull()?.let { photo ->
                    Picasso.get()
                        .load(adjustUrlResolution(photo.url))
                        .error(R.drawable.ic_your_auctions)
                        .into(auctionItemIv)
                }

                //seller name
                data?.other_user?.let { seller ->
                    sellerNameTv.text = "${seller.firstName?.take(1)}${seller.lastName?.take(1)}"
                    sellerNameExtendedTv.text = "${seller.firstName} ${seller.lastName}"
                }

                // Initial message, while the chat shows no messages (the sent ones included: this runs on each state change).
                if (messagesViewModel.messagesLiveData.value.isNullOrEmpty() && isMyAuction.not() && chatMessageEt.text.isNullOrEmpty()) {
                    // The {AUCTION} placeholder becomes the vehicle title, or is removed when
                    // there is no title.
                    val message =
                        Translation.chat.chatInitialMessage.replace("{AUCTION}", data?.auctionVehicle?.title ?: "")
                    chatMessageEt.setTextString(message)
                }

                // The seller's prefilled text appears only until this user has sent a message in
                // the chat, and only into an empty field.
                if (isMyAuction) {
                    if (messagesViewModel.hasUserSentMessage(_currentUser?.userId ?: 0L).not() && chatMessageEt.text.isNullOrEmpty()) {
                        chatMessageEt.setTextString(Translation.chat.sellerInitialMessage)
                    }
                }
            }
        }
        else {
            binding.apply {
                titleTv.text = Translation.chat.supportChatTitle
                subtitleTv.text = data?.title
                locationTv.visibility = View.GONE
                sellerNameTv.text = Translation.chat.supportChatNS
                sellerNameExtendedTv.text = Translation.chat.supportChatTitle
                locationTv.text = data?.auctionVehicle?.getAddressByLocale()

                setLocationButton.visibility = View.GONE
                // A closed support chat shows the closed notice as the hint and disables the
                // input.
                if (data?.supportChatClosed == true) {
                    chatTextInputLayout.hint = Translation.chat.supportChatClosed
                    chatTextInputLayout.isEnabled = false
                }

                // Shown only to a support agent while the chat is still open. A null closed flag
                // hides it too.
                closeSupportChatBtn.visibility =
                    if (messagesViewModel.isSupportAgent(_currentUser?.userId ?: 0L) && data?.supportChatClosed == false)
                        View.VISIBLE
                    else View.GONE
            }
        }
    }

    private fun observeMessages() {
        messagesViewModel.messagesLiveData.observe(viewLifecycleOwner) { messages ->
            showMessages(messages)

            // The info text stands in for the list while there are no messages.
            binding.chatInfoTv.visibility = if (messages.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun showMessages(messages: List<ChatMessage>?){
        // Reset first so that a null list ends up as an empty adapter.
        chatList = emptyList()
        messages?.let {
            // Each row's position is its id. Separator rows carry only the message text. Other
            // rows are marked as local or remote for the current user, and tapping one opens its
            // coordinates in a map, with a missing coordinate passed as an empty string.
            chatList = it.mapIndexed { index, message ->
                if (message.isSeparator == true) {
                    ChatMessageDataSeperatorItem(index.toLong(), message.message)
                } else {
                    ChatMessageItemView(
                        index.toLong(),
                        message,
                        messagesViewModel.isLocalUser(message, _currentUser?.userId ?: 0)
                    ) {
                        openMapLocation(it.latitude ?: "", it.longitude ?: "")
                    }
                }
            }
        }
        // The whole adapter is replaced on every update instead of being diffed.
        groupAdapter.apply {
            clear()
            addAll(chatList)
            notifyDataSetChanged()
        }
        // Set by the view model when new messages have arrived. Clearing it after the scroll and
        // the sound keeps a later emission from repeating them.
        if (messagesViewModel.hasNewMessagesToScrollTo) {
            scrollToBottom(smooth = true)
            playChatSound()
            messagesViewModel.clearHasNewMessages()
        }

        // Stays in effect until a list of two or more items has been scrolled.
        if (firstLoad) {
            scrollToBottom(smooth = false)
        }
    }

    private fun scrollToBottom(smooth: Boolean) {
        val itemCount = groupAdapter.itemCount
        // With zero or one item nothing scrolls, and firstLoad stays set so a later update tries
        // again.
        if (itemCount <= 1) return

        firstLoad = false
        val lastVisibleItem = groupAdapter.itemCount - 1
        // The target position is taken now, and the scroll runs 400 ms later.
        binding.chatsRv.postDelayed({
            if (smooth) {
                binding.chatsRv.smoothScrollToPosition(lastVisibleItem)
            } else {
                binding.chatsRv.scrollToPosition(lastVisibleItem)
            }
        }, 400)
    }

    override fun onPause() {
        super.onPause()

        // Stops polling while the screen is paused. onResume starts it again.
        chatIntervalHandler.removeCallbacks(getMessagesTask)
    }

    /**
     * Fetches the latest messages and then schedules itself again 40000 ms later, that is every 40
     * seconds, until onPause removes it.
     */
    private val getMessagesTask: Runnable = object : Runnable {
        override fun run() {
            messagesViewModel.getLastMessages()
            chatIntervalHandler.postDelayed(this, 40000)
        }
    }

    private fun openMapLocation(lat: String, lng: String){
        // Builds a geo URI that searches for the coordinates, for example "geo:0,0?q=55.6,12.5".
        val intentUri = Uri.parse("geo:0,0?q=$lat,$lng")
        val mapIntent = Intent(Intent.ACTION_VIEW, intentUri)
        // Limits the intent to the Google Maps app package.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    /**
     * A null or empty URL gives a null Uri. Any other URL goes to ImageSizeHelper together with
     * the value 100.
     */
    private fun adjustUrlResolution(url: String?): Uri? {
        return when {
            url.isNullOrEmpty() -> null
            else -> ImageSizeHelper.adjustImageURLToHeightOfDevice(url, 100)
        }
    }
}
