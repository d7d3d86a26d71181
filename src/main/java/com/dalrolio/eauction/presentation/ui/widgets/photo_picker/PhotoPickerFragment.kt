/*
 * Permission state, the loading flag and the photo list sit in PickerViewModel as LiveData, and
 * the observers set up in onViewCreated turn them into what the screen shows. The start-up
 * permission check or the permission launcher's answer sets the flag, and a grant calls
 * loadPhotos, which queries MediaStore on the IO dispatcher and hands the cursor to the ViewModel.
 * Picks from the grid, the system gallery and the camera all go through deliver.
 */
package com.dalrolio.eauction.presentation.ui.widgets.photo_picker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.dalrolio.eauction.presentation.R
import com.dalrolio.eauction.presentation.databinding.FragmentPhotoPickerBinding
import com.dalrolio.eauction.presentation.nstack.Translation
import com.dalrolio.eauction.presentation.ui.base.BaseFragment
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.adapter.ImagePickerAdapter
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.Intents
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.ext.isPermissionGranted
import com.dalrolio.eauction.presentation.ui.widgets.photo_picker.utils.SpacingItemDecoration
import com.dalrolio.eauction.presentation.util.AppUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Bottom-sheet style picker: the device gallery as a grid, plus buttons for the system gallery
 * and the camera. The chosen pictures go to the parent fragment or activity that implements
 * [Callback]. Without the media permission only the grant panel is shown.
 */
class PhotoPickerFragment : BaseFragment<FragmentPhotoPickerBinding>() {

    /**
     * deliver looks this up on every pick, so either the host fragment or the activity can
     * implement it.
     */
    interface Callback {
        fun onImagesPicked(photos: ArrayList<Uri>)
    }

    private val viewModel: PickerViewModel by viewModel()
    private lateinit var photoAdapter: ImagePickerAdapter

    /**
     * Registered as a property initializer, since result launchers must be registered before the
     * fragment is started.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            viewModel.setHasPermission(granted)
            // A refusal only updates the flag, and the observer then shows the grant panel.
            if (granted) loadPhotos()
        }

    /**
     * The gallery and camera intents share this launcher; a result that yields no URI delivers
     * nothing.
     */
    private val pickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Intents.getUriResult(result.data)?.let { deliver(it) }
        }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentPhotoPickerBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on a grid cell delivers that single picture at once.
        photoAdapter = ImagePickerAdapter({ deliver(arrayListOf(it.uri)) }, false, PickerConfiguration.getImageLoader())
        val space = resources.getDimensionPixelSize(R.dimen.indicator_size)
        binding.photos.apply {
            adapter = photoAdapter
            layoutManager = GridLayoutManager(requireContext(), 3)
            addItemDecoration(SpacingItemDecoration(space, space, space, space))
        }
        binding.gallery.text = Translation.sell.gallery
        binding.camera.text = Translation.sell.camera
        binding.grantLayout.permissionText.text = Translation.defaultSection.noAccessForGallery
        binding.grantLayout.grant.setOnClickListener { permissionLauncher.launch(AppUtil.photoMediaPermission) }
        binding.galleryContainer.setOnClickListener {
            pickLauncher.launch(
                Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            )
        }
        binding.cameraContainer.setOnClickListener {
            pickLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
        }

        viewModel.hasPermission.observe(viewLifecycleOwner) { granted ->
            binding.grantLayout.root.isVisible = !granted
            // isInvisible keeps the grid laid out while hidden, unlike the grant panel, which
            // isVisible removes from layout.
            binding.photos.isInvisible = !granted
        }
        viewModel.inProgress.observe(viewLifecycleOwner) { binding.progressbar.isVisible = it }
        viewModel.photos.observe(viewLifecycleOwner) { photos ->
            viewModel.setInProgress(false)
            photoAdapter.submitList(photos)
            // The empty text appears only when access is granted and the list is empty, so it
            // never shows alongside the grant panel.
            binding.emptyText.isVisible = photos.isEmpty() && viewModel.hasPermission.value == true
        }

        val granted = isPermissionGranted(AppUtil.photoMediaPermission)
        viewModel.setHasPermission(granted)
        // Posted so the query starts after onViewCreated has returned.
        if (granted) view.post { loadPhotos() }
    }

    private fun loadPhotos() {
        viewModel.setInProgress(true)
        // The resolver is taken here on the main thread, because requireContext throws once the
        // fragment is detached.
        val resolver = requireContext().contentResolver
        // GlobalScope ties the query to no lifecycle, so it runs to the end even after the view is
        // gone.
        GlobalScope.launch(Dispatchers.IO) {
            viewModel.setPhotos(
                resolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA), null, null,
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )
            )
        }
    }

    /**
     * A parent fragment wins over the activity; if neither implements Callback, the pictures go
     * nowhere.
     */
    private fun deliver(photos: ArrayList<Uri>) {
        ((parentFragment ?: activity) as? Callback)?.onImagesPicked(photos)
    }
}
