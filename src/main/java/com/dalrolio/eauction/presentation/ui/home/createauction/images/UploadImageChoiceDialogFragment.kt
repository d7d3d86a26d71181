/*
 * A bottom sheet offering camera, gallery or cancel. The host creates it with newInstance and sets
 * listener. Each photo choice reports a CallbackType to the listener before the sheet dismisses
 * itself.
 */
package com.dalrolio.eauction.presentation.ui.home.createauction.images

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalrolio.eauction.presentation.databinding.FragmentUploadImageChoiceNewDialogBinding

class UploadImageChoiceDialogFragment : BottomSheetDialogFragment() {

  private lateinit var binding: FragmentUploadImageChoiceNewDialogBinding
  /**
   * Set by the host. When it is null, taps still dismiss the sheet but report nothing.
   */
  var listener: CallbackListener? = null

  override fun onAttach(context: Context) {
    super.onAttach(context)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Binding is assigned here, so it must not be read before onCreateView runs.
    binding = FragmentUploadImageChoiceNewDialogBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.takePhotoTv.setOnClickListener {
      listener?.selectChoice(CallbackType.CAMERA)
      dismiss()
    }
    binding.choosePhotoTv.setOnClickListener {
      listener?.selectChoice(CallbackType.GALLERY)
      dismiss()
    }
    // Cancel only dismisses, so the listener gets no callback for it.
    binding.cancelTv.setOnClickListener {
      dismiss()
    }
  }

  enum class CallbackType {
    CAMERA,
    GALLERY,
  }

  interface CallbackListener {
    fun selectChoice(type: CallbackType)
  }

  companion object {

    fun newInstance() = UploadImageChoiceDialogFragment()

  }
}
