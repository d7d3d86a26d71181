/*
 * Shows the device's images from MediaStore in a grid so the user can pick one or several, and
 * passes the picks on. The media permission is requested if missing; once it is granted,
 * updateState marks it in PickerViewModel and loadPhotos queries images on an IO coroutine,
 * feeding the cursor to the view model, whose photos LiveData drives handlePhotos and the adapter.
 * In multiple mode taps toggle selection and the upload button hands the selected URIs, with an
 * auction id, to the activity-scoped SelectAuctionImagesViewModel. In single mode a tap goes
 * straight to a Callback on the parent fragment or activity, and a denied permission leads to a
 * dialog that opens settings or leaves.
 */
package com.dalrolio.eauction.presentation.ui.home.relist

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPickPhotoBinding
import com.dalrolio.eauction.presentation.extensions.lifecycleAwareLazy
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.home.createauction.CreateAuctionViewModel
import com.dalrolio.eauction.presentation.ui.home.createauction.images.SelectAuctionImagesViewModel
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PickerConfiguration
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.PickerViewModel
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter.ImagePickerAdapter
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter.SelectableImage
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.Intents
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.isPermissionGranted
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.utils.SpacingItemDecoration
import com.dalrolio.eauction.presentation.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PickPhotosFragment : BaseFragment<FragmentPickPhotoBinding>() {

    /**
     * Scoped to this fragment, while the two view models below come from the activity's store, so
     * the upload reaches screens that outlive this picker.
     */
    private val viewModel: PickerViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(this, viewModelFactory)[PickerViewModel::class.java]
    }
    private val args: PickPhotosFragmentArgs by navArgs()
    private lateinit var photoAdapter: ImagePickerAdapter
    private val selectImagesViewModel: SelectAuctionImagesViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[SelectAuctionImagesViewModel::class.java]
    }
    private val createAuctionViewModel: CreateAuctionViewModel by lifecycleAwareLazy(this) {
        ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[CreateAuctionViewModel::class.java]
    }

    /**
     * Codes for the legacy permission and activity-result APIs; MEDIA_ACCESS_PERMISSION is sent by
     * requestPermissions, the other two are matched in onActivityResult.
     */
    private object Request {
        const val MEDIA_ACCESS_PERMISSION = 1
        const val ADD_PHOTO_CAMERA = 2
        const val ADD_PHOTO_GALLERY = 3
    }

    /**
     * Started from the settings dialog; the result code is ignored and the permission is re-read
     * on return, so a grant reloads photos and a refusal shows the dialog again.
     */
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (isPermissionGranted(AppUtil.photoMediaPermission)) {
                updateState()
            } else {
                showPermissionRequestCustomDialog()
            }
        }

    interface Callback {
        fun onImagesPicked(photos: ArrayList<Uri>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered before requesting, so the grid's visibility follows the permission flag from
        // the start.
        viewModel.hasPermission.observe(viewLifecycleOwner) { handlePermission(it) }
        requestPermissions()

        photoAdapter = ImagePickerAdapter(
            this::onImageClicked,
            args.multiple,
            PickerConfiguration.getImageLoader()
        )

        binding.photos.apply {

            adapter = photoAdapter

            val space = context.resources.getDimensionPixelSize(R.dimen.indicator_size)

            addItemDecoration(SpacingItemDecoration(space, space, space, space))
            // Five columns in landscape, three in portrait, with the same spacing dimension on all
            // four sides of each cell.
            layoutManager = GridLayoutManager(requireContext(), if (orientation() == Configuration.ORIENTATION_LANDSCAPE) 5 else 3, RecyclerView.VERTICAL, false)
        }
        // Must run after photoAdapter is assigned, because a granted permission loads photos at
        // once and handlePhotos submits to the adapter; the photos observer is added later, but
        // LiveData still delivers its latest value.
        updateState()

        // Clears the selection; handleSelected then hides both buttons when the emptied list
        // arrives.
        binding.cancelBtn.setOnClickListener {
            viewModel.clearSelected()
            binding.toolBar.title = ""
        }

        // Tapping the toolbar acts as a back action.
        binding.toolBar.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.selected.observe(viewLifecycleOwner) { handleSelected(it) }

        viewModel.photos.observe(viewLifecycleOwner) { handlePhotos(it) }

        // The progress bar and grid swap visibility; handlePhotos turns progress off once a list
        // arrives.
        viewModel.inProgress.observe(viewLifecycleOwner) {
            binding.photos.isInvisible = it
            binding.progressbar.isVisible = it
        }

        // args.maxSelection is both the plural quantity and the format argument, e.g. a limit of 5
        // picks the "other" form showing 5.
        viewModel.maxSelectionReached.observe(viewLifecycleOwner) {
            Toast.makeText(
                requireContext(),
                resources.getQuantityString(
                    R.plurals.picker_max_selection_reached,
                    args.maxSelection,
                    args.maxSelection
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
        viewModel.setMaxSelectionCount(args.maxSelection)

        binding.uploadBtn.setOnClickListener {

                // With no selection value the list is empty rather than null.
                val list = viewModel.selected.value?.toCollection(ArrayList())?: arrayListOf()
                // As the camera's picture: the draft's vehicle, else the relisted auction's.
                val auctionId = createAuctionViewModel.getInitAuctionId().takeIf { it != "0" }?.toLong() ?: selectImagesViewModel.auctionSingleLiveList.value?.id ?: 0L
                // Tracing the id above: init id "17" gives 17; "0" with a relisted auction whose
                // id is 42 gives 42; "0" with no auction gives 0L. The picker closes right after
                // handing the list over.
                selectImagesViewModel.loadMultipleImagesFromCameraRoll(list,auctionId,requireContext())
                findNavController().navigateUp()


        }
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentPickPhotoBinding.inflate(inflater, parent, false)

    /**
     * Any other request code, an empty result from a cancelled prompt, or a denial all fall
     * through to the dialog.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == Request.MEDIA_ACCESS_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            updateState()
        } else {
            showPermissionRequestCustomDialog()
        }
    }

    /**
     * A null from Intents.getUriResult leaves the picker open; otherwise the callback is looked up
     * on the parent fragment first, then the activity, and if neither implements Callback the URIs
     * are dropped but the picker still closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            Request.ADD_PHOTO_CAMERA,
            Request.ADD_PHOTO_GALLERY
            -> {
                if (resultCode == AppCompatActivity.RESULT_OK) {
                    Intents.getUriResult(data)?.let {
                        ((parentFragment ?: activity) as? Callback)?.onImagesPicked(it)
                        findNavController().navigateUp()
                    }
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Single mode delivers the tapped image at once instead of building a selection.
     */
    private fun onImageClicked(imageState: SelectableImage) {
        if (args.multiple) {
            viewModel.toggleSelected(imageState)
        } else {
            ((parentFragment ?: activity) as? Callback)?.onImagesPicked(arrayListOf(imageState.uri))
            findNavController().navigateUp()
        }
    }

    /**
     * Invisible keeps the grid's space in the layout while access is missing.
     */
    private fun handlePermission(hasPermission: Boolean) {
        binding.photos.isInvisible = !hasPermission
    }

    /**
     * Upload and cancel appear only with at least one selection; three selected URIs give the
     * plural title for 3.
     */
    private fun handleSelected(selected: List<Uri>) {
        if (selected.isEmpty()) {
            binding.uploadBtn.isVisible = false
            binding.cancelBtn.isVisible = false
            binding.toolBar.title = ""
        } else {
            binding.uploadBtn.isVisible = true
            binding.cancelBtn.isVisible = true
            binding.toolBar.title =
                resources.getQuantityString(R.plurals.picker_selected_count, selected.size, selected.size)
        }
    }

    /**
     * Drops every image whose URI text contains ".dng" before submitting, then ends the progress
     * state.
     */
    private fun handlePhotos(photos: List<SelectableImage>) {
        var list:MutableList<SelectableImage> = mutableListOf<SelectableImage>()
        photos.forEach{
            if(!it.uri.toString().contains(".dng"))
                list.add(it)
        }
        list.forEach {
            Log.d("dng","removed "+it.uri)
        }
        viewModel.setInProgress(false)
        photoAdapter.submitList(list.toMutableList())
        // Requiring the permission flag keeps the empty message off when the grid is empty only
        // because access is missing.
        binding.emptyText.isVisible = list.isEmpty() && this.viewModel.hasPermission.value == true
    }

    /**
     * GlobalScope runs the query off the main thread but is not tied to this fragment's lifecycle,
     * so it can finish after the view is gone.
     */
    private fun loadPhotos() {
        viewModel.setInProgress(true)
        val resolver = requireContext().contentResolver
        @Suppress("EXPERIMENTAL_API_USAGE")
        GlobalScope.launch(Dispatchers.IO) {
            val photos = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.DATE_ADDED
            )
            // Projects id, bucket name, file path and date added, newest first; query may return
            // null, and that is passed to setPhotos as it is.
            val cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos, null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC")
            viewModel.setPhotos(cursor)
        }
    }

    /**
     * Asks only when the permission is missing; the answer arrives in onRequestPermissionsResult
     * under MEDIA_ACCESS_PERMISSION.
     */
    private fun requestPermissions() {

        if (!isPermissionGranted(AppUtil.photoMediaPermission)) {
            requestPermissions(arrayOf(AppUtil.photoMediaPermission), Request.MEDIA_ACCESS_PERMISSION)
        }
    }

    /**
     * Does nothing without the permission, and only ever sets the flag to true.
     */
    private fun updateState() {
        if (isPermissionGranted(AppUtil.photoMediaPermission)) {
            viewModel.setHasPermission(true)
            loadPhotos()
        }
    }

    private fun orientation() = requireContext().resources.configuration.orientation

    /**
     * Returns early when detached; the dialog cannot be dismissed by tapping outside, so the user
     * must either open settings through permissionLauncher or cancel and leave the picker.
     */
    private fun showPermissionRequestCustomDialog() {
        context?: return
        MaterialAlertDialogBuilder(context!!)
            .setMessage(Translation.defaultSection.noAccessForGallery)
            .setCancelable(false)
            .setPositiveButton(Translation.defaultSection.ok) { _, _ ->
                AppUtil.openPermissionScreen(context, permissionLauncher)
            }
            .setNegativeButton(Translation.defaultSection.cancel) { dialog, _ ->
                dialog.dismiss()
                findNavController().navigateUp()
            }
            .create()
            .show()
    }


}
