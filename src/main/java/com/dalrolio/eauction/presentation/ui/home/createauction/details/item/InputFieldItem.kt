/*
 * Binds one editable detail field. bind sets input type, length limit, hint and grouping from the
 * item's DetailType, fills the current value, and attaches a TextWatcher that formats numbers and
 * reports changes after a 300 ms pause. A reported value is written into item.info, sent to
 * itemListener and checked by the item's validator, whose message shows as the layout error. The
 * last binding, the watcher and the pending job are kept, so bind must run before runValidator or
 * reportValueChange, and unbind cancels the job and detaches the watcher.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.details.item

import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dalrolio.eauction.domain.entities.FilterType
import com.dalrolio.eauction.domain.extensions.numberFormatter
import com.dalrolio.eauction.domain.extensions.removeComma
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.ItemDetailsInputfieldBinding
import com.dalrolio.eauction.presentation.extensions.setTextString
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailType
import com.dalrolio.eauction.presentation.ui.home.createauction.details.DetailsItem
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dk.nodes.nstack.kotlin.util.extensions.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val INPUT_ERROR = "INPUT_ERROR"

/**
 * The Groupie item id comes from the DetailsItem id; items without an id all share 0.
 */
class InputFieldItem(
    val item: DetailsItem,
    private val isVisible: (() -> Boolean)?,
    private val dataUpdater: (FilterType) -> Boolean,
    private val itemListener: (text: String, type: FilterType) -> Unit,
    private val itemFocusListener: (hasFocus: Boolean, item: DetailsItem) -> Unit,
) : BindableItem<ItemDetailsInputfieldBinding>(item.id ?: 0L) {

    /**
     * Pending debounced report; replaced on each text change and cancelled in unbind.
     */
    private var textScope: Job? = null
    /**
     * Last view this item was bound to; runValidator, the delayed clears and unbind all act on it.
     */
    private lateinit var binding: ItemDetailsInputfieldBinding
    /**
     * Set by initStepType from the DetailType's editable flag; only editable fields run
     * updateDatas.
     */
    private var canEdit = false
    /**
     * Kept so the same watcher can be removed on rebind and unbind; without that, each bind would
     * add another watcher to a recycled EditText.
     */
    private lateinit var changeListener: TextWatcher

    override fun bind(viewBinding: ItemDetailsInputfieldBinding, position: Int) {
        binding = viewBinding
        val isVisible = when (isVisible) {
            null -> true
            else -> isVisible.invoke()
        }
        // A false isVisible collapses the row to zero height while keeping it in the adapter; a
        // null callback shows it.
        viewBinding.containerCl.maxHeight = if (isVisible) {
            Int.MAX_VALUE
        } else {
            0.dp
        }
        viewBinding.run {
            titleTv.isVisible = item.title != null
            subTitleTv.isVisible = item.subtitle != null
            infoIv.isVisible = item.extraInfo != null
            infoTv.isVisible = item.extraInfo != null
            // toString turns a null title, subtitle or extra info into "null", but those views are
            // hidden just above in that case.
            titleTv.text = item.title.toString()
            subTitleTv.text = item.subtitle.toString()
            infoTv.text = item.extraInfo.toString()

            // The old watcher is detached before the input type and text change, so values set
            // during bind are not reported as user edits.
            if (::changeListener.isInitialized) {
                inputEt.removeTextChangedListener(changeListener)
            }
            // Runs before the text is set because the number check below reads the input type it
            // assigns.
            initStepType(viewBinding, item)
            inputEt.setTextString("")

            // Empty, "0" and the literal string "null" all count as no value. The field is given
            // "0", and a post on the current thread's looper clears it 50 ms later.
            if (item.info == null || item.info == "0" || item.info == "null") {
                inputEt.setTextString("0")
                Handler().postDelayed({
                    binding.inputEt.setTextString("")
                }, 50)
                if (item.filterType != FilterType.PriceFrom) {
                    inputEt.setTextString("0")
                    Handler().postDelayed({
                        binding.inputEt.setTextString("")
                    }, 50)
                }
            } else {
                // Only plain number input equals TYPE_CLASS_NUMBER; the text types add flags, so
                // their info is shown unformatted.
                if (inputEt.inputType ==InputType.TYPE_CLASS_NUMBER) {
                inputEt.setTextString(item.info.toString().numberFormatter())
                } else {
                    inputEt.setTextString(item.info.toString())
                }
            }
            val spannableStringBuilder = SpannableStringBuilder()
            if (item.hint != null) {
                spannableStringBuilder.append(item.hint)
                if (item.required == true) {
                    val alert = root.context.getColor(R.color.brand_alert)
                    // Arguments run left to right, so the start is the hint length before " *" is
                    // appended and the end is the length after it. For hint "Price" the span
                    // covers 5 to 7, colouring only the asterisk.
                    spannableStringBuilder.setSpan(
                        ForegroundColorSpan(alert),
                        spannableStringBuilder.length,
                        spannableStringBuilder.append(" *").length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }

            inputTextInputLayout.hint = SpannedString(spannableStringBuilder)

            inputEt.setOnFocusChangeListener { v, hasFocus ->
                itemFocusListener.invoke(hasFocus, item)
            }

            changeListener = object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (binding.inputEt.inputType ==InputType.TYPE_CLASS_NUMBER) {
                        // The text is reformatted from its comma-free form. If that differs,
                        // setText re-enters this watcher; on that pass the text already matches,
                        // so the loop ends, and the cursor is moved to the end.
                        var formatted = s.toString().removeComma().numberFormatter()
                        if (s.toString() != formatted) {
                            binding.inputEt.setText(formatted)
                            binding.inputEt.text?.length?.let {
                                binding.inputEt.setSelection(it)
                            }
                        }
                    }
                    // Debounce value reports while the user is typing
                    textScope?.cancel()
                    // Each change cancels the last job, so only text left unchanged for 300 ms is
                    // reported, on the main thread. The job is not tied to a lifecycle and is
                    // stopped only by the next change or by unbind.
                    textScope = GlobalScope.launch(Dispatchers.Main) {
                        delay(300)
                       // The report gets the text without commas, so listeners and the validator
                       // never see the separators added for display.
                       reportValueChange(s.toString().removeComma(), item.filterType)
                    }
                }
            }
            inputEt.addTextChangedListener(changeListener)
            // Non-editable fields skip dataUpdater, so their enabled state stays as initStepType
            // set it.
            if (canEdit) {
                updateDatas(viewBinding)
            }
        }
    }

    override fun bind(
        binding: ItemDetailsInputfieldBinding,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Matches the OBSERVE_UPDATE constant from InfoLabelItem; any other payload list falls
        // back to a full bind.
        if (payloads.contains("OBSERVE_UPDATE")) {
            if (canEdit) {
                updateDatas(binding)
            }
        } else {
            bind(binding, position)
        }
    }

    private fun updateDatas(itemView: ItemDetailsInputfieldBinding) {
        val canChange = dataUpdater(item.filterType ?: FilterType.None)
        itemView.inputTextInputLayout.isEnabled = canChange
        // Validation only runs while the field is enabled, so a disabled field keeps whatever
        // error it last showed.
        if (canChange) {
            runValidator()
        }
    }

    fun runValidator() {
        // Needs bind to have run, since binding is lateinit. A null validator yields null, which
        // clears any error shown.
        val error = item.validator?.invoke(binding.inputEt.text.toString().removeComma(), item.filterType ?: FilterType.None)
        binding.inputTextInputLayout?.error = error
    }

    fun  reportValueChange(value: CharSequence?, filterType: FilterType?) {
        // Writing into item.info makes the next full bind show the latest text instead of the
        // initial value.
        item.info = value.toString().removeComma()
        itemListener.invoke(item.info ?: "", filterType ?: FilterType.None)
        runValidator()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemDetailsInputfieldBinding>) {
        super.unbind(viewHolder)
        // Cancelling drops a report still waiting out its 300 ms delay, so text typed just before
        // unbinding is not sent.
        textScope?.cancel()
        binding.inputEt.removeTextChangedListener(changeListener)
    }

    private fun initStepType(itemView: ItemDetailsInputfieldBinding, item: DetailsItem) {
        item.type.let { type ->
            when (type) {
                is DetailType.NumberInput -> {
                    // Each known type sets canEdit, IME action, input type, enabled state and a
                    // max length taken from its validation value. Other types leave all of these,
                    // including canEdit, as the previous bind left them.
                    canEdit = type.editable
                    itemView.inputEt.imeOptions = type.ime
                    itemView.inputEt.inputType = InputType.TYPE_CLASS_NUMBER
                    itemView.inputTextInputLayout.isEnabled = type.editable
                    itemView.inputEt.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(type.validation))
                    itemView.inputEt.setLines(1)
                }
                is DetailType.CapsTextInput -> {
                    canEdit = type.editable
                    itemView.inputEt.imeOptions = type.ime
                    itemView.inputEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                    itemView.inputTextInputLayout.isEnabled = type.editable
                    itemView.inputEt.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(type.validation))
                    itemView.inputEt.setLines(1)
                }
                is DetailType.DescriptionInput -> {
                    canEdit = type.editable
                    itemView.inputEt.imeOptions = type.ime
                    itemView.inputEt.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    itemView.inputEt.minLines = 3
                    itemView.inputEt.isSingleLine = false
                    itemView.inputTextInputLayout.isEnabled = type.editable
                    itemView.inputEt.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(type.validation))
                    itemView.inputEt.setLines(3)
                }
                is DetailType.TextInput -> {
                    canEdit = type.editable
                    itemView.inputEt.imeOptions = type.ime
                    itemView.inputEt.inputType = InputType.TYPE_CLASS_TEXT
                    itemView.inputTextInputLayout.isEnabled = type.editable
                    itemView.inputEt.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(type.validation))
                    itemView.inputEt.setLines(1)
                }
                else -> {
                }
            }
            // Recycled views can carry another row's styling, so the ungrouped branch resets
            // background and padding to none.
            if (item.grouped == true) {
                itemView.containerCl.background =
                    ContextCompat.getDrawable(itemView.root.context, R.drawable.background_c2c_input)
                itemView.containerCl.setPadding(
                    itemView.root.context.resources.getDimensionPixelSize(R.dimen.padding_exytralarge),
                    itemView.root.context.resources.getDimensionPixelSize(R.dimen.padding_exytralarge),
                    itemView.root.context.resources.getDimensionPixelSize(R.dimen.padding_exytralarge),
                    itemView.root.context.resources.getDimensionPixelSize(R.dimen.padding_exytralarge),
                )
            }else{
                itemView.containerCl.background =null
                itemView.containerCl.setPadding(  0,   0,   0,   0, )}
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_details_inputfield
    }

    override fun initializeViewBinding(view: View): ItemDetailsInputfieldBinding =
        ItemDetailsInputfieldBinding.bind(view)
}
