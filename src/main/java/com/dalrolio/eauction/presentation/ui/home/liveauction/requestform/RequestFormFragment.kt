/*
 * Shows a form for requesting a live auction. It prefills contact fields from the user loaded by
 * RequestFormViewModel and lets the user pick a future date and a venue from a map screen. Both
 * view models come from the activity's ViewModelProvider, so MapSelectionViewModel state set on
 * the map screen is still here after navigating back. Date, location and address are pushed into
 * RequestFormViewModel as they are chosen. Submitting then sends only name, email, phone and
 * description, and a successful state shows a toast and navigates back.
 */
package com.dalrolio.eauction.presentation.ui.home.liveauction.requestform

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.formatDefaultDate
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentRequestLiveFormBinding
import com.dalrolio.eauction.presentation.extensions.getTextString
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.map.MapSelectionViewModel
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.consume
import dk.nodes.utils.android.fragment.shortToast
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class RequestFormFragment : BaseFragment<FragmentRequestLiveFormBinding>() {
    /**
     * Scoped to the activity rather than the fragment, so the same instance is reused when this
     * fragment's view is recreated after returning from the map screen.
     */
    private val viewModel: RequestFormViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(RequestFormViewModel::class.java)
    }
    private val mapSelectionViewModel: MapSelectionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(MapSelectionViewModel::class.java)
    }

    /**
     * Built once per fragment instance. Start bound, forward validator and initial selection all
     * use today's UTC start, so earlier days cannot be picked.
     */
    private val datePicker: MaterialDatePicker<Long> by lazy {
        val today = MaterialDatePicker.todayInUtcMilliseconds()
        MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setStart(today)
                    .setValidator(DateValidatorPointForward.from(today)).build()
            )
            .setTitleText("")
            .setTheme(R.style.MaterialCalendarTheme)
            .setSelection(today)
            .build()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRequestLiveFormBinding {
        return FragmentRequestLiveFormBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeLiveDatas()
        // Called after observers are attached, so the state it produces reaches an active
        // observer.
        viewModel.getUser()
    }

    private fun initViews() {
        val builder = SpannableStringBuilder()
        // The hint is the description text in the brand colour followed by a red " *" marking the
        // field as required; each span covers its whole piece.
        val descSpannableString = SpannableString(Translation.liveAuction.maxDescription)
        descSpannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.brand_primary, null)),
            0, Translation.liveAuction.maxDescription.length, 0
        )
        builder.append(descSpannableString)
        val descHintRequiredSpannable = SpannableString(" *")
        descHintRequiredSpannable.setSpan(
            ForegroundColorSpan(Color.RED),
            0, 2, 0
        )
        builder.append(descHintRequiredSpannable)
        binding.descriptionEt.hint = builder

        binding.requestToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.proposedDateRl.setOnClickListener {
            openDatePicker()
        }

        binding.proposedVenueRl.setOnClickListener {
            findNavController().navigate(R.id.action_requestFormFragment_to_mapSelectionFragment)
        }

        // Without a key listener or movement method, venue and date cannot be typed into. They are
        // filled only by the picker and map observers but are still checked by the validator
        // below.
        binding.venueEt.movementMethod = null
        binding.venueEt.keyListener = null

        binding.dateEt.movementMethod = null
        binding.dateEt.keyListener = null

        form {
            // Fields are revalidated as they change, debounced by 300 ms. Every field must be
            // non-empty before the submitBtn block runs.
            useRealTimeValidation(300, true)
            input(R.id.nameEt) {
                isNotEmpty()
            }
            input(R.id.emailEt) {
                isNotEmpty()
            }
            input(R.id.phoneEt) {
                isNotEmpty()
            }
            input(R.id.dateEt) {
                isNotEmpty()
            }
            input(R.id.venueEt) {
                isNotEmpty()
            }
            input(R.id.descriptionEt) {
                isNotEmpty()
            }
            // Date and venue are not passed here; the view model already received them through
            // setDate, setLocation and setAddress.
            submitWith(R.id.submitBtn) {
                viewModel.sendRequestForm(
                    binding.nameEt.text.toString(),
                    binding.emailEt.text.toString(),
                    binding.phoneEt.text.toString(),
                    binding.descriptionEt.text.toString())
            }
        }
    }

    private fun observeLiveDatas() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            binding.progressLayout.progressLayout.visibility =
                if (it.isLoading) View.VISIBLE else View.GONE

            it.viewError?.consume { viewError ->
                defaultErrorController.get()
                    .showErrorDialog(requireActivity(), viewError)
            }

            // Success takes priority: prefilling is skipped and the screen closes. Otherwise
            // fields are filled only while userDataReceived is false.
            if (it.formSubmitted) {
                shortToast(Translation.liveAuction.formSubmitted)
                findNavController().navigateUp()
            } else {
                if (!it.userDataReceived)
                    fillInputFields(it.user)
            }
        }
        viewModel.dateOfEvent.observe(viewLifecycleOwner) {
            it?.let {
                binding.dateEt.setTextString(it.formatDefaultDate())
            }
        }
        // Writes to the same progress overlay as the form state, so whichever observer fires last
        // decides its visibility.
        mapSelectionViewModel.viewState.observe(viewLifecycleOwner) { state ->
            binding.progressLayout.progressLayout.visibility =
                if (state.isLoading) View.VISIBLE else View.GONE
            // A newly picked location is stored, then reverse-geocoded. The resulting address
            // arrives in a later state and fills the venue field below.
            state.location.consume {
                viewModel.setLocation(it)
                // Any English device locale collapses to plain Locale.ENGLISH, dropping the
                // country, e.g. en_GB becomes en. Other locales such as da_DK pass through
                // unchanged.
                val locale = if (Locale.getDefault().language == Locale.ENGLISH.language) {
                    Locale.ENGLISH
                } else {
                    Locale.getDefault()
                }
                mapSelectionViewModel.getAddress(requireContext(), it, locale)
            }
            state.address.consume {
                viewModel.setAddress(it)
                binding.venueEt.setTextString(it)
            }
        }
    }

    private fun fillInputFields(user: SingleEvent<UserViewEntity>?) {
        user?.let {
            it.consume {
                // Empty middle or last names are skipped, so there is no double space. For
                // example, first "Ann", middle "", last "Lee" gives "Ann Lee".
                var fullName = it.firstName
                if (it.middleName.isNotEmpty()) {
                    fullName = "$fullName ${it.middleName}"
                }
                if (it.lastName.isNotEmpty()) {
                    fullName = "$fullName ${it.lastName}"
                }
                binding.nameEt.setTextString(fullName)
                binding.emailEt.setTextString(it.email)
                binding.phoneEt.setTextString(it.mobile ?: "")
                // The phone field is enabled only when the user has no mobile number, so one can
                // be typed. Otherwise its enabled state is left as it was.
                if (binding.phoneEt.getTextString().isEmpty())
                    binding.phoneEt.isEnabled = true
            }
        }
    }

    private fun openDatePicker() {
        // The lazy picker is reused on every open, so earlier listeners are removed first;
        // otherwise one confirmation would call setDate several times.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener {
            // The picker returns UTC midnight of the chosen day. Reading year, month and day in
            // UTC and setting them on a cleared local calendar keeps that calendar day. For
            // example, in UTC-5, midnight UTC of the 10th is 19:00 on the 9th locally; copying the
            // fields gives local midnight of the 10th.
            val utc: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            utc.time = Date(it)
            val c: Calendar = Calendar.getInstance()
            c.clear()
            c.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            viewModel.setDate(c.time)
        }

        datePicker.show(childFragmentManager, datePicker.tag)
    }

}
