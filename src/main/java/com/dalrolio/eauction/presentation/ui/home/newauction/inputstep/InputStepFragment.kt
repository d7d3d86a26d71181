/*
 * Shows one step of the new-auction flow, chosen by navigation arguments that are written into the
 * activity-scoped NewAuctionViewModel before the title, subtitle, hint, input type and filters are
 * built from it. Text typed into the main field is forwarded to the view model's filter selection,
 * and so is text in the second buy-now field shown on the Price step. Mileage and Price values are
 * first regrouped with thousands separators. Errors come back through LiveData into the two input
 * layouts. App config supplies the buy-now percentage and currency code, and the stored watchers
 * are detached in onDestroyView.
 */
package com.dalrolio.eauction.presentation.ui.home.newauction.inputstep

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.AllCaps
import android.text.InputFilter.LengthFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.afollestad.vvalidator.util.hide
import com.afollestad.vvalidator.util.show
import com.google.android.material.textfield.TextInputEditText
import com.dalrolio.eauction.domain.entities.AppConfig
import com.dalrolio.eauction.presentation.databinding.FragmentInputstepBinding
import com.dalrolio.eauction.presentation.extensions.isEnglishChar
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.newauction.NewAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.newauction.Step
import com.dalrolio.eauction.presentation.ui.home.newauction.StepType
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class InputStepFragment : BaseFragment<FragmentInputstepBinding>() {

    /**
     * Kept so onDestroyView can detach exactly the listeners attached in onViewCreated.
     */
    private var textWatcher: TextWatcher? = null
    private var textWatcher2: TextWatcher? = null
    /**
     * Stays 0.0 until appConfigLiveData emits, so edits made before then pass 0.0 to the view
     * model.
     */
    private var buyNowPricePercentage: Double = 0.0

    /**
     * Scoped to the activity, so every step fragment reads and writes the same currentStep,
     * currentStepOrder and filter state.
     */
    private val newAuctionViewModel: NewAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(NewAuctionViewModel::class.java)
    }

    private val args: InputStepFragmentArgs by navArgs()

    /**
     * selectStep must run first, because the three init calls after it all read the currentStep
     * and currentStepOrder it sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectStep()
        initStep()
        initStepType()
        initStepProperties()

        textWatcher = binding.inputEt.doAfterTextChanged {
            // Mileage and Price go through numberFormatter, which both regroups the digits and
            // forwards them. Every other step forwards the raw text.
            if(newAuctionViewModel.currentStep == Step.Mileage || newAuctionViewModel.currentStep == Step.Price)
                numberFormatter(binding.inputEt,newAuctionViewModel.currentStep,it,"",buyNowPricePercentage)
            else
                newAuctionViewModel.selectTextFilter(it)

            //buy now
            if(newAuctionViewModel.currentStep == Step.Price && binding.inputEt2.text.toString().isNotEmpty()){
                // Re-validates buy-now against the new starting price whenever the buy-now field
                // is non-empty. The buy-now text goes first and the starting price second.
                newAuctionViewModel.isValidBuyNow(binding.inputEt2.text.toString(),it.toString(),buyNowPricePercentage)
            }
        }
        textWatcher2 = binding.inputEt2.doAfterTextChanged {
            // The test uses currentStep, not this field. On Price the formatter is given
            // Step.BuyNow, so its result reaches selectTextFilterBuyNow with the main field's text
            // as the reserve price.
            if(newAuctionViewModel.currentStep == Step.Mileage || newAuctionViewModel.currentStep == Step.Price)
                numberFormatter(binding.inputEt2,
                    Step.BuyNow,it,binding.inputEt.text.toString(),buyNowPricePercentage)
            else
                newAuctionViewModel.selectTextFilterBuyNow(it,binding.inputEt.text.toString(),buyNowPricePercentage)
        }

        // Prefills the main field with the current selected filter's name, or with an empty string
        // when there is none.
        val selectedText = newAuctionViewModel.currentSelectedFilter?.name.orEmpty()
        binding.inputEt.setTextString(selectedText)

        newAuctionViewModel.textFieldErrorLiveData.observe(viewLifecycleOwner) {
            binding.textInputLayout.error = it
        }
        newAuctionViewModel.textField2ErrorLiveData.observe(viewLifecycleOwner) {
            binding.textInputLayout2.error = it
        }

        // Refreshes the percentage and also adds the currency to the Price hints, so these update
        // whenever config arrives after view creation.
        newAuctionViewModel.appConfigLiveData.observe(viewLifecycleOwner, {
            buyNowPricePercentage = it.buyNowPricePercentage
            showCurrencyOnStartingPriceStep(it)
        })
    }

    /**
     * The number is regrouped by stripping separators, parsing a Long and formatting it again. If
     * the result differs, setText fires this field's watcher again. The second pass finds equal
     * text and stops, e.g. "12345" becomes "12,345", then "12,345" strips to "12345" and formats
     * to "12,345" again.
     */
    private fun numberFormatter(inputControl: TextInputEditText, step: Step, text: Editable?,reservePrice: String,percentage: Double){
        try {
            var inputText = text.toString()
            inputText = when {
                // Only one separator kind is removed: text containing commas keeps any ٬
                // characters, which then fail parsing.
                inputText.contains(",") ->  inputText.replace(Regex(","), "")
                inputText.contains("٬") ->  inputText.replace(Regex("٬"), "")
                else -> inputText
            }
            // Throws on empty text, non-digits or values above Long.MAX_VALUE. The catch then
            // forwards the unformatted Editable.
            val longInputText = inputText.toLong()
            val formatter = NumberFormat.getInstance(Locale.US) as DecimalFormat
            // Uses comma grouping when isEnglishChar holds for the stripped text, otherwise the ٬
            // separator.
            if(inputText.isEnglishChar){
                // Groups digits in threes, e.g. 1234567 becomes "1,234,567".
                formatter.applyPattern("#,###,###,###")
            }else{
                formatter.applyPattern("#٬###٬###٬###")
            }
            val formattedString = formatter.format(longInputText)
            // Without this equality check, each setText would retrigger the watcher without end.
            if (formattedString != text.toString()) {
                inputControl.setText(formattedString)
                // setText moves the cursor, so it is put back at the end of the new text.
                inputControl.text?.length?.let{length ->
                    inputControl.setSelection(length )}
            }
            // Forwards the stripped digits, not the formatted string.
            if(step == Step.BuyNow) {
                newAuctionViewModel.selectTextFilterBuyNow(inputText,reservePrice,percentage)
            }
            else {
                    newAuctionViewModel.selectTextFilter(inputText)
            }
        }catch (e:Exception){
            // On parse failure, e.g. a cleared field, the raw Editable is forwarded unchanged.
            if(step == Step.BuyNow) {
                newAuctionViewModel.selectTextFilterBuyNow(text,reservePrice,percentage)
            }
            else {
                    newAuctionViewModel.selectTextFilter(text)
            }
        } }

    /**
     * Watchers are removed before super so that binding is still usable.
     */
    override fun onDestroyView() {
        binding.inputEt.removeTextChangedListener(textWatcher)
        binding.inputEt2.removeTextChangedListener(textWatcher2)
        super.onDestroyView()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInputstepBinding =
        FragmentInputstepBinding.inflate(inflater, container, false)

    private fun initStep() {
        // Fills the [stepNumber] and [totalSteps] placeholders, e.g. order 3 of 8 gives the
        // translated "3" / "8" text.
        binding.stepTv.text =
            Translation.sell.stepNumber.replace(
                "[stepNumber]",
                newAuctionViewModel.currentStepOrder.toString()
            )
                .replace(
                    "[totalSteps]",
                    newAuctionViewModel.totalCount.toString()
                )
        binding.titleTv.text = newAuctionViewModel.currentStep.title()
        newAuctionViewModel.currentStep.subtitle()?.let {
            // Only the Price subtitle has its "{CURRENCY} {AMOUNT}" placeholder replaced, using
            // the view model's minimum start price.
            if (newAuctionViewModel.currentStep == Step.Price) {
                binding.subtitleTv.text =
                    it.replace(
                        "{CURRENCY} {AMOUNT}",
                        newAuctionViewModel.getMinimumStartPrice()
                    )
            } else {
                binding.subtitleTv.text = it
            }
            binding.subtitleTv.visibility = View.VISIBLE
        }
        newAuctionViewModel.currentStep.extraSubtitle?.invoke()?.let {
            binding.extraSubtitleTv.text = it
            binding.extraSubtitleTv.visibility = View.VISIBLE
        }
        binding.textInputLayout.hint = newAuctionViewModel.currentStep.hint()
        newAuctionViewModel.currentStep.info()?.let {
            binding.infoTv.text = it
            binding.infoTv.show()
            binding.infoIv.show()

            // On Price the info row is shown and then hidden again unless the seller is a company
            // with VAT.
            if (newAuctionViewModel.currentStep == Step.Price && !newAuctionViewModel.isCompanyWithVat()) {
                binding.infoTv.hide()
                binding.infoIv.hide()
            }
        }
        // The buy-now row starts hidden. Only showCurrencyOnStartingPriceStep reveals it, on Price
        // once config is present.
        binding.titleTv2.visibility = View.GONE
        binding.textInputLayout2.visibility = View.GONE
    }

    private fun showCurrencyOnStartingPriceStep(appConfig: AppConfig?) {
        // A null config or any other step leaves the hints and the buy-now row untouched.
        if (newAuctionViewModel.currentStep == Step.Price && appConfig != null) {
            binding.textInputLayout.hint =
                "${newAuctionViewModel.currentStep.hint()} (${appConfig.fees.video?.currencyViewEnitity?.code})"
            binding.titleTv2.text = Step.BuyNow.subtitle()
            binding.titleTv2.visibility = View.VISIBLE
            binding.textInputLayout2.visibility = View.VISIBLE
            binding.textInputLayout2.hint =
                "${Step.BuyNow.hint()} (${appConfig.fees.video?.currencyViewEnitity?.code})"
        }
    }

    private fun initStepProperties() {
        // The Next button state follows whether the step is optional.
        newAuctionViewModel.changeNextButton(newAuctionViewModel.currentStep.isOptional)
    }

    private fun initStepType() {
        val stepType = newAuctionViewModel.currentStep.stepType
        when (stepType) {
            is StepType.TextInput -> {
                binding.inputEt.inputType = InputType.TYPE_CLASS_TEXT
                // += appends to the existing filters rather than replacing them. The step's
                // validation value is the maximum length.
                binding.inputEt.filters += LengthFilter(stepType.validation)
            }
            is StepType.NumberInput -> {
                binding.inputEt.inputType = InputType.TYPE_CLASS_NUMBER
                binding.inputEt.filters += LengthFilter(stepType.validation)

                // Only the Price step gets the second field set to the same number type and length
                // limit.
                if(newAuctionViewModel.currentStep == Step.Price) {
                    binding.inputEt2.inputType = InputType.TYPE_CLASS_NUMBER
                    binding.inputEt2.filters += LengthFilter(stepType.validation)
                }
            }
            is StepType.CapsTextInput -> {
                binding.inputEt.inputType = InputType.TYPE_CLASS_TEXT
                binding.inputEt.filters += AllCaps()
                binding.inputEt.filters += LengthFilter(stepType.validation)
            }
            is StepType.DescriptionInput -> {
                // Description text is multi-line, showing 10 lines and growing to at most 15,
                // scrolling inside the field and starting at the top.
                binding.inputEt.isSingleLine = false
                binding.inputEt.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
                binding.inputEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                binding.inputEt.setLines(10)
                binding.inputEt.maxLines = 15
                binding.inputEt.isVerticalScrollBarEnabled = true
                binding.inputEt.movementMethod = ScrollingMovementMethod .getInstance()
                binding.inputEt.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET
                binding.inputEt.gravity = Gravity.TOP or Gravity.START
            }
            else -> {}
        }
    }

    private fun selectStep() {
        // These values are read again by the watchers on every edit, so they must be set before
        // any text changes.
        newAuctionViewModel.currentStepOrder = args.order
        newAuctionViewModel.currentStep = args.step
    }

}
