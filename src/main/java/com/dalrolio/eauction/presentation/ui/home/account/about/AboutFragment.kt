/*
 * Builds the About screen: a toolbar that navigates up, a translated about text, and a contact
 * block whose phone, email and address entries open a dialer, an email composer or a map when
 * tapped. onViewCreated assembles the contact block as one spannable string. It attaches bold
 * headings and clickable spans, and each span calls a private intent launcher through
 * createClickableSpan. Every shown string comes from Translation, so the intents use the same
 * values the user sees.
 */
package com.dalrolio.eauction.presentation.ui.home.account.about

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.dalrolio.eauction.presentation.databinding.FragmentAboutBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    /**
     * ViewModelProvider scoped to this fragment returns the same AboutViewModel instance across
     * configuration changes.
     */
    private val viewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(AboutViewModel::class.java)
    }

    /**
     * attachToRoot is false because the fragment framework adds the returned view to the container
     * itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutBinding =
        FragmentAboutBinding.inflate(inflater, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.aboutToolbar.title = Translation.account.about
        binding.aboutToolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        binding.contactInfoTv.apply {
            // Each span also covers the line break that follows its text
            val ssb = SpannableStringBuilder()
            ssb.append(
                "${Translation.about.forAllBusinessInquiries}\n",
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            ssb.append(Translation.about.phone)
            ssb.append(" ")
            ssb.append(
                "${Translation.about.mazadakPhone}\n",
                createClickableSpan(::callMazadak),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            ssb.append(Translation.about.email)
            ssb.append(" ")
            ssb.append(
                "${Translation.about.mazadakEmail}\n",
                createClickableSpan(::emailMazadak),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Blank line separating the contact entries from the address heading.
            ssb.append("\n")

            ssb.append(
                "${Translation.about.address}\n",
                StyleSpan(Typeface.BOLD),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            ssb.append(
                Translation.about.mazadakAddress,
                createClickableSpan(::showMazadak),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Freezes the builder into an immutable spanned copy for the view.
            text = SpannedString(ssb)
        }
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans, so
        // the entries would not react.
        binding.contactInfoTv.movementMethod = LinkMovementMethod.getInstance()

        binding.aboutTv.text = Translation.about.mazadakAbout
    }

    /**
     * Adapts a plain function reference into a span, so each entry runs its own launcher.
     */
    private fun createClickableSpan(onClickAction: () -> Unit): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClickAction.invoke()
            }
        }
    }

    private fun showMazadak() {
        // Under the geo URI scheme, 0,0 with a q parameter asks the map app to search for the
        // address text.
        val uri = Uri.parse("geo:0,0?q=${Translation.about.mazadakAddress}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.setPackage("com.google.android.apps.maps")
        startActivity(intent)
    }

    private fun emailMazadak() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(Translation.about.mazadakEmail))
        startActivity(intent)
    }

    private fun callMazadak() {
        // ACTION_DIAL only fills in the number in the dialer and leaves the user to place the
        // call.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.fromParts("tel", Translation.about.mazadakPhone, null)
        )
        startActivity(intent)
    }
}
