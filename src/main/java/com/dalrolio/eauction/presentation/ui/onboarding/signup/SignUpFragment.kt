/*
 * Collects a new user's sign-up details in a form, checks them, and hands them to an
 * activity-scoped shared view model before moving on to password entry. Tapping the toolbar's next
 * item runs the vvalidator form, then the gender and date-of-birth checks, then an email
 * availability request. The answer comes back through the fragment view model's view state, which
 * copies the form into the shared view model and navigates on. When the shared sign-up info later
 * reaches PASSWORD_SET, this screen fetches the messaging token and registers the user. Once
 * registration succeeds it finishes the flow, and the DONE state dismisses the home login dialog.
 */
package com.dalrolio.eauction.presentation.ui.onboarding.signup

import android.os.Bundle
import android.text.InputFilter
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.vvalidator.form
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.dalrolio.eauction.domain.extensions.dateFormat
import com.dalrolio.eauction.domain.extensions.formatDateOfBirth
import com.dalrolio.eauction.domain.helpers.DateOfBirthHelper
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentSignUpBinding
import com.dalrolio.eauction.presentation.extensions.getTextString
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.HomeViewModel
import com.dalrolio.eauction.presentation.ui.home.account.personalsettings.NotEmptyAssertion
import com.dalrolio.eauction.presentation.ui.widgets.EqualSpacingItemDecoration
import com.dalrolio.eauction.presentation.ui.widgets.PhoneNumberTextWatcher
import com.dalrolio.eauction.presentation.util.EmojiFilter
import com.dalrolio.eauction.presentation.util.consume
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import dk.nodes.utils.android.fragment.hideKeyboard
import dk.nodes.utils.android.fragment.shortToast
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class SignUpFragment : BaseFragment<FragmentSignUpBinding>() {

    /**
     * Created in initPhoneNumber and removed from the phone field in onDestroyView, so each view
     * gets its own watcher.
     */
    private lateinit var phoneNumberTextWatcher: PhoneNumberTextWatcher

    /**
     * Scoped to this fragment; holds the chosen gender and date of birth and publishes the view
     * state observed below.
     */
    private val viewModel: SignUpViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory).get(SignUpViewModel::class.java)
    }

    /**
     * Scoped to the activity, so every fragment in the same activity that asks with the same
     * factory gets this same instance.
     */
    private val sharedSignUpViewModel: SharedSignUpViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(SharedSignUpViewModel::class.java)
    }

    /**
     * Used here only to dismiss the login dialog once the shared flow reports DONE.
     */
    private val homeViewModel: HomeViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignUpBinding {
        return FragmentSignUpBinding.inflate(inflater, container, false)
    }

    /**
     * Created with the fragment rather than the view, so its items, and their checked state,
     * outlive a destroyed and recreated view.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder>()

    /**
     * Built once per fragment instance and reused on every open. The selectable range runs from
     * DateOfBirthHelper.maximumAge() to DateOfBirthHelper.minimumAge().
     */
    private val datePicker by lazy {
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

    /**
     * initToolbar must run before validateForm, because submitWith looks up the menu item that
     * initToolbar inflates. Filters and validators are attached before the observers, and LiveData
     * delivers only once the view is started, so prefilled text arrives into a fully set-up form.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
        addEmojiFilters()
        validateForm()
        initPhoneNumber()
        initGenderViews()
        initDateOfBirthView()
        observeViewState()
        observeSignUpInfo()

        binding.countryLabel.apply {
            setTitle(Translation.signUp.country)
            setInfo(Translation.defaultSection.saudiArabia)
        }
    }

    override fun onDestroyView() {
        // Guarded so that a view destroyed before initPhoneNumber ran does not throw on the
        // uninitialised property.
        if (::phoneNumberTextWatcher.isInitialized) {
            binding.phoneEt.removeTextChangedListener(phoneNumberTextWatcher)
        }
        super.onDestroyView()
    }

    private fun initPhoneNumber() {
        // The watcher gets the same hint colour used for the prefilled country code below.
        phoneNumberTextWatcher = PhoneNumberTextWatcher(
            requireContext().getColor(R.color.textinputlayout_hint_color)
        )
        binding.phoneEt.apply {

            // Prefill the country code in hint color when an empty field gains focus
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus && text!!.isEmpty()) {

                    val spannableString = buildSpannedString {
                        inSpans(
                            ForegroundColorSpan(
                                requireContext().getColor(
                                    R.color.textinputlayout_hint_color
                                )
                            )
                        ) {
                            append(PhoneNumberTextWatcher.saudiCode)
                        }

                    }

                    setText(spannableString)
                }
            }
            // Added after the focus listener is set, so the watcher also sees the text that the
            // prefill inserts.
            addTextChangedListener(phoneNumberTextWatcher)
        }
    }

    private fun observeSignUpInfo() {
        // Each emission is handled by its state. START restores the text fields, PASSWORD_SET
        // starts registration, DONE closes the login dialog, and any other state is ignored.
        sharedSignUpViewModel.signUpInfoLiveData.observe(viewLifecycleOwner) { signUp ->
            when (signUp.state) {
                SignUpState.START -> {
                    fillInputFields(signUp.info)
                }
                // Reaching this state starts registration from this screen. The form stays hidden
                // until a view state reports not registered or the token fetch fails.
                SignUpState.PASSWORD_SET -> {
                    registerUser(signUp)
                }
                SignUpState.DONE -> {
                    homeViewModel.dismissLoginDialog()
                }
                else -> {}
            }
        }
    }

    private fun registerUser(signUp: SignUp) {
        // Hidden while the token fetch and registration run.
        binding.formScrollView.visibility = View.GONE
        // Registration sends the messaging token, so it only proceeds when the token fetch
        // succeeds. A failed fetch shows a toast and the form again.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // copy leaves the shared SignUp value untouched and sends a version that carries
                // the token.
                viewModel.registerUser(signUp.info.copy(fcmToken = task.result!!))
            } else {
                shortToast(Translation.error.unknownError)
                binding.formScrollView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Restores only the text fields. Gender and date of birth come back from the fragment view
     * model in initGenderViews and initDateOfBirthView, while occupation, hobbies and the opt-in
     * switch are not restored here.
     */
    private fun fillInputFields(signUpInfo: SignUpInfo) {
        binding.emailEt.setTextString(signUpInfo.email)
        binding.firstNameEt.setTextString(signUpInfo.firstName)
        binding.middleNameEt.setTextString(signUpInfo.middleName)
        binding.lastNameEt.setTextString(signUpInfo.lastName)
        binding.addressEt.setTextString(signUpInfo.address)
        binding.cityEt.setTextString(signUpInfo.city)
        binding.regionStateEt.setTextString(signUpInfo.regionState)
        binding.phoneEt.setTextString(signUpInfo.phone)
    }

    private fun validateForm() {

        form {
            // Fields are checked as the user types, and the next item stays disabled until every
            // rule below passes. Middle name, occupation and hobbies have no rules.
            useRealTimeValidation(disableSubmit = true)
            inputLayout(R.id.firstNameTextInput) {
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
                // The count covers the whole displayed text, including the prefilled country code.
                length().atLeast(14).description(Translation.error.fieldIsRequired)
            }

            submitWith(binding.signUpToolbar.menu, R.id.nextMenuItem) {

                // The availability request goes out only after gender and date of birth are set,
                // and its result comes back through the view state, not here.
                if (validateExtras()) {
                    viewModel.isEmailAvailable(binding.emailEt.text.toString())
                }
            }
        }
    }

    /**
     * Gender is checked first, so with both missing only the gender dialog appears.
     */
    private fun validateExtras(): Boolean {
        if (viewModel.currentSelectedGender == null) {
            defaultDialogController.get().showSimpleMessageDialog(
                requireContext(),
                Translation.error.error, Translation.error.genderRequired
            )
            return false
        } else if (viewModel.getDateOfBirth() == null) {
            defaultDialogController.get().showSimpleMessageDialog(
                requireContext(),
                Translation.error.error, Translation.error.dobRequired
            )
            return false
        } else {
            return true
        }
    }

    private fun addEmojiFilters() {
        // One array is shared by every listed field. The phone field is left out and relies on its
        // text watcher instead.
        val filters = arrayOf<InputFilter>(EmojiFilter)
        binding.emailEt.filters = filters
        binding.firstNameEt.filters = filters
        binding.middleNameEt.filters = filters
        binding.lastNameEt.filters = filters
        binding.addressEt.filters = filters
        binding.cityEt.filters = filters
        binding.regionStateEt.filters = filters
        binding.occupationEt.filters = filters
        binding.hobbiesnEt.filters = filters
    }

    private fun observeViewState() {
        // Every emission runs all four handlers in this order.
        viewModel.viewState.observe(viewLifecycleOwner) {
            handleLoading(it)
            showErrorMessage(it)
            checkIfEmailIsAvailable(it)
            handleRegistration(it)
        }
    }

    private fun handleRegistration(state: SignUpViewState) {
        // Runs on every emission, so any state with isRegistered false, such as a loading state,
        // shows the form again.
        if (state.isRegistered) {
            sharedSignUpViewModel.finishSignUpFlow()
        } else {
            binding.formScrollView.visibility = View.VISIBLE
        }
    }

    private fun checkIfEmailIsAvailable(state: SignUpViewState) {
        // When the email is available, the form values are stored in the shared view model before
        // navigating, so the password screen finds them already set. When it is taken, only the
        // email error is shown.
        state.isEmailAvailable.consume { isEmailAvailable ->
            if (isEmailAvailable) {
                binding.emailTextInput.error = null
                sharedSignUpViewModel.setSignUpInfo(
                    binding.firstNameEt.getTextString(),
                    binding.middleNameEt.getTextString(),
                    binding.lastNameEt.getTextString(),
                    binding.emailEt.getTextString(),
                    binding.addressEt.getTextString(),
                    binding.cityEt.getTextString(),
                    binding.regionStateEt.getTextString(),
                    binding.phoneEt.getTextString(),
                    viewModel.currentSelectedGender,
                    viewModel.getDateOfBirth(),
                    binding.occupationEt.getTextString(),
                    binding.hobbiesnEt.getTextString(),
                    binding.optInSwitchSwitch.isChecked
                )
                navigateToSetPasswordScreen()
            } else {
                binding.emailTextInput.error = Translation.error.emailAlreadyUsedError
            }
        }
    }

    private fun handleLoading(state: SignUpViewState) {
        // Follows isLoading directly, so each emission sets the bar's visibility.
        binding.signUpProgressBar.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    private fun initToolbar() {
        binding.signUpToolbar.apply {
            setTitle(Translation.signUp.signUp)
            inflateMenu(R.menu.menu_next)
            // Set after inflateMenu, because the item exists only once the menu is inflated.
            menu.findItem(R.id.nextMenuItem).title = Translation.sell.next

            setNavigationOnClickListener {
                findNavController().navigateUp()
            }
        }
    }

    private fun initGenderViews() {
        binding.genderRv.apply {
            adapter = groupAdapter
            addItemDecoration(EqualSpacingItemDecoration(4.dp))
        }

        val items = mutableListOf<Group>()

        // The first value of each pair is the key passed to setGender, and the second is the shown
        // label.
        val genderList = listOf("m" to Translation.signUp.male, "f" to Translation.signUp.female)

        // Returns after the RecyclerView is bound, so a recreated view reuses the adapter's
        // existing items instead of adding duplicates.
        if (groupAdapter.itemCount > 0) return

        // The info item comes first, which is why clearOtherItems filters by type before comparing
        // indices.
        items.add(GenderInfoItem(true))

        // Example with two genders: index 0 ("m") gets isLastItem false, index 1 ("f") gets
        // isLastItem true, and isOnlyItem is false for both.
        genderList.forEachIndexed { index, value ->
            items.add(
                GenderChoiceItem(
                    value,
                    viewModel.currentSelectedGender,
                    index.toLong(),
                    false,
                    isLastItem = genderList.size - 1 == index,
                    isOnlyItem = genderList.size == 1
                ) {
                    it.setChecked(true)
                    // The "CHECKED" payload lets the adapter rebind just the checked state of that
                    // item.
                    it.notifyChanged("CHECKED")
                    // Tapping "f" (index 1) filters the list down to the two choice items and
                    // unchecks index 0, so only one gender stays checked.
                    clearOtherItems(index, items)
                    selectGender(value.first)
                }
            )
        }
        // The list is diffed and applied off the main thread.
        groupAdapter.updateAsync(items)
    }

    private fun selectGender(genderKey: String) {
        viewModel.setGender(genderKey)
    }

    private fun clearOtherItems(itemIndex: Int, genderChoiceItems: List<Group>) {
        genderChoiceItems.filterIsInstance<GenderChoiceItem>().forEachIndexed { index, genderChoiceItem ->
            if (index != itemIndex) {
                genderChoiceItem.setChecked(false)
                genderChoiceItem.notifyChanged("CHECKED")
            }
        }
    }

    private fun initDateOfBirthView() {
        binding.dateOfBirthLabel.setTitle(Translation.signUp.dob)
        // Shows a date already held by the view model, for example after the view was recreated.
        viewModel.getDateOfBirth()?.let {
            binding.dateOfBirthLabel.setInfo(it.dateFormat())
        }
        binding.dateOfBirthLabel.setOnClickListener {
            openDatePicker()
        }
    }

    private fun openDatePicker() {
        // The picker is reused, so old listeners are removed first; otherwise each open would add
        // another and fire them all on confirm.
        datePicker.clearOnPositiveButtonClickListeners()
        datePicker.addOnPositiveButtonClickListener { selectedDate ->
            val calendar = Calendar.getInstance()
            // The picker's selection is midnight UTC of the chosen day, which is kept as that day here.
            val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { time = Date(selectedDate) }
            // Clearing zeroes the time fields, so the result is local midnight of the chosen day.
            // For example, a UTC midnight on 5 March read in a UTC-5 zone would be 19:00 on 4
            // March, but reading the fields in UTC and setting them locally keeps 5 March.
            calendar.clear()
            calendar.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
            binding.dateOfBirthLabel.setInfo(calendar.time.dateFormat())
            // The label and the view model get the same date in two formats, dateFormat for
            // display and formatDateOfBirth for storage.
            viewModel.setDateOfBirth(calendar.time.formatDateOfBirth())
        }
        datePicker.show(childFragmentManager, datePicker.tag)
    }

    private fun showErrorMessage(state: SignUpViewState) {
        // The error dialog is shown from inside consume, each time it hands over a viewError.
        state.viewError.consume { viewError ->
            defaultErrorController.get().showErrorDialog(requireActivity(), viewError)
        }
    }

    private fun navigateToSetPasswordScreen() {
        // The keyboard is hidden before navigating so that it does not stay open over the next
        // screen.
        hideKeyboard()
        findNavController().navigate(
            R.id.action_signUpFragment_to_setPasswordFragment
        )
    }
}
