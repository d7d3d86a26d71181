/*
 * Bottom sheet that asks for one line of text, with a title, an optional subtitle and a hint, and
 * passes the result to a CallbackListener. newInstance stores the texts and the input type in
 * plain properties, and onViewCreated copies them into the bound views. setListener has to be
 * called before the user presses OK for the input to be delivered.
 */
package com.dalrolio.eauction.presentation.ui.widgets

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.databinding.FragmentSingleInputDialogueBinding

class SingleInputDialogFragment : BottomSheetDialogFragment() {

    companion object {
        fun newInstance(
            title: String,
            subTitle: String?,
            hint: String?,
            inputType : Int = InputType.TYPE_CLASS_TEXT
        ): SingleInputDialogFragment {
            return SingleInputDialogFragment().apply {
                this.title = title
                this.subTitle = subTitle
                this.hint = hint
                this.inputType = inputType
            }
        }
    }

    private lateinit var binding: FragmentSingleInputDialogueBinding
    var title: String = ""
    var subTitle: String? = null
    var hint: String? = null
    var inputType: Int = InputType.TYPE_CLASS_TEXT
    private var listener: CallbackListener? = null

    fun setListener(listener: CallbackListener) { this.listener = listener }

    interface CallbackListener {
        fun onInputCallback(input: String?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentSingleInputDialogueBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleTv.text = title
        binding.inputEt.inputType = inputType
        binding.inputEt.requestFocus()

        // A null subtitle or hint leaves the layout's own text in place.
        subTitle?.let { binding.subTitleTv.text = it }
        hint?.let { binding.inputTextInputLayout.hint = it }

        binding.okBtn.setOnClickListener {
            // Empty input is not reported, so the listener only ever receives a non-empty string;
            // the sheet closes either way.
            if (binding.inputEt.text.isNullOrEmpty().not()) {
                listener?.onInputCallback(binding.inputEt.text.toString())
            }
            dismiss()
        }

        // Cancel dismisses the sheet without calling the listener.
        binding.cancelBtn.setOnClickListener {
            dismiss()
        }
    }

}
