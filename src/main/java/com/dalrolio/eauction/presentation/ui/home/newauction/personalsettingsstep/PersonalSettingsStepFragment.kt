/*
 * Shows the seller's personal details as one step of the new-auction flow, fills the form from the
 * loaded user and saves it before the flow moves on. The fragment-scoped PersonalSettingsViewModel
 * loads and updates the user, while the activity-scoped NewAuctionViewModel tracks the current
 * step and advances when an update succeeds. onCreate starts the user load, onViewCreated wires
 * filters, validation, phone input, gender and date views, and view-state observation begins only
 * after the entry animation. Submission is bound to a Next view owned by the grandparent fragment,
 * and onDestroyView detaches the phone watcher and tears the form down.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.personalsettingsstep

import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.color
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.form
import com.afollestad.vvalidator.form.Form
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrolio.eauction.domain.entities.UserViewEntity
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.domain.extensions.formatDateOfBirth
import com.dalrolio.eauction.domain.helpers.DateOfBirthHelper
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPersonalsettingsstepBinding
import com.dalrolio.eauction.presentation.extensions.getTextString
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.NotEmptyAssertion
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsViewModel
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.PersonalSettingsViewState
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.onboarding.signup.GenderChoiceItem
import com.dalrolio.eauction.presentation.ui.onboarding.signup.GenderInfoItem
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.ui.widgets.PhoneNumberTextWatcher
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.SingleEvent
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.jvm.isAccessible

class PersonalSettingsStepFragment : BaseFragment<FragmentPersonalsettingsstepBinding>() {

    /**
     * Scoped to this fragment, so the loaded user and update results live only as long as this
     * step.
     */
    private val viewModel: PersonalSettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(PersonalSettingsViewModel::class.java)
    }
    /**
     * Scoped to the activity, so step order, step count and goNextStep are shared with the host of
     * the whole flow.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(NewAuctionViewModel::class.java)
    }
    private val args: PersonalSettingsStepFragmentArgs by navArgs()
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Built lazily once and reused on every open; the latest selectable day comes from minimumAge
     * and the earliest from maximumAge, so only days inside that age range can be picked.
     */
    private val datePicker: MaterialDatePicker<Long> by lazy {

        val constraints = CalendarConstraints.Builder()
            .setEnd(DateOfBirthHelper.minimumAge())
            .setStart(DateOfBirthHelper.maximumAge())
            .build()

        MaterialDatePicker.Builder.datePicker().setCalendarConstraints(constraints)
            .setTitleText("").setTheme(R.style.MaterialCalendarTheme).build()
    }

    /**
     * Null until validateForm runs; kept so onDestroyView can tear it down.
     */
    private var form: Form? = null
    /**
     * Kept so the same instance can be removed from phoneEt in onDestroyView.
     */
    private var phoneNumberTextWatcher: PhoneNumberTextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate rather than onViewCreated, so the load runs once per fragment
        // instance and not again when only the view is recreated.
        viewModel.getUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so currentStepOrder used in the step text below is this step's args.order.
        selectStep()
        newAuctionViewModel.changeNextButton(true)
        // With order 2 and a total of 4, the template's [stepNumber] becomes 2 and [totalSteps]
        // becomes 4.
        binding.stepTv.text = Translation.sell.stepNumber.replace(
            "[stepNumber]", newAuctionViewModel.currentStepOrder.toString()
        ).replace("[totalSteps]", newAuctionViewModel.totalCount.toString())
        addEmojiFilters()
        validateForm()
        initPhoneNumber()
        binding.countryLabel.title = Translation.signUp.country
        binding.countryLabel.info = Translation.defaultSection.saudiArabia
        initGenderViews()
        // Shows the date already held by the view model; fillInputFields overwrites it once the
        // user event arrives.
        updateDateOfBirthView(viewModel.getDateOfBirth())
    }

    private fun selectStep() {
        newAuctionViewModel.currentStepOrder = args.order
        newAuctionViewModel.currentStep = args.step
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while binding is still usable.
        phoneNumberTextWatcher?.let {
            binding.phoneEt.removeTextChangedListener(it)
        }
        form?.let { f ->
            // Form.destroy() is not accessible, so it is called reflectively
            val destroyMethod = Form::class.declaredMemberFunctions.find {
                it.name == "destroy"
            }
            // If no member named destroy is found, nothing is called.
            destroyMethod?.let {
                it.isAccessible = true
                it.call(f)
            }
        }
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalsettingsstepBinding {
        return FragmentPersonalsettingsstepBinding.inflate(inflater, container, false)
    }

    private fun initPhoneNumber() {
        phoneNumberTextWatcher = PhoneNumberTextWatcher(
            requireContext().getColor(R.color.textinputlayout_hint_color)
        )
        // On focus of an empty field the Saudi code is inserted in the hint color so only the
        // local part needs typing; a field that already has text is left unchanged.
        binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && binding.phoneEt.text!!.isEmpty()) {
                binding.phoneEt.setText(
                    SpannedString(SpannableStringBuilder().apply {
                        color(requireContext().getColor(R.color.textinputlayout_hint_color)) {
                            append(PhoneNumberTextWatcher.saudiCode)
                        }
                    })
                )
            }
        }
        // Because setText notifies text watchers, this watcher also sees the code inserted by the
        // focus listener.
        binding.phoneEt.addTextChangedListener(phoneNumberTextWatcher)
    }

    /**
     * View-state updates such as the filled fields are handled only once the entry animation has
     * finished.
     */
    override fun observeAfterAnimation() {
        super.observeAfterAnimation()
        observeViewState()
    }

    /**
     * A null event leaves every field as it is; nullable address, city, state and mobile fall back
     * to empty strings.
     */
    private fun fillInputFields(user: SingleEvent<UserViewEntity>?) {
        user?.consume {
            binding.firstNameEt.setTextString(it.firstName)
            binding.middleNameEt.setTextString(it.middleName)
            binding.lastNameEt.setTextString(it.lastName)
            binding.addressEt.setTextString(it.address ?: "")
            binding.cityEt.setTextString(it.city ?: "")
            binding.regionStateEt.setTextString(it.state ?: "")
            binding.phoneEt.setTextString(it.mobile ?: "")
            binding.emailEt.setTextString(it.email)
            updateGenderViews(it.gender)
            updateDateOfBirthView(it.dateOfBirth)
        }
    }

    private fun validateForm() {
        form = form {
            // Validation runs as the user types, and the submit view is disabled while any field
            // fails.
            useRealTimeValidation(disableSubmit = true)
            inputLayout(R.id.firstNameTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.middleNameTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.lastNameTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.emailTextInput) {
                assert(NotEmptyAssertion)
                isEmail().description(Translation.error.invalidEmailAddressError)
            }
            inputLayout(R.id.addressTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.cityTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.regionStateTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.phoneTextInput) {
                assert(NotEmptyAssertion)
                // The length counts the whole field text, including the country code inserted on
                // focus.
                length().atLeast(14)
                    .description(Translation.error.fieldIsRequired)
            }
            // The Next view sits in the grandparent fragment's view, so this step must be hosted
            // two fragments deep; requireParentFragment throws otherwise, and the !! throws if no
            // view has that id.
            val nextTv = requireParentFragment()
                .requireParentFragment().requireView().findViewById<View>(R.id.nextTv)!!
            submitWith(nextTv) {
                // Runs only when every field passes; the last three arguments are fixed to two
                // empty strings and false, and the outcome returns through isUpdateSuccess in
                // handleUpdate.
                viewModel.updateUser(
                    binding.firstNameEt.getTextString(),
                    binding.middleNameEt.getTextString(),
                    binding.lastNameEt.getTextString(),
                    binding.addressEt.getTextString(),
                    binding.cityEt.getTextString(),
                    binding.regionStateEt.getTextString(),
                    binding.phoneEt.getTextString(),
                    binding.emailEt.getTextString(),
                    "",
                    "",
                    false
                )
            }
        }
    }

    private fun addEmojiFilters() {
        // One shared array goes to seven fields; phoneEt gets no emoji filter here and is shaped
        // by its own watcher.
        val emojiFilter = arrayOf<InputFilter>(EmojiFilter)
        binding.firstNameEt.filters = emojiFilter
        binding.middleNameEt.filters = emojiFilter
        binding.lastNameEt.filters = emojiFilter
        binding.addressEt.filters = emojiFilter
        binding.cityEt.filters = emojiFilter
        binding.regionStateEt.filters = emojiFilter
        binding.emailEt.filters = emojiFilter
    }

    private fun observeViewState() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            // A null view state throws here.
            val viewState = it!!
            // The update result is handled first, then errors, then field filling.
            handleUpdate(viewState)
            showErrorMessage(viewState)
            fillInputFields(viewState.user)
        }
    }

    private fun handleUpdate(viewState: PersonalSettingsViewState) {
        // Only a true result advances the flow; false does nothing here.
        viewState.isUpdateSuccess?.consume {
            if (it) {
                newAuctionViewModel.goNextStep()
            }
        }
    }

    private fun initGenderViews() {
        binding.genderRv.adapter = groupAdapter
        binding.genderRv.addItemDecoration(EqualSpacingItemDecoration(4.dp))
    }

    private fun updateGenderViews(userGender: String?) {
        val items = mutableListOf<Group>()
        val genders = listOf(
            "m" to Translation.signUp.male, "f" to Translation.signUp.female
        )
        // Once the adapter holds items, later user events return early, so a gender the user
        // picked is not reset by a new emission.
        if (groupAdapter.itemCount > 0) {
            return
        }
        items.add(GenderInfoItem(true))
        // Each choice gets its index as id, a flag for being last and a flag for being the only
        // choice, which is false with two entries.
        genders.forEachIndexed { i, pair ->
            items.add(
                GenderChoiceItem(
                    pair,
                    userGender,
                    i.toLong(),
                    false,
                    genders.lastIndex == i,
                    genders.size == 1
                ) {
                    it.setChecked(true)
                    it.notifyChanged("CHECKED")
                    // Gets the list including the leading GenderInfoItem; clearOtherItems filters
                    // it out before matching indices.
                    clearOtherItems(i, items)
                    selectGender(pair.first)
                }
            )
        }
        groupAdapter.updateAsync(items)
    }

    private fun selectGender(gender: String) {
        viewModel.setGender(gender)
    }

    private fun clearOtherItems(index: Int, genderChoiceItems: MutableList<Group>) {
        // filterIsInstance drops the info item, so indices match those from updateGenderViews;
        // tapping "f" (i = 1) unchecks only "m" (i = 0).
        genderChoiceItems.filterIsInstance<GenderChoiceItem>().forEachIndexed { i, item ->
            if (i != index) {
                item.setChecked(false)
                item.notifyChanged("CHECKED")
            }
        }
    }

    private fun updateDateOfBirthView(dateOfBirth: String?) {
        binding.dateOfBirthLabel.title = Translation.signUp.dob
        binding.dateOfBirthLabel.extraInfo = Translation.signUp.optional
        // A null date keeps whatever the label already shows.
        dateOfBirth?.let {
            binding.dateOfBirthLabel.info = it.dateFormat()
        }
        // Setting the listener replaces the previous one, so repeated calls don't stack clicks.
        binding.dateOfBirthLabel.setOnClickListener {
            openDatePicker()
        }
    }

    private fun openDatePicker() {
        // The picker is reused across opens, so earlier listeners are cleared and each
        // confirmation runs the handler only once.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener {
            val calendar = Calendar.getInstance()
            // The selection is milliseconds since the epoch. It is formatted once for the label
            // and once for the view model.
            // The picker's selection is midnight UTC of the chosen day, which is kept as that day here.
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = Date(it!!) }
            // Year, month and day are read in UTC and set on a cleared local calendar, giving
            // local midnight of that same day; in a zone west of UTC, reading the raw milliseconds
            // locally would give the previous day.
            calendar.clear()
            calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            binding.dateOfBirthLabel.info = calendar.time.dateFormat()
            viewModel.setDateOfBirth(calendar.time.formatDateOfBirth())
        }
        // Shown through the child fragment manager.
        datePicker.show(childFragmentManager, datePicker.tag)
    }

    private fun showErrorMessage(viewState: PersonalSettingsViewState) {
        // Each error is shown through the injected error controller's dialog.
        viewState.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }
}
