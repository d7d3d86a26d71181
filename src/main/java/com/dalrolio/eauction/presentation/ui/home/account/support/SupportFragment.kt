/*
 * Shows the support screen, with a phone number and email address from translations that open the
 * dialer or a mail composer when tapped, a row that opens a link, and a chat row. onCreate asks
 * the view model for the app config once per fragment. onViewCreated first wires the views and
 * then observes viewState, which shows or hides the chat row according to that config. Tapping the
 * chat row opens an input dialog. A non-null message logs an analytics event and asks the view
 * model to start a chat, and the chatData that comes back in viewState navigates to the chat
 * message screen.
 */
package com.dalrolio.eauction.presentation.ui.home.account.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSupportBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.analytics.AnalyticsHelper
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.auctiondetail.wallet.TopUpType
import com.dalrolio.eauction.presentation.ui.widgets.SingleInputDialogFragment
import com.dalrolio.eauction.presentation.util.consume

class SupportFragment : BaseFragment<FragmentSupportBinding>() {
    /**
     * ViewModelProvider(this, ...) scopes the view model to this fragment, so one instance
     * outlives view recreation and keeps the config and chat state.
     */
    private val viewModel: SupportViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SupportViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSupportBinding {
        return FragmentSupportBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate instead of onViewCreated so the config is requested once per
        // fragment, not once per view; its result reaches the view only through viewState.
        viewModel.getAppConfig()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
    }

    private fun initViews() = with(binding) {
        supportToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        phoneTv.text = Translation.support.tellNumber
        emailTv.text = Translation.support.emailAddress
        // Hidden until the app config reports that support chat is available
        chatWithUsRl.visibility = View.GONE
        chatWithUsRl.setOnClickListener {
            SingleInputDialogFragment.newInstance(
                Translation.support.chatWithUs,
                null, Translation.defaultSection.helpAskMessage
            ).apply {
                show(this@SupportFragment.childFragmentManager, TopUpType.INSPECTION_REPORT_BUYER.key)
                setListener(object : SingleInputDialogFragment.CallbackListener {
                    override fun onInputCallback(input: String?) {
                        // A null input starts no chat and logs no analytics event.
                        if (input != null) {
                            AnalyticsHelper.logSupportChatStarted()
                            viewModel.initChatMessages(input)
                        }
                    }
                })
            }
        }

        binding.whatsAppRl.setOnClickListener {
            // ACTION_VIEW hands the URL to whatever app on the device handles it.
            val url = "https://api.whatsapp.com/send?phone=+15555550100"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        binding.phoneTv.setOnClickListener {
            callMazadak()
        }

        binding.emailTv.setOnClickListener {
           emailMazadak()
        }
    }

    private fun observeLiveDatas() {
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // never touches a stale binding; each new view adds a fresh one.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            with(state) {
                // chatData is a one-shot event, so the fragment navigates once per started chat
                // and not again when the state is delivered anew. The numeric chat id is passed as
                // a string under "chatId".
                consume(chatData) {
                    findNavController().navigate(
                        R.id.action_supportFragment_to_chatMessageFragment, bundleOf(
                            "chatId" to it.id.toString()
                        )
                    )
                }

                // Errors are also one-shot, so a dialog is not shown again when the state is
                // redelivered.
                consume(viewError) { viewError ->
                    defaultErrorController.get().showErrorDialog(
                        requireActivity(),
                        viewError
                    )
                }

                // Null hasSupportChat counts as false, so the chat row stays hidden unless the
                // config says true. Read on every view, as the row starts hidden on each.
                appConfig?.peek()?.let {
                    binding.chatWithUsRl.visibility = if (it.hasSupportChat == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun emailMazadak() {
        // ACTION_SENDTO with a bare mailto: URI lets only email apps answer. The recipient comes
        // from EXTRA_EMAIL, which is the same translated address shown in emailTv.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf(Translation.support.emailAddress)
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        startActivity(Intent.createChooser(emailIntent, ""))
    }

    private fun callMazadak() {
        // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
        // needed.
        val phoneIntent = Intent(Intent.ACTION_DIAL,
            Uri.fromParts("tel", Translation.support.tellNumber, null))
        startActivity(phoneIntent)
    }

    private fun createClickableSpan(onClick: () -> Unit): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick()
        }
    }
}
