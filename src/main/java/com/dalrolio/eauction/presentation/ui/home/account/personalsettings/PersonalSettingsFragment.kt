/*
 * Shows and edits the user's profile. The user is requested in onCreate, and the view state is
 * observed only after the enter animation. The text fields, gender list and date-of-birth label
 * are filled once, from a single-use user event. After that fill, one shared text watcher waits
 * for the first edit, builds a real-time validation form whose save menu item sends every text
 * field to the view model, then detaches itself. Gender and date picks go to the view model at
 * once and also build the form, with submit left enabled. An empty phone field gets a coloured
 * country-code prefix when it gains focus.
 */
package com.dalrolio.eauction.presentation.ui.home.account.personalsettings

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.domain.extensions.formatDateOfBirth
import com.dalrolio.eauction.domain.helpers.DateOfBirthHelper
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPersonalSettingsBinding
import com.dalrolio.eauction.presentation.extensions.getTextString
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.extensions.translate
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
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
import dk.nodes.nstack.kotlin.util.extensions.getDp
import dk.nodes.utils.android.fragment.shortToast
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import com.dalrolio.eauction.domain.entities.UserViewEntity

class PersonalSettingsFragment : BaseFragment<FragmentPersonalSettingsBinding>() {
    /**
     * Built on first access with viewModelFactory and scoped to this fragment, so the getUser call
     * in onCreate is what creates it.
     */
    private val viewModel: PersonalSettingsViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(PersonalSettingsViewModel::class.java)
    }

    /**
     * Held by the fragment rather than the view, so items built once stay in it when the view is
     * recreated and initGenderViews reattaches it.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Kept as a field so onDestroyView can detach the same instance that initPhoneNumber attached.
     */
    private var phoneNumberTextWatcher: PhoneNumberTextWatcher? = null

    //date picker
    private val datePicker: MaterialDatePicker<Long> by lazy {
        // Built once, on the first openDatePicker, and then reused. The constraints limit the
        // calendar to the range between DateOfBirthHelper.maximumAge() and
        // DateOfBirthHelper.minimumAge().
        MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(
                CalendarConstraints.Builder()
                    .setEnd(DateOfBirthHelper.minimumAge())
                    .setStart(DateOfBirthHelper.maximumAge())
                    .build()
            )
            .setTitleText("")
            .setTheme(R.style.MaterialCalendarTheme)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated, so the fetch runs once per fragment instance
        // and not once per view recreation.
        viewModel.getUser()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        addEmojiFilters()
        binding.countryLabel.setTitle(Translation.signUp.country)
        binding.countryLabel.setInfo(Translation.defaultSection.saudiArabia)
        initPhoneNumber()
        initGenderViews()
        // Draws the label from the date the view model already holds, so a recreated view shows a
        // picked date before any user event arrives.
        updateDateOfBirthView(viewModel.getDateOfBirth())
    }

    override fun onDestroyView() {
        phoneNumberTextWatcher?.let {
            binding.phoneEt.removeTextChangedListener(it)
        }
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): FragmentPersonalSettingsBinding {
        return FragmentPersonalSettingsBinding.inflate(inflater, parent, false)
    }

    private fun initPhoneNumber() {
        val ksaHintColor =
            requireContext().getColor(R.color.textinputlayout_hint_color)
        phoneNumberTextWatcher = PhoneNumberTextWatcher(ksaHintColor)
        // Runs only on gaining focus with an empty field: the field then gets the country code,
        // coloured over [0, saudiCode.length). INCLUSIVE_EXCLUSIVE means text typed after the code
        // is not coloured.
        binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.phoneEt.text!!.isEmpty()) {
                    val span = SpannableStringBuilder()

                    // The builder is new, so start is 0 and count is the length of the code.
                    val start = span.length
                    val count = start + PhoneNumberTextWatcher.saudiCode.length

                    span.append(PhoneNumberTextWatcher.saudiCode)
                    span.setSpan(
                        ForegroundColorSpan(ksaHintColor),
                        start,
                        count,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.phoneEt.setText(SpannedString(span))
                }
            }
        }
        phoneNumberTextWatcher?.let { binding.phoneEt.addTextChangedListener(it) }
    }

    /**
     * Observation starts here, so no state is drawn until the base fragment's animation hook runs.
     */
    override fun observeAfterAnimation() {
        super.observeAfterAnimation()
        observeViewState()
    }

    /**
     * consume runs the block once per event, so later emissions (such as loading toggles) don't
     * overwrite the user's edits. Null optional fields become "", and a null optIn leaves the
     * switch off.
     */
    private fun fillInputFields(event: SingleEvent<UserViewEntity>?) {
        event?.consume {
            binding.firstNameEt.setTextString(it.firstName)
            binding.middleNameEt.setTextString(it.middleName)
            binding.lastNameEt.setTextString(it.lastName)
            binding.addressEt.setTextString(it.address.orEmpty())
            binding.cityEt.setTextString(it.city.orEmpty())
            binding.regionStateEt.setTextString(it.state.orEmpty())
            binding.phoneEt.setTextString(it.mobile.toPhoneNumber())
            binding.emailEt.setTextString(it.email)
            binding.occupationEt.setTextString(it.occupation.orEmpty())
            binding.hobbiesnEt.setTextString(it.hobbies.orEmpty())
            binding.optInSwitchSwitch.isChecked = it.optIn ?: false

            // Added only after the fields are filled, so the setTextString calls above don't
            // trigger validation.
            addTextWatchers()

            // This call has an effect only when the adapter is still empty.
            updateGenderViews(it.gender)
            updateDateOfBirthView(it.dateOfBirth)
        }
    }

    /**
     * Null gives "", and a longer value is cut to its first 14 characters, the same count the
     * phone rule requires as a minimum.
     */
    private fun String?.toPhoneNumber(): String {
        return this?.take(
            14
        ).orEmpty()
    }

    /**
     * Builds a new form on each call and validates it at once. Text edits pass the default true
     * for disableSubmit, while gender and date picks pass false. Gender and date are not sent on
     * save; they reach the view model earlier through setGender and setDateOfBirth.
     */
    private fun validateForm(disableSubmit: Boolean = true) {
        form {
            useRealTimeValidation(disableSubmit = disableSubmit)
            // First, middle and last names are required. Occupation and hobbies have no rule, so
            // they may be blank.
            inputLayout(R.id.firstNameTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.middleNameTextInput) {
                assert(NotEmptyAssertion)
            }
            inputLayout(R.id.lastNameTextInput) {
                assert(NotEmptyAssertion)
            }
            // The email field must be non-empty and also pass the email format check, which shows
            // the translated error text.
            inputLayout(R.id.emailTextInput) {
                assert(NotEmptyAssertion)
                isEmail()
                    .description(Translation.error.invalidEmailAddressError)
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
            // The phone text must be at least 14 characters long.
            inputLayout(R.id.phoneTextInput) {
                assert(NotEmptyAssertion)
                length().atLeast(14)
                    .description(Translation.error.fieldIsRequired)
            }

            submitWith(binding.personalSettingsToolbar.menu, R.id.saveMenuItem) {
                viewModel.updateUser(
                    firstName = binding.firstNameEt.getTextString(),
                    middleName = binding.middleNameEt.getTextString(),
                    lastName = binding.lastNameEt.getTextString(),
                    address = binding.addressEt.getTextString(),
                    city = binding.cityEt.getTextString(),
                    regionState = binding.regionStateEt.getTextString(),
                    phone = binding.phoneEt.getTextString(),
                    email = binding.emailEt.getTextString(),
                    occupation = binding.occupationEt.getTextString(),
                    hobbies = binding.hobbiesnEt.getTextString(),
                    optIn = binding.optInSwitchSwitch.isChecked
                )
            }
        }.validate()
    }

    /**
     * One filter array is shared by nine fields; phoneEt is left out. Assigning replaces each
     * field's existing filters.
     */
    private fun addEmojiFilters() {
        val filters = arrayOf<InputFilter>(EmojiFilter)
        binding.firstNameEt.filters = filters
        binding.middleNameEt.filters = filters
        binding.lastNameEt.filters = filters
        binding.addressEt.filters = filters
        binding.cityEt.filters = filters
        binding.regionStateEt.filters = filters
        binding.emailEt.filters = filters
        binding.occupationEt.filters = filters
        binding.hobbiesnEt.filters = filters
    }

    /**
     * A one-shot watcher. The first change in any of the nine fields builds the form, and the
     * watcher then leaves all nine.
     */
    private val valueChangeTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            validateForm()
            // Removed after the form is built, so later keystrokes are handled by the form's own
            // real-time validation rather than building a new form each time. Edits to phoneEt
            // alone never reach this watcher.
            removeTextWatchers()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The same instance goes on nine fields; phoneEt is not among them.
     */
    private fun addTextWatchers() {
        binding.firstNameEt.addTextChangedListener(valueChangeTextWatcher)
        binding.middleNameEt.addTextChangedListener(valueChangeTextWatcher)
        binding.lastNameEt.addTextChangedListener(valueChangeTextWatcher)
        binding.addressEt.addTextChangedListener(valueChangeTextWatcher)
        binding.cityEt.addTextChangedListener(valueChangeTextWatcher)
        binding.regionStateEt.addTextChangedListener(valueChangeTextWatcher)
        binding.emailEt.addTextChangedListener(valueChangeTextWatcher)
        binding.occupationEt.addTextChangedListener(valueChangeTextWatcher)
        binding.hobbiesnEt.addTextChangedListener(valueChangeTextWatcher)
    }

    /**
     * Removing a watcher that a field doesn't hold does nothing, so this is harmless if it runs
     * more than once.
     */
    private fun removeTextWatchers() {
        binding.firstNameEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.middleNameEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.lastNameEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.addressEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.cityEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.regionStateEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.emailEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.occupationEt.removeTextChangedListener(valueChangeTextWatcher)
        binding.hobbiesnEt.removeTextChangedListener(valueChangeTextWatcher)
    }

    private fun observeViewState() {
        // Bound to viewLifecycleOwner, so updates stop at onDestroyView. Each handler consumes its
        // own single-use events.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleLoading(it)
            handleUpdate(it)
            showErrorMessage(it)
            fillInputFields(it.user)
        }
    }

    private fun handleUpdate(state: PersonalSettingsViewState) {
        // A false result is consumed without any message.
        state.isUpdateSuccess?.consume {
            if (it) {
                shortToast(Translation.account.profileUpdated)
            }
        }
    }

    private fun handleLoading(state: PersonalSettingsViewState) {
        // GONE frees the bar's layout space while it is hidden.
        binding.personalSettingsBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun initToolbar() {
        binding.personalSettingsToolbar.title = Translation.account.personalSettings
        // The menu must be inflated before validateForm, because submitWith looks up saveMenuItem
        // in this menu.
        binding.personalSettingsToolbar.inflateMenu(R.menu.menu_save)
        binding.personalSettingsToolbar.menu.translate()
        binding.personalSettingsToolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initGenderViews() {
        binding.genderRv.adapter = groupAdapter
        // Each new RecyclerView gets one 4dp spacing decoration.
        binding.genderRv.addItemDecoration(EqualSpacingItemDecoration(4.getDp()))
    }

    /**
     * Builds an info header, then one choice item each for "m" (id 0) and "f" (id 1). Only "f" is
     * marked last, and isOnlyItem is false because there are two genders.
     */
    private fun updateGenderViews(userGender: String?) {
        val genderItems = mutableListOf<Group>()
        val genders = listOf(
            "m" to Translation.signUp.male,
            "f" to Translation.signUp.female,
        )

        // Gender items are only built once
        if (groupAdapter.itemCount > 0) return

        // The header sits at index 0 of genderItems. clearOtherItems filters down to choice items,
        // so its indices match the forEachIndexed indices here.
        genderItems.add(GenderInfoItem(isFirstItem = true))

        genders.forEachIndexed { index, gender ->
            genderItems.add(
                GenderChoiceItem(
                    gender = gender,
                    selectedGender = userGender,
                    id = index.toLong(),
                    isFirstItem = false,
                    isLastItem = index == genders.size - 1,
                    isOnlyItem = genders.size == 1,
                    listener = {
                        it.setChecked(true)
                        it.notifyChanged("CHECKED")
                        clearOtherItems(index, genderItems)
                        selectGender(gender.first)
                        validateForm(false)
                    }
                )
            )
        }

        // The build is skipped once the adapter has items, so a later user event can't reset the
        // user's choice.
        groupAdapter.updateAsync(genderItems)
    }

    private fun selectGender(gender: String) {
        viewModel.setGender(gender)
    }

    /**
     * Example: tapping female (index 1) filters the list to [male, female], and only the male item
     * at i=0 is unchecked and redrawn.
     */
    private fun clearOtherItems(index: Int, genderChoiceItems: MutableList<Group>) {
        genderChoiceItems
            .filterIsInstance<GenderChoiceItem>()
            .forEachIndexed { i, item ->
                if (i != index) {
                    item.setChecked(false)
                    item.notifyChanged("CHECKED")
                }
            }
    }

    /**
     * A null date leaves the label's info as it was. The click listener is replaced on each call.
     */
    private fun updateDateOfBirthView(dateOfBirth: String?) {
        binding.dateOfBirthLabel.setTitle(Translation.signUp.dob)
        binding.dateOfBirthLabel.setExtraInfo(Translation.signUp.optional)

        dateOfBirth?.let { dob ->
            binding.dateOfBirthLabel.setInfo(dob.dateFormat())
        }

        binding.dateOfBirthLabel.setOnClickListener {
            openDatePicker()
        }
    }

    private fun openDatePicker() {
        // Earlier positive-button listeners are cleared, so only the one added here is active.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener {
            val calendar = Calendar.getInstance()
            // The picker's selection is midnight UTC of the chosen day, which is kept as that day here.
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = Date(it) }
            // clear() zeroes the time fields, so the result is local midnight of the picked day.
            // For example, 5 March 00:00 UTC stays 5 March on a device at UTC−5, where Date(it)
            // read locally would show 4 March.
            calendar.clear()
            calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            binding.dateOfBirthLabel.setInfo(calendar.time.dateFormat())

            // The label uses dateFormat for display, while the view model receives a separate
            // formatDateOfBirth string.
            viewModel.setDateOfBirth(calendar.time.formatDateOfBirth())

            // Builds the form with submit enabled, because no text field may have changed.
            validateForm(false)
        }

        datePicker.show(childFragmentManager, datePicker.tag)
    }

    private fun showErrorMessage(state: PersonalSettingsViewState) {
        // Each error is shown once, as a dialog from the shared error controller.
        state.viewError.consume {
            defaultErrorController.get().showErrorDialog(requireActivity(), it)
        }
    }
}
