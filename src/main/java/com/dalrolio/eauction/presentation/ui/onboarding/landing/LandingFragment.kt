/*
 * Shows the onboarding landing screen: a two-colour "already have an account" link, a sign-up
 * button, a language button and a close icon. onViewCreated builds the link text and wires each
 * control. Three controls navigate through nav-graph actions that start from this fragment. The
 * close icon instead calls the activity-scoped HomeViewModel to dismiss the login dialog. The view
 * model is resolved through requireActivity(), so it must first be read while the fragment is
 * attached.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.landing

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentLandingBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel

class LandingFragment : BaseFragment<FragmentLandingBinding>() {
    // Shared with the hosting activity
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        // Using the activity as the ViewModelStoreOwner returns the same HomeViewModel instance
        // the activity holds, so dismissLoginDialog acts on the activity's state rather than on a
        // fragment-local copy.
        ViewModelProvider(requireActivity(),viewModelFactory)[HomeViewModel::class.java]
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLandingBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text is one span run: the translated prompt plus a trailing space in brand_primary,
        // then the translated login word in bold brand_accent. SpannedString makes an immutable
        // copy of the finished builder.
        binding.alreadyHaveAccountBtn.text = SpannedString(SpannableStringBuilder().apply {
            val color1 = ForegroundColorSpan(view.context.getColor(R.color.brand_primary))
            // Captured before the append so the span covers exactly the new text; on the empty
            // builder this is 0.
            val startIndex = length
            append("${Translation.landing.alreadyHaveAnAccount} ")
            // EXCLUSIVE_EXCLUSIVE stops this span from widening over text appended at its end, so
            // the login word does not also take brand_primary.
            setSpan(color1, startIndex, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color2 = ForegroundColorSpan(view.context.getColor(R.color.brand_accent))
            // startIndex2 and startIndex3 hold the same offset, where the login word begins, so
            // the bold and colour spans cover one identical range.
            val startIndex2 = length
            val boldSpan = StyleSpan(Typeface.BOLD)
            val startIndex3 = length
            append(Translation.landing.login)
            setSpan(boldSpan, startIndex3, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(color2, startIndex2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        })
        binding.alreadyHaveAccountBtn.setOnClickListener {
            navigateToLoginFragment()
        }
        binding.signUpBtn.setOnClickListener {
            navigateToSignUpFragment()
        }
        binding.closeIv.setOnClickListener {
            homeViewModel.dismissLoginDialog()
        }
        binding.changeLanguageBtn.setOnClickListener {
            navigateToLanguageFragment()
        }
    }

    private fun navigateToSignUpFragment() {
        findNavController().navigate(R.id.action_landingFragment_to_signUpFragment)
    }

    private fun navigateToLoginFragment() {
        findNavController().navigate(R.id.action_landingFragment_to_loginFragment)
    }
    private fun navigateToLanguageFragment() {
        findNavController().navigate(R.id.action_landingFragment_to_languageFragment)
    }
}
